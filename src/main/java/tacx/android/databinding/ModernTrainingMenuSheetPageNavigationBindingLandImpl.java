/*
 * Connects one layout's views to a ModernTrainingMenuSheetViewModel: a page indicator, a status
 * text view and two image buttons under a LinearLayout root. Setting the view model, or a change
 * in any of the three observables its viewModelObservable exposes, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and re-reads
 * only the values behind them. It moves its observable registrations to the current objects, sends
 * index and count to the indicator and sends the status string to the text view. Button clicks
 * come back through _internalCallbackOnClick with source id 1 or 2 and run the previous or next
 * layout button action when every link to it is non-null.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.generated.callback.OnClickListener;

public class ModernTrainingMenuSheetPageNavigationBindingLandImpl extends ModernTrainingMenuSheetPageNavigationBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id table are handed to mapBindings, so it collects the five views
     * from their tags alone.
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
     * Gets only a click listener, source id 1, which leads to the previous-layout button action.
     */
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    /**
     * Receives the layoutStatusText string on each pass whose dirty bits include 0x2, 0x8 or 0x10.
     */
    private final tacx.android.view.TextView mboundView2;
    /**
     * Gets only a click listener, source id 2, which leads to the next-layout button action.
     */
    private final androidx.appcompat.widget.AppCompatImageButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback139;
    /**
     * mCallback138 carries source id 1 and goes on mboundView1; mCallback139, declared above it,
     * carries id 2 and goes on mboundView4. Both are created once and never replaced.
     */
    private final android.view.View.OnClickListener mCallback138;

    /**
     * mapBindings fills a five-slot array from root: slot 3 is the page indicator handed to the
     * superclass as indicator, and slots 0, 1, 2 and 4 are kept in the fields here.
     */
    public ModernTrainingMenuSheetPageNavigationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModernTrainingMenuSheetPageNavigationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots; updateRegistration and onFieldChange
        // use slots 0, 1 and 2.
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
        // Records this binding on the root view so the same instance can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback139 = new OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll below, because the first executeBindings
        // pass attaches them to the buttons.
        mCallback138 = new OnClickListener(this, 1);
        // Called last so the rebind it requests sees every view field and listener already set; it
        // also replaces the all-ones initial value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, overwriting any other bits. Every mask tested in executeBindings (0x1f,
     * 0x1d, 0x1a, 0x10) contains 0x10, so the next pass refreshes every view and reattaches both
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment any dirty bit is set until executeBindings clears them; this binding
     * has no child bindings to consult.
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
     * Only variable id 130 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing. A non-null value of another type makes the cast throw ClassCastException.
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
     * Null is allowed: executeBindings then finds no observable and falls back to index 0, count 0
     * and a null status text.
     */
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1d and 0x1a, so a new view model refreshes indicator and text
            // but does not reattach the listeners, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Property listeners on this binding are told of the new view model under the same id that
        // setVariable accepts.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 pageLayoutIndex,
     * 1 layoutStatusText, 2 pageLayoutsCount. An unknown slot returns false, so no rebind is asked
     * for.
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
        // fieldId 0 means the observable's value as a whole changed; any other property id is
        // ignored. Returning true lets the base class request a rebind, and bit 0x1 falls in mask
        // 0x1d, so the index is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText(androidx.databinding.ObservableField<java.lang.String> AndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText, int fieldId) {
        // Bit 0x2 is covered only by mask 0x1a (besides 0x1f), so a text change rebinds the status
        // text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount(androidx.databinding.ObservableInt AndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount, int fieldId) {
        // Bit 0x4 sits in mask 0x1d, so a count change re-reads both count and index, since
        // setPageIndicators takes both.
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
        // The flags are copied and zeroed inside the lock, so a change arriving while this pass
        // runs sets a fresh bit for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, zero index and count) are what the views receive when the
        // view model, its observable or an observable field is null.
        java.lang.String androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusTextGet = null;
        int androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndexGet = 0;
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel viewModel = mViewModel;
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModelObserver viewModelObservable = null;
        tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable = null;
        androidx.databinding.ObservableInt androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex = null;
        androidx.databinding.ObservableField<java.lang.String> androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText = null;
        int androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCountGet = 0;
        androidx.databinding.ObservableInt androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount = null;

        // 0x1f covers all five bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                // The observable must be an AndroidModernTrainingMenuSheetViewModelObservable; any
                // other non-null type makes this cast throw ClassCastException.
                if (viewModelObservable != null) {
                    // read (AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModelObservable
                    androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable = (tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable) viewModelObservable;
                }
            // 0x1d is 0x10 | 0x8 | 0x4 | 0x1. Example: only pageLayoutsCount changed, so
            // dirtyFlags is 0x4; 0x4 & 0x1d is 0x4 and this branch runs, while 0x4 & 0x1a is 0 and
            // the text branch is skipped.
            if ((dirtyFlags & 0x1dL) != 0) {


                    if (androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable != null) {
                        // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModelObservable).pageLayoutIndex
                        androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex = androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable.getPageLayoutIndex();
                        // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModelObservable).pageLayoutsCount
                        androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount = androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable.getPageLayoutsCount();
                    }
                // Each call moves slot 0 or 2 to the observable just read, dropping the listener
                // on the previous one; passing null only unregisters, so an old view model's
                // observables stop triggering rebinds.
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
            // 0x1a is 0x10 | 0x8 | 0x2; a layoutStatusText change alone (0x2) reaches only this
            // branch.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable != null) {
                        // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModelObservable).layoutStatusText
                        androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText = androidModernTrainingMenuSheetViewModelObservableViewModelCastViewModelObservable.getLayoutStatusText();
                    }
                // Slot 1 follows the current layoutStatusText field the same way slots 0 and 2
                // follow index and count.
                updateRegistration(1, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText);


                if (androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText != null) {
                    // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModelObservable).layoutStatusText.get()
                    androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusTextGet = androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText.get();
                }
            }
        }
        // Uses the same mask as the read above, so the index and count passed here are either both
        // freshly read or both defaults.
        if ((dirtyFlags & 0x1dL) != 0) {

            tacx.android.ui.training.modern.pages.menu.sheet.PageIndicatorLayout.setPageIndicators(this.indicator, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndexGet, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCountGet);
        }
        // The listeners never change, so they are attached only on the full pass that
        // invalidateAll starts.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback138);
            this.mboundView4.setOnClickListener(mCallback139);
        }
        // A null string from the defaults goes through the same adapter as a real value.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusTextGet);
        }
    }
    /**
     * sourceId is the number each OnClickListener was built with: 1 runs the previous-layout
     * action, 2 the next-layout action, and any other id does nothing. The clicked view argument
     * is not used.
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
            // A null view model, button spec or action at any step makes the click do nothing.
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
            // Same null checks as case 1, written as a conditional that yields a null spec when
            // there is no view model.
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
