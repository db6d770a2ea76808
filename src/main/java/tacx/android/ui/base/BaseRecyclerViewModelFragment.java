/*
 * Base fragment hosting a RecyclerView for a view model screen. onCreateView takes the adapter,
 * list and optional layout manager from the subclass and wires them together. It registers two
 * listeners so that every full data-set change and every child attach or detach calls
 * requestMoreIfNecessary. onStart and onStop forward to the adapter so its bound holders rebind
 * and unbind with the fragment's lifecycle.
 */
package tacx.android.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tacx.unified.ui.base.BaseViewModel;

public abstract class BaseRecyclerViewModelFragment<A extends BaseRecyclerViewModelAdapter,
        B extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<B, VM> {

    protected A mAdapter;

    private ListChangedListener mListChangedListener;

    private ListChildAttachStateChangeListener mListChildAttachStateChangeListener;

    @Override
    public int getViewModelId() {
        return 130;
    }

    @Override
    protected int getTitle() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The superclass builds the view first, so it exists before getRecyclerView is called.
        final View view = super.onCreateView(layoutInflater, viewGroup, bundle);

        mAdapter = createAdapter();
        mListChangedListener = new ListChangedListener();
        // The observer is registered before setAdapter, so it already hears the first
        // notifyDataSetChanged.
        mAdapter.registerAdapterDataObserver(mListChangedListener);
        final RecyclerView recyclerView = getRecyclerView();
        recyclerView.setAdapter(mAdapter);

        final LinearLayoutManager layoutManager = createLayoutManager();

        // A null layout manager leaves whatever the RecyclerView already has, such as one set from
        // XML.
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }

        recyclerView.addOnChildAttachStateChangeListener(mListChildAttachStateChangeListener = new ListChildAttachStateChangeListener());
        return view;
    }

    @Override
    public void onDestroy() {
        final RecyclerView recyclerView = getRecyclerView();
        // When getRecyclerView returns null here, neither listener is removed.
        if (recyclerView != null) {
            recyclerView.removeOnChildAttachStateChangeListener(mListChildAttachStateChangeListener);
            mAdapter.unregisterAdapterDataObserver(mListChangedListener);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // The adapter is told before super.onStart, so attached holders rebind their view models
        // first; onStop unbinds them in the same way.
        mAdapter.notifyStartedLifecycleEvent();
        super.onStart();
    }

    @Override
    public void onStop() {
        mAdapter.notifyStoppedLifecycleEvent();
        super.onStop();
    }

    protected abstract A createAdapter();

    protected abstract RecyclerView getRecyclerView();

    /**
     * Creates the layout manager for the given recycler view.
     * If {@code null} is returned, we assume that the recycler view
     * already has its layout populated through the 'layoutManager' xml attribute.
     */
    protected abstract LinearLayoutManager createLayoutManager();

    /**
     * Empty by default. It is called on every full data-set change and every child attach or
     * detach, so overrides run often and must tolerate repeated calls.
     */
    protected void requestMoreIfNecessary() {

    }

    /**
     * Only onChanged is overridden, so range notifications such as item insertions do not reach
     * the hook.
     */
    public class ListChangedListener extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            requestMoreIfNecessary();
        }

    }

    public class ListChildAttachStateChangeListener implements RecyclerView.OnChildAttachStateChangeListener {

        @Override
        public void onChildViewAttachedToWindow(View view) {
            requestMoreIfNecessary();
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            requestMoreIfNecessary();
        }

    }

}
