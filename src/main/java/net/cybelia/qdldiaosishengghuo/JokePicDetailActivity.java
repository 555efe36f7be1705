/*
 * onCreate hands the picture address to the shared Universal Image Loader, which loads it
 * asynchronously into the layout's ImageView.
 */
package net.cybelia.qdldiaosishengghuo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Shows one picture full size; its address comes in the "urlpath" extra.
 */
public class JokePicDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jokepicdetail);
		ImageView imageView = (ImageView) findViewById(R.id.picDetailimageView);

		ImageLoader imageLoader = ImageLoader.getInstance();
		// The loader is a process-wide singleton; it is set up with defaults only if nothing has
		// set it up yet.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		}
		// One placeholder covers loading, a null or empty address and a failed load; cacheOnDisc
		// keeps fetched pictures on disk.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.defaultbackgroud)
				.showImageForEmptyUri(R.drawable.defaultbackgroud)
				.showImageOnFail(R.drawable.defaultbackgroud)
				.cacheOnDisc().build();
		imageLoader.displayImage(getIntent().getStringExtra("urlpath"), imageView, options);
	}
}
