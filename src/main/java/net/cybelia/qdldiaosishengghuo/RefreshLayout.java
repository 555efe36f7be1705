package net.cybelia.qdldiaosishengghuo;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A SwipeRefreshLayout around a ListView that also loads more: when the user scrolls the list to
 * its last row it calls {@link OnLoadListener#onLoad()} once and shows a footer until
 * {@link #setLoading(boolean) setLoading(false)}.
 */
public class RefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

	public interface OnLoadListener {
		public void onLoad();
	}

	private ListView mListView;
	private final View mFooterView;
	private OnLoadListener mOnLoadListener;
	private boolean isLoading;
	private boolean isScrolling;

	public RefreshLayout(Context context) {
		this(context, null);
	}

	public RefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mFooterView = LayoutInflater.from(context).inflate(R.layout.listview_footer, null, false);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mListView = (ListView) getChildAt(0);
		mListView.setOnScrollListener(this);
	}

	public void setOnLoadListener(OnLoadListener loadListener) {
		mOnLoadListener = loadListener;
	}

	public void setLoading(boolean loading) {
		isLoading = loading;
		if (loading) {
			mListView.addFooterView(mFooterView, null, false);
		} else {
			mListView.removeFooterView(mFooterView);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		isScrolling = scrollState != SCROLL_STATE_IDLE;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// Only a scroll of the user's: a layout pass (rows or footer changed) doesn't load.
		if (isScrolling && !isLoading && mOnLoadListener != null && totalItemCount > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			setLoading(true);
			mOnLoadListener.onLoad();
		}
	}
}
