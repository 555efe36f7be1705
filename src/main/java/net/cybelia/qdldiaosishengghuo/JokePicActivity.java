/*
 * Shows a paged list of picture jokes fetched over HTTP, with pull-to-refresh, load-more,
 * tap-to-open detail and a banner ad. onCreate wires up the list and the refresh callbacks, then
 * calls request for the starting page. The request callback parses the JSON body into Joke
 * objects, appends them to datas and tells MyAdapter to redraw. The static page counter is shared
 * by the pull-to-refresh, load-more and refresh(View) paths, and each sets it before calling
 * request. The adapter and the item-click handler both index into datas, so its order is the order
 * of the visible rows.
 */
package net.cybelia.qdldiaosishengghuo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.baidu.appx.BDBannerAd;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.melvebex.protocol.ApiType;
import com.melvebex.protocol.OnApiDataReceivedCallback;
import com.melvebex.protocol.Request;
import com.melvebex.protocol.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JokePicActivity extends Activity implements AdapterView.OnItemClickListener{

	/**
	 * Static, so every instance shares one page counter; the response handler reads the page it
	 * asked for to decide whether to clear the list.
	 */
	public static int page;
	public MyAdapter adapter;
	public ListView listView;
	public List<Joke> datas;
	private BDBannerAd bannerAdView;//声明广告条对象
	private RelativeLayout appxBannerContainer;//Banner广告的容器

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jokepic);

		// The starting page comes from the "page" intent extra and defaults to 1 when the extra is
		// absent.
		page = getIntent().getIntExtra("page", 1);
		adapter = new MyAdapter();
		// datas is assigned before setAdapter below, because the list may call getCount, which
		// reads datas.
		datas = new ArrayList<Joke>();

		listView = (ListView) findViewById(R.id.jokepic_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		// 下拉刷新与上拉加载更多
		final RefreshLayout myRefreshListView = (RefreshLayout) findViewById(R.id.jokepicrefrelayout);

		myRefreshListView
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					public void onRefresh() {
						// The reload is posted with a one second delay on the layout's handler, so
						// it runs on the UI thread. Resetting page to 1 makes the response clear
						// the old rows instead of appending to them.
						myRefreshListView.postDelayed(new Runnable() {
							@Override
							public void run() {
								page = 1;
								Const.jokePicPage = page;
								// setRefreshing(false) runs as soon as request returns, not when
								// the response callback fires.
								request(page);// 刷新
								// 结束刷新
								myRefreshListView.setRefreshing(false);
							}
						}, 1000);
					}
				});

		/**
		 * 加载更多
		 */
		myRefreshListView.setOnLoadListener(new RefreshLayout.OnLoadListener() {
			@Override
			public void onLoad() {
				myRefreshListView.postDelayed(new Runnable() {
					@Override
					public void run() {
						// The page advances from whatever page was requested last. For example,
						// after page 2, load-more asks for page 3, and that response is appended
						// because its page is not 1.
						page++;
						Const.jokePicPage = page;
						Toast.makeText(JokePicActivity.this, "加载更多", Toast.LENGTH_LONG)
								.show();
						request(page);
						myRefreshListView.setLoading(false);
					}
				}, 1500);
			}
		});

		// The first load uses the page taken from the intent, and initAD runs only after it is
		// started.
		request(page);

		initAD();
	}

	/**
	 * 数据请求
	 */
	public void request(int requestPage) {
		ApiType.server_url = "http://apis.baidu.com"; //设定服务器地址
		ApiType.serverUrl = "http://apis.baidu.com"; //设定服务器地址
		// USER_LOGIN1's address is rewritten on every call; page 3 gives
		// "...joke_pic?page=3".
		ApiType.USER_LOGIN1.setOpt("/showapi_open_bus/showapi_joke/joke_pic?page="+requestPage);
		ApiType.USER_LOGIN1.setRequestMethod(ApiType.RequestMethod.GET);

		RequestParams params = new RequestParams(this);

		params.put("apikey", "YOUR_API_KEY");

		Request req = new Request();
		req.setApi(ApiType.USER_LOGIN1);
		req.setParams(params);

		req.executeNetworkApi(new OnApiDataReceivedCallback() {
			@Override
			public void onResponse(Request req) {
				// On status "ok", rows are appended, after clearing them for page 1. Any other
				// status shows a toast and leaves the existing rows in place.
				if ("ok" == req.getData().getStatus()) {
					// 如果是第一页，清除原有数据再显示
					if (requestPage == 1) {
						datas.clear();
					}
					// The info string is parsed as JSON. The rows come from
					// showapi_res_body.contentlist, and each entry supplies ct, img, title and
					// type.
					JSONObject jsonObject = (JSONObject) JSONObject.parse(req
							.getData().getInfo());

					Map resBody = (Map) jsonObject.get("showapi_res_body");
					List tempList = (List) resBody.get("contentlist");

					// 把每个段子对象的数据放到自己定义的Joke实体类中
					for (int i = 0; i < tempList.size(); i++) {
						Map tempMap = (Map) tempList.get(i);
						Joke joke = new Joke();
						joke.ctString = (String) tempMap.get("ct");
						joke.imgString = (String) tempMap.get("img");
						joke.titleString= (String) tempMap.get("title");
						joke.typeInteger = (Integer) tempMap.get("type");
						datas.add(joke);
					}
					// The adapter is notified once, after all rows from this response are added,
					// so the list redraws once per page.
					adapter.notifyDataSetChanged();
					 Log.i("tag", "" + req.getData().getInfo());
				} else {
					Toast.makeText(JokePicActivity.this, "网络连接失败", Toast.LENGTH_LONG)
							.show();
				}
			}
		});
	}

	/**
	 * Each list row maps to the Joke at the same index in datas, and the item id is just that
	 * position.
	 */
	class MyAdapter extends BaseAdapter {

		public int getCount() {
			return datas.size();
		}

		public Object getItem(int position) {
			return datas.get(position);
		}

		public long getItemId(int position) {
			return position;

		}

		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder vhHolder;
			// Recycled row views carry their ViewHolder in the tag, so findViewById runs only when
			// a row is first inflated.
			if (convertView == null) {
				vhHolder = new ViewHolder();
				convertView = View.inflate(JokePicActivity.this,
						R.layout.jokepic_item, null);

				vhHolder.titleTextView = (TextView) convertView
						.findViewById(R.id.picTitleTextView);
				vhHolder.jokepicImageView = (ImageView) convertView
						.findViewById(R.id.jokepicImageView);
				vhHolder.timeTextView = (TextView) convertView
						.findViewById(R.id.picTimeTextView);


				convertView.setTag(vhHolder);

			} else {
				vhHolder = (ViewHolder) convertView.getTag();

			}

			Joke joke = datas.get(position);

			vhHolder.titleTextView.setText(joke.titleString);
			// The time line is "发布于" followed by ct with its last four characters removed by
			// subString.
			vhHolder.timeTextView.setText("发布于"
					+ subString(joke.ctString) + "  ");

			// The image goes through the shared ImageLoader singleton, using options from a new
			// ImageLoaderPicture. Its constructor also initializes that singleton with a fresh
			// configuration.
			ImageLoader.getInstance().displayImage(joke.imgString,
					vhHolder.jokepicImageView,
					new ImageLoaderPicture(JokePicActivity.this).getOptions(),
					new SimpleImageLoadingListener());

			return convertView;
		}
	}

	public class ViewHolder {
		public TextView titleTextView;
		public ImageView jokepicImageView;
		public TextView timeTextView;
	}

	private class Joke {
		public String ctString;
		public String imgString;
		public String titleString;
		public Integer typeInteger;
	}

	// 截掉时间末尾的4个字符
	private String subString(String oldString) {
		// The input must be at least four characters long. For example, a 23-character string
		// returns its first 19 characters, and a string shorter than four throws
		// StringIndexOutOfBoundsException.
		return oldString.substring(0, oldString.length() - 4);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The row position indexes datas directly, and the detail screen receives the row's img
		// URL as the "urlpath" extra.
		Joke joke = datas.get(position);
		Intent intent = new Intent(this,JokePicDetailActivity.class);
		intent.putExtra("urlpath", joke.imgString);
		startActivity(intent);
	}

	public class ImageLoaderPicture {

		private DisplayImageOptions options;

		public ImageLoaderPicture(Context context) {
			// The loader runs at reduced thread priority and names disk files by MD5. It processes
			// the newest tasks first (LIFO) and keeps a weak-reference memory cache of up to 20
			// MiB, with disk capped at 100 MiB and 10000 files.
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					context)
					.threadPriority(Thread.NORM_PRIORITY - 2)
					.discCacheFileNameGenerator(new Md5FileNameGenerator())
					.tasksProcessingOrder(QueueProcessingType.LIFO)
					.memoryCache(new WeakMemoryCache())
					.memoryCacheSize(20 * 1024 * 1024)
					// 缓存的最大字节数
					.discCacheSize(100 * 1024 * 1024).discCacheFileCount(10000)
					.build();
			ImageLoader.getInstance().init(config);
			// The default background shows while loading, for an empty URI and on failure. Memory
			// caching is off and disk caching is on, and bitmaps decode with in-sample scaling as
			// RGB_565 at 2 bytes per pixel.
			options = new DisplayImageOptions.Builder()
					.showStubImage(0)
					.showImageForEmptyUri(R.drawable.defaultbackgroud)
					.showImageOnFail(R.drawable.defaultbackgroud)
					.cacheInMemory(false).cacheOnDisc()
					.showImageOnLoading(R.drawable.defaultbackgroud)
					.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
		}

		public DisplayImageOptions getOptions() {
			return options;
		}

		public void setOptions(DisplayImageOptions options) {
			this.options = options;
		}
	}

	/**
	 * Takes a View so it can act as a click handler. It scrolls to the top, resets the shared page
	 * to 1 and reloads, which replaces the current rows.
	 */
	public void refresh(View v) {
		listView.setSelection(0);
		page = 1;
		request(page);
	}

	/**
	 * 初始化Banner广告的方法
	 */
	private void initAD() {
		//创建广告条组件，传入apikey和广告位id
		bannerAdView = new BDBannerAd(this, Const.baiDuADApikey, Const.baiDuADAdid);
		//设置广告条的尺寸
		bannerAdView.setAdSize(1);
		//设置广告条的监听
		bannerAdView.setAdListener(new BDBannerAd.BannerAdListener() {

			// Each banner callback only writes a log line, and ad events never touch the list or
			// the page counter.
			@Override
			public void onAdvertisementViewWillStartNewIntent() {
				Log.i("tag", "leave app");
			}

			@Override
			public void onAdvertisementViewDidShow() {
				Log.i("tag", "on show");
			}

			@Override
			public void onAdvertisementViewDidClick() {
				Log.i("tag", "on click");
			}

			@Override
			public void onAdvertisementDataDidLoadSuccess() {
				Log.i("tag", "load success");
			}

			@Override
			public void onAdvertisementDataDidLoadFailure() {
				Log.i("tag", "load failure");
			}
		});

		//广告条的布局参数：宽度填满，高度自适应
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		//把广告添加到Activity中
		addContentView(bannerAdView, param);
	}

}
