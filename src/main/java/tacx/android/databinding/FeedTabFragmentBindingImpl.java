/*
 * Binds the activity feed tab layout to a FeedTabViewModel, which drives a recycler of entities, a
 * pull-to-refresh spinner and a group of "no activities" views. Changes arrive either through
 * setFeedTabViewModel or through listeners on three observables: the feed observable, its entity
 * list and its loading state. Each change only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads the view model
 * chain, re-registers listeners on the objects it now finds, and writes only the values whose bits
 * are set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.core.view.TacxSwipeRefreshLayout;
import tacx.android.ui.entity.EntitiesAdapter;
import tacx.android.ui.entity.EntityAdapterItem;
import tacx.android.ui.feed.AndroidActivityFeedTabObservable;
import tacx.unified.training.ui.activity.ActivityItemViewModel;
import tacx.unified.training.ui.entity.list.EntityListLoadingState;
import tacx.unified.training.ui.feed.ActivityFeedTabObservable;
import tacx.unified.training.ui.feed.FeedTabViewModel;

public class FeedTabFragmentBindingImpl extends FeedTabFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bits mean: 0x1 entity list changed, 0x2 loading state changed, 0x4 feed observable changed,
     * 0x8 view model set, 0x10 full invalidation; the higher bits are only ever set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedTabFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six views into an array by index, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private FeedTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the registration ids 0, 1 and 2
        // used by executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TacxSwipeRefreshLayout) bindings[4]
            );
        this.activityFeedRecycler.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noActivitiesHeader.setTag(null);
        this.noActivitiesIcon.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; with no view model the trace in executeBindings gives an
        // empty, not-loading feed, so the no-activities views show and the spinner is off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask in executeBindings (0x1f,
                // 0x1d, 0x18), so every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 57 is the feedTabViewModel binding variable id
        if (57 == variableId) {
            setFeedTabViewModel((FeedTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedTabViewModel(@Nullable FeedTabViewModel FeedTabViewModel) {
        this.mFeedTabViewModel = FeedTabViewModel;
        synchronized(this) {
            // 0x8 falls in masks 0x1f, 0x1d and 0x18, so a new view model refreshes the list,
            // texts, visibility and spinner.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true return means a bit was set
        // and the library schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntities((ObservableArrayList<EntityAdapterItem<ActivityItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeAndroidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntitiesLoadingState((ObservableField<EntityListLoadingState>) object, fieldId);
            case 2 :
                return onChangeAndroidActivityFeedTabObservableFeedTabViewModelViewModelObservable((AndroidActivityFeedTabObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntities(ObservableArrayList<EntityAdapterItem<ActivityItemViewModel>> AndroidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntities, int fieldId) {
        // Only notifications with field id 0 mark the binding dirty; any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntitiesLoadingState(ObservableField<EntityListLoadingState> AndroidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntitiesLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidActivityFeedTabObservableFeedTabViewModelViewModelObservable(AndroidActivityFeedTabObservable AndroidActivityFeedTabObservableFeedTabViewModelViewModelObservable, int fieldId) {
        // For the feed observable too, notifications about a single property (non-zero field id)
        // are ignored, so entities and loading state are re-read only on whole-object changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedTabViewModel feedTabViewModel = mFeedTabViewModel;
        boolean viewModelObservableEntitiesNotEmpty = false;
        boolean viewModelObservableEntitiesEmpty = false;
        boolean viewModelObservableEntitiesLoadingStateLOADING = false;
        boolean hideNoActivities = true;
        boolean refreshing = false;
        int noActivitiesVisibility = View.VISIBLE;
        String feedTabViewModelNoActivitesTitle = null;
        String feedTabViewModelNoActivitesText = null;
        AndroidActivityFeedTabObservable androidActivityFeedTabObservable = null;
        ObservableArrayList androidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntities = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                ActivityFeedTabObservable feedTabViewModelViewModelObservable = null;
                if (feedTabViewModel != null) {
                    // read feedTabViewModel.viewModelObservable
                    feedTabViewModelViewModelObservable = feedTabViewModel.getViewModelObservable();
                }
                // The cast requires the view model's observable to be an
                // AndroidActivityFeedTabObservable or null; any other implementation throws
                // ClassCastException here.
                androidActivityFeedTabObservable = (AndroidActivityFeedTabObservable) feedTabViewModelViewModelObservable;
                // Re-registering slot 2 moves the listener to the current observable; with a null
                // view model it passes null and unregisters.
                updateRegistration(2, androidActivityFeedTabObservable);

                if (androidActivityFeedTabObservable != null) {
                    // read feedTabViewModel.viewModelObservable.entities
                    androidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntities = androidActivityFeedTabObservable.getEntities();
                }
                updateRegistration(0, androidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntities);

                // A missing list counts as size 0, so a null view model is treated as an empty
                // feed.
                int size = 0;
                if (androidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntities != null) {
                    size = androidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntities.size();
                }
                viewModelObservableEntitiesNotEmpty = size > 0;
                viewModelObservableEntitiesEmpty = size == 0;

                // 0x40 / 0x80 select whether the loading state has to be read below
                dirtyFlags |= viewModelObservableEntitiesNotEmpty ? 0x100L : 0x80L;
                // Worked values: with 3 entities the local flags gain 0x100 and 0x20, neither in
                // the 0xc0 mask, so the loading state is not read; with 0 entities they gain 0x80
                // and 0x40, so it is.
                dirtyFlags |= viewModelObservableEntitiesEmpty ? 0x40L : 0x20L;

                // Title and text come from the view model alone, so they are read only when it was
                // set (0x8) or everything was invalidated (0x10).
                if ((dirtyFlags & 0x18L) != 0 && feedTabViewModel != null) {
                    // read NoActivitesTitle
                    feedTabViewModelNoActivitesTitle = feedTabViewModel.getNoActivitesTitle();
                    // read NoActivitesText
                    feedTabViewModelNoActivitesText = feedTabViewModel.getNoActivitesText();
                }
        }
        // Runs only for an empty or missing list; only then are the slot 1 registration and the
        // loading value refreshed, and a null field or value counts as not loading.
        if ((dirtyFlags & 0xc0L) != 0) {
                ObservableField<EntityListLoadingState> androidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntitiesLoadingState = null;
                if (androidActivityFeedTabObservable != null) {
                    // read feedTabViewModel.viewModelObservable.entitiesLoadingState
                    androidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntitiesLoadingState = androidActivityFeedTabObservable.getEntitiesLoadingState();
                }
                updateRegistration(1, androidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntitiesLoadingState);

                EntityListLoadingState viewModelObservableEntitiesLoadingState = null;
                if (androidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntitiesLoadingState != null) {
                    // read viewModelObservable.entitiesLoadingState.get()
                    viewModelObservableEntitiesLoadingState = androidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntitiesLoadingState.get();
                }
                viewModelObservableEntitiesLoadingStateLOADING = viewModelObservableEntitiesLoadingState == EntityListLoadingState.LOADING;
        }
        // Trace: an empty list while LOADING gives refreshing true and the no-activities views
        // GONE; an empty list not loading gives refreshing false and VISIBLE; any non-empty list
        // keeps hideNoActivities true, so GONE with the spinner off.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read viewModelObservable.entities.empty ? viewModelObservable.entitiesLoadingState.get() == LOADING : false
                refreshing = viewModelObservableEntitiesEmpty ? viewModelObservableEntitiesLoadingStateLOADING : false;
                // the "no activities" views are hidden when there are entities or while loading
                if (!viewModelObservableEntitiesNotEmpty) {
                    hideNoActivities = viewModelObservableEntitiesLoadingStateLOADING;
                }
                dirtyFlags |= hideNoActivities ? 0x400L : 0x200L;
                if (hideNoActivities) {
                    noActivitiesVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x1d leaves out 0x2, so a loading-state change alone does not hand the list to the
            // recycler again.
            EntitiesAdapter.setEntities(this.activityFeedRecycler, androidActivityFeedTabObservableFeedTabViewModelViewModelObservableEntities);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, feedTabViewModelNoActivitesText);
            TextViewBindingAdapter.setText(this.noActivitiesHeader, feedTabViewModelNoActivitesTitle);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The three no-activities views share one visibility value and are written on the same
            // bits as the spinner, so they change together.
            this.mboundView3.setVisibility(noActivitiesVisibility);
            this.noActivitiesHeader.setVisibility(noActivitiesVisibility);
            this.noActivitiesIcon.setVisibility(noActivitiesVisibility);
            this.refreshLayout.setRefreshing(refreshing);
        }
    }
}
