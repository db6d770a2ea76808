/*
 * RecyclerView scroll listener that calls onLoadMore once the last adapter item is on screen.
 */
package tacx.android.ui.workout.details.overview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener
{
	public interface LoadMoreListener
	{
		void onLoadMore();
	}

	private final LoadMoreListener mLoadMoreListener;
	private final LinearLayoutManager mLinearLayoutManager;

	private int visibleItemCount;
	private int totalItemCount;
	private int firstVisibleItem;

	public LoadMoreScrollListener(LoadMoreListener loadMoreListener, LinearLayoutManager linearLayoutManager)
	{
		super();
		mLinearLayoutManager = linearLayoutManager;
		mLoadMoreListener = loadMoreListener;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		super.onScrolled(recyclerView, dx, dy);
		visibleItemCount = recyclerView.getChildCount();
		totalItemCount = mLinearLayoutManager.getItemCount();
		firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

		// The end is visible when the visible child count plus the first visible position reaches
		// the item count. For example, 5 visible from position 15 with 20 items gives 20 ≥ 20.
		// With no items the position is -1, so -1 ≥ 0 is false and nothing fires. The call repeats
		// on every later scroll event while the end stays visible.
		if(visibleItemCount + firstVisibleItem >= totalItemCount)
		{
			mLoadMoreListener.onLoadMore();
		}
	}
}
