/*
 * Asks a callback for more data when a linear list's attached items come near its end. It must be
 * registered both as an adapter data observer and as a child attach listener, since each adapter
 * change and each child attach or detach runs the check again.
 */
package tacx.android.view;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LazyLoadingRecyclerViewListener extends RecyclerView.AdapterDataObserver implements RecyclerView.OnChildAttachStateChangeListener {

    private final RecyclerView mRecyclerView;
    private final int mNumberOfLoadingElements;
    private OnLoadMoreCallback mLoadMoreCallback;

    public LazyLoadingRecyclerViewListener(final RecyclerView recyclerView, final int numberOfLoadingElements) {
        mRecyclerView = recyclerView;
        mNumberOfLoadingElements = numberOfLoadingElements;
    }

    public void setLoadMoreCallback(@Nullable OnLoadMoreCallback loadMoreCallback) {
        mLoadMoreCallback = loadMoreCallback;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        requestMoreIfNecessary();
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        requestMoreIfNecessary();
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        requestMoreIfNecessary();
    }

    private void requestMoreIfNecessary() {
        if (mLoadMoreCallback == null) {
            return;
        }
        // The layout manager must be a LinearLayoutManager, or this cast fails.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        final int totalItemCount = layoutManager.getItemCount();

        // Fires when the attached children plus the first visible position reach the last
        // numberOfLoadingElements items. For example, 5 children from position 16 with 22 items
        // and 2 loading elements gives 21 >= 21. The callback can be called again before a load
        // finishes.
        if (mRecyclerView.getChildCount() + firstVisibleItem >= totalItemCount - mNumberOfLoadingElements + 1) {
            mLoadMoreCallback.tryAndLoadMore();
        }
    }

    public interface OnLoadMoreCallback {
        void tryAndLoadMore();
    }
}
