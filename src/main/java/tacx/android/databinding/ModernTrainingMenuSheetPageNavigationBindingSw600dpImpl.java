/*
 * Binds a LinearLayout-rooted layout holding a page indicator, a status text view and two image
 * buttons to a ModernTrainingMenuSheetViewModel. A new view model, or a change in one of the three
 * observables under its viewModelObservable, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings swaps the bits out under the lock, reads only what those bits cover, re-points
 * its three observable registrations and updates the indicator with index and count and the text
 * view with the status string. The two buttons call back into _internalCallbackOnClick with ids 1
 * and 2, which run the previous or next layout button action if view model, spec and action are
 * all non-null.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.generated.callback.OnClickListener;

public class ModernTrainingMenuSheetPageNavigationBindingSw600dpImpl extends ModernTrainingMenuSheetPageNavigationBinding implements OnClickListener.Listener {

    /**
     * mapBindings gets neither included layouts nor an id table, so the five views are found from
     * their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only receives the click listener with source id 1, which leads to the previous-layout button
     * action.
     */
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Set to layoutStatusText whenever a pass carries bit 0x2, 0x8 or 0x10.
     */
    private final tacx.android.view.TextView mboundView2;
    /**
     * Only receives the click listener with source id 2, which leads to the next-layout button
     * action.
     */
    private final androidx.appcompat.widget.AppCompatImageButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    /**
     * mCallback57 carries source id 2 and goes on mboundView4; mCallback56, declared above,
     * carries id 1 and goes on mboundView1. Neither is ever replaced.
     */
    private final android.view.View.OnClickListener mCallback57;

    /**
     * mapBindings fills a five-slot array from root; slot 3 becomes the superclass indicator and
     * slots 0, 1, 2 and 4 are kept in the fields here.
     */
    public ModernTrainingMenuSheetPageNavigationBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModernTrainingMenuSheetPageNavigationBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots, matching slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (tacx.android.ui.training.modern.pages.menu.sheet.PageIndicatorLayout) bindings[3]
            );
        this.indicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.view.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageButton) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so the same instance can be found again from it.
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        // The listeners have to exist before invalidateAll, since the first executeBindings pass
        // attaches them.
        mCallback57 = new OnClickListener(this, 2);
        // Runs after every field is set, so the requested rebind reads complete state; it also
        // replaces the all-ones initial mDirtyFlags with 0x10.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 alone. Each mask executeBindings tests (0x1f, 0x1d, 0x1a,
     * 0x10) includes that bit, so the following pass redoes every view and both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which lasts until executeBindings zeroes them;
     * there are no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 130, passing it to setViewModel; other ids return false with no
     * effect. A non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed; executeBindings then uses index 0, count 0 and null text.
     */
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x1d and 0x1a, so indicator and text are refreshed, while
            // listeners, gated by 0x10, are left alone.
            mDirtyFlags |= 0x8L;
        }
        // Property listeners on this binding hear of the change under the same id setVariable
        // accepts.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot from executeBindings: 0 pageLayoutIndex, 1
     * layoutStatusText, 2 pageLayoutsCount. Any other slot returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex(androidx.databinding.ObservableInt AndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; true lets the base class request a
        // rebind, and bit 0x1 lies in mask 0x1d so the index is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText(androidx.databinding.ObservableField<java.lang.String> AndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText, int fieldId) {
        // Bit 0x2 is only in mask 0x1a (and 0x1f), so a text change touches the status text and
        // nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount(androidx.databinding.ObservableInt AndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount, int fieldId) {
        // Bit 0x4 falls in mask 0x1d, so a new count also re-reads the index, because
        // setPageIndicators needs both.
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
        // Copying and zeroing the flags under the lock means a change landing mid-pass sets a new
        // bit for the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null text and zero index and count are the values the views get when any link from view
        // model to field is null.
        java.lang.String androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusTextGet = null;
        int androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndexGet = 0;
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel viewModel = mViewModel;
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModelObserver viewModelObservable = null;
        tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable = null;
        androidx.databinding.ObservableInt androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex = null;
        androidx.databinding.ObservableField<java.lang.String> androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText = null;
        int androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCountGet = 0;
        androidx.databinding.ObservableInt androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount = null;

        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                // The cast requires an AndroidModernTrainingMenuSheetViewModelObservable; another
                // non-null type throws ClassCastException here.
                if (viewModelObservable != null) {
                    // read (AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModelObservable
                    androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable = (tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable) viewModelObservable;
                }
            // 0x1d is 0x10 | 0x8 | 0x4 | 0x1. Example: a pageLayoutIndex change gives dirtyFlags
            // 0x1; 0x1 & 0x1d is 0x1 so this branch runs, and 0x1 & 0x1a is 0 so the text branch
            // does not.
            if ((dirtyFlags & 0x1dL) != 0) {


                    if (androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable != null) {
                        // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModelObservable).pageLayoutIndex
                        androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex = androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable.getPageLayoutIndex();
                        // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModelObservable).pageLayoutsCount
                        androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount = androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable.getPageLayoutsCount();
                    }
                // Re-points slots 0 and 2 at the observables just read and drops listeners on the
                // old ones; null only unregisters, so a replaced view model stops triggering
                // rebinds.
                updateRegistration(0, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex);
                updateRegistration(2, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount);


                if (androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex != null) {
                    // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModelObservable).pageLayoutIndex.get()
                    androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndexGet = androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex.get();
                }
                if (androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount != null) {
                    // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModelObservable).pageLayoutsCount.get()
                    androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCountGet = androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount.get();
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2; a change in layoutStatusText alone reaches only this
            // branch.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable != null) {
                        // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModelObservable).layoutStatusText
                        androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText = androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable.getLayoutStatusText();
                    }
                // Slot 1 tracks the current layoutStatusText field just as slots 0 and 2 track
                // index and count.
                updateRegistration(1, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText);


                if (androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText != null) {
                    // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModelObservable).layoutStatusText.get()
                    androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusTextGet = androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText.get();
                }
            }
        }
        // Shares its mask with the read above, so index and count here are either both fresh or
        // both defaults.
        if ((dirtyFlags & 0x1dL) != 0) {

            tacx.android.ui.training.modern.pages.menu.sheet.PageIndicatorLayout.setPageIndicators(this.indicator, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndexGet, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCountGet);
        }
        // The listeners are fixed, so they are set only on the full pass that invalidateAll
        // starts.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback56);
            this.mboundView4.setOnClickListener(mCallback57);
        }
        // A null string from the defaults is passed to the adapter like any other value.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusTextGet);
        }
    }
    /**
     * sourceId is the id each OnClickListener was created with: 1 runs the previous-layout action,
     * 2 the next-layout action; other ids do nothing. The view argument is unused.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getPreviousLayoutButtonSpec()
        tacx.unified.ui.base.ImageButtonSpec viewModelPreviousLayoutButtonSpec = null;
        // viewModel
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel viewModel = mViewModel;
        // viewModel.getNextLayoutButtonSpec()
        tacx.unified.ui.base.ImageButtonSpec viewModelNextLayoutButtonSpec = null;
        // viewModel.getPreviousLayoutButtonSpec().getAction()
        tacx.unified.ui.base.ButtonSpec.ButtonAction viewModelPreviousLayoutButtonSpecAction = null;
        // viewModel == null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.getNextLayoutButtonSpec() != null
        boolean viewModelNextLayoutButtonSpecJavaLangObjectNull = false;
        // viewModel.getNextLayoutButtonSpec().getAction()
        tacx.unified.ui.base.ButtonSpec.ButtonAction viewModelNextLayoutButtonSpecAction = null;
        // viewModel.getNextLayoutButtonSpec().getAction() != null
        boolean viewModelNextLayoutButtonSpecActionJavaLangObjectNull = false;
        // viewModel.getPreviousLayoutButtonSpec().getAction() != null
        boolean viewModelPreviousLayoutButtonSpecActionJavaLangObjectNull = false;
        // viewModel.getPreviousLayoutButtonSpec() != null
        boolean viewModelPreviousLayoutButtonSpecJavaLangObjectNull = false;



        switch(sourceId) {
            // The click has no effect if the view model, the button spec or its action is null.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.getPreviousLayoutButtonSpec()
                    viewModelPreviousLayoutButtonSpec = viewModel.getPreviousLayoutButtonSpec();
                    // viewModel.getPreviousLayoutButtonSpec() != null
                    viewModelPreviousLayoutButtonSpecJavaLangObjectNull = (viewModelPreviousLayoutButtonSpec) != (null);
                    if (viewModelPreviousLayoutButtonSpecJavaLangObjectNull) {


                        // viewModel.getPreviousLayoutButtonSpec().getAction()
                        viewModelPreviousLayoutButtonSpecAction = viewModelPreviousLayoutButtonSpec.getAction();
                        // viewModel.getPreviousLayoutButtonSpec().getAction() != null
                        viewModelPreviousLayoutButtonSpecActionJavaLangObjectNull = (viewModelPreviousLayoutButtonSpecAction) != (null);
                        if (viewModelPreviousLayoutButtonSpecActionJavaLangObjectNull) {




                            viewModelPreviousLayoutButtonSpecAction.run();
                        }
                    }
                }
                break;
            }
            // Repeats case 1's null checks, using a conditional that yields a null spec when there
            // is no view model.
            case 2: {
                // viewModel == null
                viewModelJavaLangObjectNull1 = (viewModel) == (null);
                // viewModel == null ? null : viewModel.getNextLayoutButtonSpec()
                viewModelNextLayoutButtonSpec = ((viewModelJavaLangObjectNull1) ? (null) : (viewModel.getNextLayoutButtonSpec()));

                // viewModel.getNextLayoutButtonSpec() != null
                viewModelNextLayoutButtonSpecJavaLangObjectNull = (viewModelNextLayoutButtonSpec) != (null);
                if (viewModelNextLayoutButtonSpecJavaLangObjectNull) {



                    // viewModel.getNextLayoutButtonSpec().getAction()
                    viewModelNextLayoutButtonSpecAction = viewModelNextLayoutButtonSpec.getAction();
                    // viewModel.getNextLayoutButtonSpec().getAction() != null
                    viewModelNextLayoutButtonSpecActionJavaLangObjectNull = (viewModelNextLayoutButtonSpecAction) != (null);
                    if (viewModelNextLayoutButtonSpecActionJavaLangObjectNull) {




                        viewModelNextLayoutButtonSpecAction.run();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.pageLayoutIndex
        flag 1 (0x2L): viewModel.viewModelObservable.layoutStatusText
        flag 2 (0x4L): viewModel.viewModelObservable.pageLayoutsCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
