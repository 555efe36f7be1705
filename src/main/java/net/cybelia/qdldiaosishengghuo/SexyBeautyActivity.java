/*
 * Shows a pull-to-refresh list of pictures fetched page by page from a remote picture API, with a
 * banner ad added under the content. onCreate wires the list, the swipe-refresh and load-more
 * listeners, fires the first request and builds the ad. Each request rewrites the shared ApiType
 * entry with the page number, and its callback turns the JSON reply into Joke items in datas. The
 * callback clears datas only when page 1 was asked for. MyAdapter renders datas through the image
 * loader, and a tap opens the detail screen with that item's picture URL.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SexyBeautyActivity extends Activity implements AdapterView.OnItemClickListener{
	/**
	 * Built in initAD and attached to the window by addContentView, so it sits over the inflated
	 * layout.
	 */
	private BDBannerAd bannerAdView;
	
	public MyAdapter adapter;
	/**
	 * Backing list for MyAdapter; it is assigned after the adapter is made, but getCount only
	 * reads it once the list draws.
	 */
	public List<Joke> datas;
	public ListView listView;
	/**
	 * Static, so it outlives this activity. Every path that starts over sets it back to 1, and the
	 * response handler reads the page it asked for to decide whether to clear the list.
	 */
	public static int page;
	private RelativeLayout appxBannerContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sexybeauty);
		page =1;// refresh data when return ,so the next time open need init page value
		adapter = new MyAdapter();
		datas = new ArrayList<Joke>();
		listView = (ListView) findViewById(R.id.jokepic_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
		final RefreshLayout myRefreshListView = (RefreshLayout) findViewById(R.id.jokepicrefrelayout);
		// A pull waits 1000 ms, then restarts at page 1; the spinner is cleared right after the
		// request is sent, not when the reply arrives.
		myRefreshListView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {// refresh Page 1
			@Override
			public void onRefresh() {
				myRefreshListView.postDelayed(new Runnable() {
						@Override
						public void run() {
							page=1;
							request(page);
							myRefreshListView.setRefreshing(false);
						}
					}, 1000);
			}
		});
		
		myRefreshListView.setOnLoadListener(new RefreshLayout.OnLoadListener() {// add more
					@Override
					public void onLoad() {
						
						myRefreshListView.postDelayed(new Runnable() {
									
									@Override
									public void run() {
										// The counter moves forward before the request, so a later
										// failure still leaves page at the new value; e.g. from
										// page 1 a load asks for page 2 and the next load asks for
										// 3.
										page++;
										Toast.makeText(SexyBeautyActivity.this,"加载更多",Toast.LENGTH_LONG).show();
										request(page);
										myRefreshListView.setLoading(false);
									}
								}, 1500);
						
					}
				});	 
		
		// Same as the refresh path: page is already 1 from above, so the reply clears datas before
		// filling it.
		request(1);// initial request
		
		initAD();// initial banner ad by baidu
	}

	// request data manual function by refresh page or add more page
	public void request(int page) {
		// Sets static fields on ApiType, so the base URL and the USER_LOGIN1 path stay changed for
		// any other code using them.
		ApiType.server_url="http://apis.baidu.com";
		ApiType.serverUrl ="http://apis.baidu.com";
		// Asks for 20 items per page; e.g. page 3 gives the path ending num=20&page=3.
		ApiType.USER_LOGIN1.setOpt("/txapi/mvtp/meinv?num=20&page="+page);
		ApiType.USER_LOGIN1.setRequestMethod(ApiType.RequestMethod.GET);
		RequestParams params = new RequestParams(this);
		params.put("apikey", "YOUR_BAIDU_API_KEY");
		Request req = new Request();
		req.setApi(ApiType.USER_LOGIN1);
		req.setParams(params);

		req.executeNetworkApi(new OnApiDataReceivedCallback() {
			
			@Override
			public void onResponse(Request req) {				
				if("ok"==req.getData().getStatus()){
					// This page is the method parameter, so a page-1 reply replaces the list while
					// later pages are appended.
					if (page ==1) {// only refresh page 1 will clear the old old data
						datas.clear();
					}
										
					//分解json
					JSONObject jsonObject = (JSONObject) JSONObject.parse(req.getData().getInfo());
					// Each top-level key apart from msg and code is treated as one picture entry
					// whose value is cast to a string map.
					for (Iterator iterator = jsonObject.keySet().iterator(); iterator.hasNext();) {
						Object object = iterator.next();
						if (object !="msg" && object != "code") {
							Map<String, String> tempMap = (Map<String, String>) jsonObject.get(object);
							Joke joke = new Joke();
							// Every pass sets the same three fields from fixed keys, so the result
							// matches a single assignment; an empty map leaves all three null and
							// the item is still added.
							for (Iterator iterator2 = tempMap.keySet().iterator(); iterator2.hasNext(); iterator2.next()) {
								joke.picUrlString = tempMap.get("picUrl");
								joke.urlString = tempMap.get("url");
								joke.titleString = tempMap.get("title");
							}
							datas.add(joke);
						}
						
					}
					// Called once after all items are added, so the list redraws a single time per
					// reply.
					adapter.notifyDataSetChanged();// first to do
					
					Log.i("tag", ""+req.getData().getInfo());// last to do
				}else {
					Toast.makeText(SexyBeautyActivity.this,"网络连接失败",Toast.LENGTH_LONG).show();
				}
			}
		});
	}
		
	//get一张图片的相关信息放到一个内建类
	private class Joke { 
		/**
		 * Page link from the reply; no shown code reads it.
		 */
		public String urlString;
		/**
		 * Image address, shown in the row and passed on tap to the detail screen.
		 */
		public String picUrlString;
		public String titleString;
	}

	// 去掉url的最后四个字符
	private String subString(String url){
		return url.substring(0,url.length()-4);
	}
	
	//初始化一个方便的图片加载配置函数
	public class ImageLoaderPicture{
		/**
		 * Display rules used by each row: a default background for empty, failed or loading
		 * images, disk caching only, RGB_565 bitmaps.
		 */
		private DisplayImageOptions options;
		//send context in
		public ImageLoaderPicture(Context context){
			// 配置图片下载，解析，以及内存，cache capacity of memory，client call ordor，memory cache number when no be use，
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
					.threadPriority(3)
					.discCacheFileNameGenerator(new Md5FileNameGenerator())
					.tasksProcessingOrder(QueueProcessingType.LIFO)
					.memoryCache(new WeakMemoryCache())
					.memoryCacheSize(20971520).discCacheSize(104857600)
					.discCacheFileCount(10000).build();
			// The constructor sets up the process-wide ImageLoader singleton, so it must run
			// before displayImage; getView creates one per row to satisfy that.
			ImageLoader.getInstance().init(config);
			
			// 显示图片的配置
			options = new DisplayImageOptions.Builder()
					.showStubImage(0) 
					.showImageForEmptyUri(R.drawable.defaultbackgroud)
					.showImageOnFail(R.drawable.defaultbackgroud).cacheInMemory(false)
					.cacheOnDisc().showImageOnLoading(R.drawable.defaultbackgroud)
					.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
					.bitmapConfig(Bitmap.Config.RGB_565).build();
		}
		
		//获取
		public DisplayImageOptions getOptions() {
			return options;
		}
		//设置
		public void setOptions(DisplayImageOptions options) {
			this.options = options;
		}
		
		
	}
	
	public class ViewHolder {
		public TextView titleTextView;
		public TextView timeTextView;
		public ImageView jokepicImageView;
	}
		
	/**
	 * Reads datas directly, so it must be notified after every change to that list.
	 */
	class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
		
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
		
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
		
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder vhHolder = null;
			
			// A recycled row keeps its ViewHolder in the tag, avoiding new inflates and lookups
			// for each position.
			if (convertView == null) {
				vhHolder = new ViewHolder();
				convertView = View.inflate(SexyBeautyActivity.this,R.layout.sexybeauty_item, null);
				vhHolder.titleTextView = (TextView) convertView.findViewById(R.id.picTitleTextView);
				vhHolder.jokepicImageView = (ImageView) convertView.findViewById(R.id.jokepicImageView);
				convertView.setTag(vhHolder);
			} else {
				vhHolder = (ViewHolder) convertView.getTag();
			}
			Joke joke = datas.get(position);
			
			vhHolder.titleTextView.setText(joke.titleString);
			// The image options come from a fresh ImageLoaderPicture, which also initialises the
			// loader just before this call.
			ImageLoader.getInstance().displayImage(joke.picUrlString, vhHolder.jokepicImageView, new ImageLoaderPicture(SexyBeautyActivity.this).getOptions(), new SimpleImageLoadingListener());
			
			return convertView;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position maps straight into datas, matching getItemId returning the position.
		Joke joke = datas.get(position);
		Intent intent = new Intent(this,JokePicDetailActivity.class);
		intent.putExtra("urlpath", joke.picUrlString);
		startActivity(intent);
		
	}
	
	//refresh按钮的点击事件：回到顶部并重新加载第一页
	public void refresh(View view) {
		// Scrolls to the top, then reloads page 1, which replaces the current items when the reply
		// arrives.
		listView.setSelection(0);
		page =1;
		request(page);
	}
	
	//**************************************************************************
	// 调用百度ADSDK自带banner功能
		private void initAD() {
			// 初始化一个AdView
			bannerAdView = new BDBannerAd(this, Const.baiDuADApikey,Const.baiDuADAdid);
			
			// 设置广告尺寸
			bannerAdView.setAdSize(1);

			bannerAdView.setAdListener(new BDBannerAd.BannerAdListener() {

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
			// 设置LayoutParams参数(参数可根据实际情况而制定)
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// The banner is added with full width and its own height on top of the existing
			// content view.
			addContentView(bannerAdView, param);
		}

}
