/*
 * Keeps the page navigation strip of the training menu sheet in step with a
 * ModernTrainingMenuSheetViewModel: a page indicator, a status text, and previous and next
 * buttons. It watches three observables on the model's
 * AndroidModernTrainingMenuSheetViewModelObservable: the page index, the page count and the status
 * text. Each change sets a dirty bit. executeBindings takes those bits, re-reads only the values
 * they cover, and updates the indicator or the text. The two buttons route taps back through
 * _internalCallbackOnClick to the model's previous and next layout button actions.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModernTrainingMenuSheetPageNavigationBindingImpl extends ModernTrainingMenuSheetPageNavigationBinding implements tacx.android.generated.callback.OnClickListener.Listener {
    /**
     * Both are null because this layout has no included layouts and no views kept only for their
     * id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bound view slots: 0 is the root, 1 the previous button, 2 the status text, 3 the indicator
     * (stored by the parent class) and 4 the next button.
     */
    private final android.widget.LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    private final tacx.android.view.TextView mboundView2;
    private final androidx.appcompat.widget.AppCompatImageButton mboundView4;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. The bits
     * are 0x1 page index, 0x2 status text, 0x4 page count, 0x8 view model and 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * Source id 2, attached to the next button in slot 4.
     */
    private final View.OnClickListener mCallback153;
    /**
     * Source id 1, attached to the previous button in slot 1.
     */
    private final View.OnClickListener mCallback152;
    public ModernTrainingMenuSheetPageNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModernTrainingMenuSheetPageNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of watched observables: 0 is the page index, 1 the status text and 2
        // the page count, matching onFieldChange.
        super(bindingComponent, root, 3
            , (tacx.android.ui.training.modern.pages.menu.sheet.PageIndicatorLayout) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.indicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.view.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new tacx.android.generated.callback.OnClickListener(this, 2);
        mCallback152 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // The first rebind attaches both click listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so a full invalidation
                // refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing is included in this layout, so only this binding's own bits count as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 130 is the only accepted variable; any other id returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass re-read the model's observable and every value under it.
     */
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int 	fieldId) {
        // Returning true only for BR._all lets the base class schedule a rebind when the
        // observable's value changes as a whole; other property ids are ignored.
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
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText(androidx.databinding.ObservableField<java.lang.String> AndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount(androidx.databinding.ObservableInt AndroidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount, int fieldId) {
        if (fieldId == tacx.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive mid-pass set new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex = null;
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModelObserver viewModelViewModelObservable = null;
        tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservable = null;
        java.lang.String androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText = null;
        androidx.databinding.ObservableInt androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount = null;
        boolean androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndexJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel viewModel = mViewModel;
        int androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndexGet = 0;
        boolean androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCountJavaLangObjectNull = false;
        int androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCountGet = 0;


        // 0x1f matches any bit. The model and its observable are resolved once here and shared by
        // the two narrower blocks below.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModel
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }


                // The cast requires the model's observable to be an
                // AndroidModernTrainingMenuSheetViewModelObservable; any other type throws
                // ClassCastException.
                if (viewModelViewModelObservable != null) {
                    // read (AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModel
                    androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservable = (tacx.android.ui.training.modern.pages.menu.sheet.AndroidModernTrainingMenuSheetViewModelObservable) (viewModelViewModelObservable);
                }
            // Mask 0x1d is page index (0x1), page count (0x4), model (0x8) and full rebind (0x10).
            // A status text change alone (0x2) skips this block.
            if((dirtyFlags & 0x1dL) != 0) {
                if(androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservable != null) {
                    // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModel).pageLayoutIndex
                    androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex = androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservable.getPageLayoutIndex();
                    // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModel).pageLayoutsCount
                    androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount = androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservable.getPageLayoutsCount();
                }
                // Watching both ints means a later set on either reaches onFieldChange and marks
                // 0x1 or 0x4. A new or null value replaces the earlier registration for that slot.
                updateRegistration(0, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex);
                updateRegistration(2, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount);


                // read (viewModel.viewModel).pageLayoutIndex != null
                androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndexJavaLangObjectNull = (androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex) != (null);


                // A missing index or count reads as 0, so with no model the indicator is drawn
                // with index 0 of 0 pages.
                if (androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndexJavaLangObjectNull) {


                    // read (viewModel.viewModel).pageLayoutIndex.get()
                    androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndexGet = androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndex.get();
                }


                androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCountJavaLangObjectNull = (androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount) != (null);


                if (androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCountJavaLangObjectNull) {


                    // read (viewModel.viewModel).pageLayoutsCount.get()
                    androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCountGet = androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCount.get();
                }
            }
            // Mask 0x1a is status text (0x2), model (0x8) and full rebind (0x10).
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservable != null) {
                    // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModel).layoutStatusText
                    androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText = androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservable.getLayoutStatusText();
                }
                updateRegistration(1, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText);


                // A missing observable or model leaves the text null.
                if (androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText != null) {
                    // read ((AndroidModernTrainingMenuSheetViewModelObservable) viewModel.viewModel).layoutStatusText.get()
                    androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusTextGet = androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusText.get();
                }
            }
        }
        // Example: after the page index observable changes from 0 to 1, only bit 0x1 is set. The
        // indicator is redrawn with index 1 and the count re-read from its observable, while the
        // status text and the listeners are left untouched.
        if ((dirtyFlags & 0x1dL) != 0) {

            tacx.android.ui.training.modern.pages.menu.sheet.PageIndicatorLayout.setPageIndicators(this.indicator, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutIndexGet,
androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservablePageLayoutsCountGet);
        }
        // The listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback152);
            this.mboundView4.setOnClickListener(mCallback153);
        }
        // Only a status text change, a new model or a full rebind touches the text view.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidModernTrainingMenuSheetViewModelObservableViewModelViewModelObservableLayoutStatusTextGet);
        }
    }
    /**
     * Dispatches button taps by source id: 1 runs the previous layout button's action and 2 runs
     * the next one's. The model is read once into a local so setViewModel cannot swap it mid-call.
     * A null model, spec or action makes the tap do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.training.modern.menu.sheet.ModernTrainingMenuSheetViewModel viewModel = mViewModel;
        // viewModel.getNextLayoutButtonSpec()
        tacx.unified.ui.base.ImageButtonSpec viewModelGetNextLayoutButtonSpec = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getPreviousLayoutButtonSpec()
        tacx.unified.ui.base.ImageButtonSpec viewModelGetPreviousLayoutButtonSpec = null;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetPreviousLayoutButtonSpec = viewModel.getPreviousLayoutButtonSpec();

                    boolean viewModelGetPreviousLayoutButtonSpecJavaLangObjectNull = false;


                    viewModelGetPreviousLayoutButtonSpecJavaLangObjectNull = (viewModelGetPreviousLayoutButtonSpec) != (null);
                    if (viewModelGetPreviousLayoutButtonSpecJavaLangObjectNull) {


                        // The action is fetched at tap time, so the model can change what the
                        // button does without the listener being rebound.
                        tacx.unified.ui.base.ButtonSpec.ButtonAction viewModelGetPreviousLayoutButtonSpecAction = viewModelGetPreviousLayoutButtonSpec.getAction();
                        if (viewModelGetPreviousLayoutButtonSpecAction != null) {
                            viewModelGetPreviousLayoutButtonSpecAction.run();
                        }
                    }
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelGetNextLayoutButtonSpec = viewModel.getNextLayoutButtonSpec();

                    boolean viewModelGetNextLayoutButtonSpecJavaLangObjectNull = false;


                    viewModelGetNextLayoutButtonSpecJavaLangObjectNull = (viewModelGetNextLayoutButtonSpec) != (null);
                    if (viewModelGetNextLayoutButtonSpecJavaLangObjectNull) {


                        // This is the same chain for the next button; a null spec or action ends
                        // the tap without effect.
                        tacx.unified.ui.base.ButtonSpec.ButtonAction viewModelGetNextLayoutButtonSpecAction = viewModelGetNextLayoutButtonSpec.getAction();
                        if (viewModelGetNextLayoutButtonSpecAction != null) {
                            viewModelGetNextLayoutButtonSpecAction.run();
                        }
                    }
                }
                break;
            }
        }
    }
}
