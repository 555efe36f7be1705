/*
 * Stand-in for the banner view of Baidu's ad SDK, which can't be had here. There is no ad
 * network: it shows nothing and, once attached to a window, tells its listener that no ad
 * could be loaded.
 */
package com.baidu.appx;

import android.app.Activity;
import android.view.View;

public class BDBannerAd extends View {

	public interface BannerAdListener {
		void onAdvertisementDataDidLoadFailure();

		void onAdvertisementDataDidLoadSuccess();

		void onAdvertisementViewDidClick();

		void onAdvertisementViewDidShow();

		void onAdvertisementViewWillStartNewIntent();
	}

	private BannerAdListener listener;

	public BDBannerAd(Activity activity, String apiKey, String adId) {
		super(activity);
	}

	public void setAdSize(int size) {
	}

	public void setAdListener(BannerAdListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onAdvertisementDataDidLoadFailure();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
	}
}
