/*
 * Keeps the filter result page's views in step with a WorkoutLibraryFilterPageViewModel. It maps
 * the inflated views, including a nested toolbar binding, and records which inputs changed as bits
 * in mDirtyFlags. setViewModel and the change callbacks from the page observable and its
 * showNoSearchResult flag set those bits and request a rebind. executeBindings takes and clears
 * the bits, then re-reads only the values they cover: it updates the category list, switches
 * between the no-results panel and the refresh layout, and pushes texts, icon and click listeners
 * into the toolbar. Toolbar clicks come back through _internalCallbackOnClick and are forwarded to
 * the view model.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkoutLibraryFilterResultPageActivityBindingImpl extends WorkoutLibraryFilterResultPageActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots for bound views; the toolbar layout is included inside the view at
        // index 0, and its binding is stored at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {tacx.android.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // transparentOverlay is found by its id rather than by a binding tag, and it fills the
        // last slot, index 7.
        sViewsWithIds.put(tacx.android.R.id.transparentOverlay, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the layout that contains the included toolbar; it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 is the no-results panel, whose visibility follows showNoSearchResult.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView2 and mboundView3 show the view model's no-results title and text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback137;
    /**
     * mCallback136 reports source id 1, which leads to onBackButtonPressed; the field above
     * reports id 2, which leads to onCloseFiltersButtonPressed. Both are created once and attached
     * to the toolbar only on passes that include bit 0x20.
     */
    private final android.view.View.OnClickListener mCallback136;
    // dirty flag bits, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkoutLibraryFilterResultPageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 8-slot array using the index layout
        // above; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkoutLibraryFilterResultPageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 toolbar, 1 showNoSearchResult flag, 2 page
        // observable) used by updateRegistration and onFieldChange. Indexes 5, 4, 6 and 7 become
        // the list, the refresh layout, the toolbar binding and the overlay.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (tacx.android.core.view.TacxSwipeRefreshLayout) bindings[4]
            , (tacx.android.databinding.ToolbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.categoriesList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is handled
        // through this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback137 = new tacx.android.generated.callback.OnClickListener(this, 2);
        mCallback136 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Queues the first pass as a full refresh, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone means a full refresh: every mask tested in executeBindings
                // includes it, so all values are re-read.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too; its own pass runs through executeBindingsOn at the end
        // of executeBindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or the nested toolbar still has pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the id of the viewModel variable. Any other id leaves state as it is and returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.library.page.filter.WorkoutLibraryFilterPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.library.page.filter.WorkoutLibraryFilterPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass read the texts, the observable and the visibility from
            // the new model. notifyPropertyChanged(130) informs property listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so its bindings follow the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registration fired, and each handler turns it into a dirty bit.
        // Returning true asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tacx.android.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservableShowNoSearchResult((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservable((tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tacx.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 counts as a toolbar change; other ids request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservableShowNoSearchResult(androidx.databinding.ObservableBoolean AndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservableShowNoSearchResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservable(tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable AndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservable, int fieldId) {
        // Field id 0 means the whole observable changed (0x4). Id 26 marks a single property
        // change (0x10), which reloads only the category list. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 toolbar, 0x2 showNoSearchResult, 0x4 observable as a whole, 0x8 new view
     * model, 0x10 observable property 26, 0x20 full refresh. Each block below tests a mask of the
     * bits its values depend on; for example, 0x28 covers the texts, which change only with a new
     * view model or a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and schedules another pass instead of being wiped when this
        // one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel> androidWorkoutLibraryPageViewModelObservableCategories = null;
        tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable androidWorkoutLibraryPageViewModelObservable = null;
        java.lang.String viewModelNoResultsText = null;
        android.graphics.drawable.Drawable toolbarNavigationIcon = null;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableBoolean androidWorkoutLibraryPageViewModelObservableShowNoSearchResult = null;
        boolean androidWorkoutLibraryPageViewModelObservableShowNoSearchResultGet = false;
        int androidWorkoutLibraryPageViewModelObservableShowNoSearchResultBooleanFalseMboundView1AndroidVisibilityVisibleViewGONE = 0;
        int androidWorkoutLibraryPageViewModelObservableShowNoSearchResultBooleanFalseRefreshLayoutAndroidVisibilityGONERefreshLayoutAndroidVisibilityVISIBLE = 0;
        java.lang.String viewModelDoneActionTitle = null;
        java.lang.String viewModelNoResultsTitle = null;
        // mViewModel is read once, so every value in this pass comes from the same view model.
        tacx.unified.training.ui.workout.library.page.filter.WorkoutLibraryFilterPageViewModel viewModel = mViewModel;
        tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModelObservable viewModelViewModelObservable = null;

        // 0x3e is every bit except 0x1. A toolbar-only change (dirtyFlags 0x1) skips all the reads
        // here and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            if (((dirtyFlags & 0x28L) != 0)) {
                    // With a null view model the four texts stay null, and the TextViews and
                    // toolbar receive null.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.noResultsText
                        viewModelNoResultsText = viewModel.getNoResultsText();
                        // read viewModel.noResultsTitle
                        viewModelNoResultsTitle = viewModel.getNoResultsTitle();
                        // read viewModel.doneActionTitle
                        viewModelDoneActionTitle = viewModel.getDoneActionTitle();
                    }
            }
                // Unlike the texts, the observable is re-read for any bit in 0x3e, because every
                // later block needs it.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }


                // A non-null observable must be an AndroidWorkoutLibraryPageViewModelObservable,
                // or this cast throws ClassCastException.
                if (viewModelViewModelObservable != null) {
                    // read (AndroidWorkoutLibraryPageViewModelObservable) viewModel.viewModelObservable
                    androidWorkoutLibraryPageViewModelObservable = (tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable) viewModelViewModelObservable;
                }
            // Moves the slot 2 listener to the current observable. Passing null drops the old
            // registration, so an observable that was replaced no longer triggers rebinds.
            updateRegistration(2, androidWorkoutLibraryPageViewModelObservable);


            // 0x3c leaves out 0x2, so toggling showNoSearchResult alone does not reload the
            // category list.
            if (((dirtyFlags & 0x3cL) != 0)) {

                    if (androidWorkoutLibraryPageViewModelObservable != null) {
                        // read androidWorkoutLibraryPageViewModelObservable.categories
                        androidWorkoutLibraryPageViewModelObservableCategories = androidWorkoutLibraryPageViewModelObservable.getCategories();
                    }
            }


            // The icon changes only on a full refresh, which the constructor's invalidateAll makes
            // sure of before the first pass.
            if ((dirtyFlags & 0x20L) != 0) {
                    // load the back chevron used as navigation icon
                    toolbarNavigationIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_left);
            }
        }

        // 0x2e is a subset of 0x3e, so whenever this block runs the observable above has already
        // been read. Bit 0x10 alone leaves the visibility as it is.
        if ((dirtyFlags & 0x2eL) != 0) {

                if (androidWorkoutLibraryPageViewModelObservable != null) {
                    // read androidWorkoutLibraryPageViewModelObservable.showNoSearchResult()
                    androidWorkoutLibraryPageViewModelObservableShowNoSearchResult = androidWorkoutLibraryPageViewModelObservable.showNoSearchResult();
                }
                // Slot 1 listens to the ObservableBoolean itself: flipping it fires onFieldChange
                // with local field 1, which sets 0x2.
                updateRegistration(1, androidWorkoutLibraryPageViewModelObservableShowNoSearchResult);


                // With no observable or no flag the value stays false, which shows the list and
                // hides the no-results panel.
                if (androidWorkoutLibraryPageViewModelObservableShowNoSearchResult != null) {
                    // read androidWorkoutLibraryPageViewModelObservableShowNoSearchResult.get()
                    androidWorkoutLibraryPageViewModelObservableShowNoSearchResultGet = androidWorkoutLibraryPageViewModelObservableShowNoSearchResult.get();
                }
            if((dirtyFlags & 0x2eL) != 0) {
                if(androidWorkoutLibraryPageViewModelObservableShowNoSearchResultGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidWorkoutLibraryPageViewModelObservableShowNoSearchResultGet ? View.VISIBLE : View.GONE
                androidWorkoutLibraryPageViewModelObservableShowNoSearchResultBooleanFalseMboundView1AndroidVisibilityVisibleViewGONE = ((androidWorkoutLibraryPageViewModelObservableShowNoSearchResultGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidWorkoutLibraryPageViewModelObservableShowNoSearchResultGet ? View.GONE : View.VISIBLE
                androidWorkoutLibraryPageViewModelObservableShowNoSearchResultBooleanFalseRefreshLayoutAndroidVisibilityGONERefreshLayoutAndroidVisibilityVISIBLE = ((androidWorkoutLibraryPageViewModelObservableShowNoSearchResultGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Hands the current category list, which may be null, to the filter categories
            // adapter's static method for the RecyclerView.
            tacx.android.ui.workout.library.page.filter.WorkoutLibraryFilterCategoriesAdapter.setLiveFollowedUsers(this.categoriesList, androidWorkoutLibraryPageViewModelObservableCategories);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // Example: showNoSearchResult true gives mboundView1 VISIBLE and refreshLayout GONE,
            // and false gives the reverse, so exactly one of the two is shown.
            this.mboundView1.setVisibility(androidWorkoutLibraryPageViewModelObservableShowNoSearchResultBooleanFalseMboundView1AndroidVisibilityVisibleViewGONE);
            this.refreshLayout.setVisibility(androidWorkoutLibraryPageViewModelObservableShowNoSearchResultBooleanFalseRefreshLayoutAndroidVisibilityGONERefreshLayoutAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView2.setText(viewModelNoResultsTitle);
            this.mboundView3.setText(viewModelNoResultsText);
            // Title and action title go through the toolbar binding's setters; its own pass below
            // applies them.
            this.toolbar.setTitle(viewModelTitle);
            this.toolbar.setActionTitle(viewModelDoneActionTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The icon and listeners are set only on a full refresh. The listeners are fixed
            // objects that read mViewModel at click time, so a new view model needs no new
            // listener.
            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
            this.toolbar.setNavigationOnClickListener(mCallback136);
            this.toolbar.setActionOnClickListener(mCallback137);
        }
        // Runs the toolbar's pending bindings now, so the values set above appear in this same
        // pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.workout.library.page.filter.WorkoutLibraryFilterPageViewModel viewModel = mViewModel;



        // sourceId is the id each OnClickListener was given in the constructor.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseFiltersButtonPressed();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As for the action button, a back click with no view model does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackButtonPressed();
                }
                break;
            }
        }
    }
}
