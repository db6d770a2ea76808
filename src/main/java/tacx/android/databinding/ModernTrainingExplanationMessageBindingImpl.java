/*
 * Drives an explanation message view from an ExplanationViewModel. The view model's observable is
 * read as an ExplanationViewModelObserver, and that object's three observables supply the message
 * text and icon file name, the progress value, and a flag that shows or hides both the details
 * frame and the container. Each observable is registered as a local field, so a change to one sets
 * its own dirty bit. executeBindings then reads and applies only the view groups whose mask holds
 * that bit. Setting the view model or invalidating sets a bit that every mask holds, which
 * refreshes all three groups.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import tacx.android.binding.ProgressBarBindingAdapter;
import tacx.android.ui.training.modern.pages.messages.ExplanationViewModelObserver;
import tacx.android.ui.training.modern.pages.messages.MessageUtils;
import tacx.unified.training.ui.training.modern.messages.ExplanationMessagesObservable;
import tacx.unified.training.ui.training.modern.messages.ExplanationViewModel;

public class ModernTrainingExplanationMessageBindingImpl extends ModernTrainingExplanationMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModernTrainingExplanationMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, as the constructor below casts them: 0 the container root, 1 the Lottie
        // image, 2 the text, 3 the details frame, 4 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModernTrainingExplanationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 the explanation view model field, 1 the progress value, 2 the
        // visibility flag, matching the indexes used in updateRegistration.
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (FrameLayout) bindings[3]
                , (LottieAnimationView) bindings[1]
                , (ProgressBar) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        this.explanationMessage.setTag(null);
        this.messageDetailsView.setTag(null);
        this.messageImage.setTag(null);
        this.messageProgressBar.setTag(null);
        this.modernTrainingMessageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone causes a full refresh because the masks 0x19, 0x1a and 0x1c in
                // executeBindings all contain it.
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
        // There are no included bindings, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the variable id of viewModel
        if (130 == variableId) {
            setViewModel((ExplanationViewModel) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExplanationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model leads to re-reading and
            // re-registering every observable it exposes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other index returns false, which tells the base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeExplanationViewModelObserverViewModelViewModelObservableExplanationViewModel((ObservableField<ExplanationViewModel>) object, fieldId);
            case 1 :
                return onChangeExplanationViewModelObserverViewModelViewModelObservableProgress((ObservableInt) object, fieldId);
            case 2 :
                return onChangeExplanationViewModelObserverViewModelViewModelObservableIsExplanationVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExplanationViewModelObserverViewModelViewModelObservableExplanationViewModel(ObservableField<ExplanationViewModel> ExplanationViewModelObserverViewModelViewModelObservableExplanationViewModel, int fieldId) {
        // fieldId 0 is the whole-value notice these observable types send when set. Returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExplanationViewModelObserverViewModelViewModelObservableProgress(ObservableInt ExplanationViewModelObserverViewModelViewModelObservableProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is picked up only by the 0x1a mask, so just the progress bar is
                    // updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExplanationViewModelObserverViewModelViewModelObservableIsExplanationVisibility(ObservableBoolean ExplanationViewModelObserverViewModelViewModelObservableIsExplanationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0x1c mask, which handles visibility.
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
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExplanationViewModel viewModel = mViewModel;
        ExplanationMessagesObservable viewModelViewModelObservable = null;
        ExplanationViewModelObserver explanationViewModelObserver = null;
        ObservableField<ExplanationViewModel> observerExplanationViewModel = null;
        ExplanationViewModel observerExplanationViewModelGet = null;
        String observerExplanationViewModelMainMessage = null;
        String observerExplanationViewModelIconID = null;
        ObservableInt observerProgress = null;
        int observerProgressGet = 0;
        ObservableBoolean observerIsExplanationVisibility = null;
        boolean observerIsExplanationVisibilityGet = false;
        int observerIsExplanationVisibilityViewVisibleViewInvisible = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }
                if (viewModelViewModelObservable != null) {
                    // The view model's observable must be an ExplanationViewModelObserver, since
                    // all three observables are read through this cast.
                    explanationViewModelObserver = (ExplanationViewModelObserver) viewModelViewModelObservable;
                }
            // 0x19 combines the explanation field bit 0x1, the view model bit 0x8 and the
            // invalidate bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (explanationViewModelObserver != null) {
                        // read viewModel.viewModelObservable.explanationViewModel
                        observerExplanationViewModel = explanationViewModelObserver.getExplanationViewModel();
                    }
                    // Moves the slot-0 listener to the current observable, or drops it when null,
                    // so a replaced observable no longer causes rebinds.
                    updateRegistration(0, observerExplanationViewModel);


                if (observerExplanationViewModel != null) {
                    // read viewModel.viewModelObservable.explanationViewModel.get()
                    observerExplanationViewModelGet = observerExplanationViewModel.get();
                }


                // When any link in the chain is null, the text and icon id stay null and are
                // applied as null below.
                if (observerExplanationViewModelGet != null) {
                    // read viewModel.viewModelObservable.explanationViewModel.get().mainMessage
                    observerExplanationViewModelMainMessage = observerExplanationViewModelGet.getMainMessage();
                    // read viewModel.viewModelObservable.explanationViewModel.get().iconID
                    observerExplanationViewModelIconID = observerExplanationViewModelGet.getIconID();
                }
            }
            // Worked example: a progress change sets only 0x2. Since 0x2 & 0x19 and 0x2 & 0x1c are
            // both 0, only this block and the progress bar update run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (explanationViewModelObserver != null) {
                        // read viewModel.viewModelObservable.progress
                        observerProgress = explanationViewModelObserver.getProgress();
                    }
                    updateRegistration(1, observerProgress);


                // A missing progress observable leaves the value at 0, which is still applied.
                if (observerProgress != null) {
                    // read viewModel.viewModelObservable.progress.get()
                    observerProgressGet = observerProgress.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (explanationViewModelObserver != null) {
                        // read viewModel.viewModelObservable.isExplanationVisibility
                        observerIsExplanationVisibility = explanationViewModelObserver.isExplanationVisibility();
                    }
                    updateRegistration(2, observerIsExplanationVisibility);


                // A missing visibility observable counts as false.
                if (observerIsExplanationVisibility != null) {
                    // read viewModel.viewModelObservable.isExplanationVisibility.get()
                    observerIsExplanationVisibilityGet = observerIsExplanationVisibility.get();
                }
                if (observerIsExplanationVisibilityGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read viewModel.viewModelObservable.isExplanationVisibility.get() ? View.VISIBLE : View.INVISIBLE
                observerIsExplanationVisibilityViewVisibleViewInvisible = ((observerIsExplanationVisibilityGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.explanationMessage.setText(observerExplanationViewModelMainMessage);
            // The icon id is passed through as read and may be null.
            MessageUtils.setFileName(this.messageImage, observerExplanationViewModelIconID);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.messageDetailsView.setVisibility(observerIsExplanationVisibilityViewVisibleViewInvisible);
            // The same value goes to the container, which is the root view, so hiding affects the
            // whole message and not only the details frame.
            this.modernTrainingMessageContainer.setVisibility(observerIsExplanationVisibilityViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The progress value is passed as read, together with a constant true flag.
            ProgressBarBindingAdapter.setProgress(this.messageProgressBar, true, observerProgressGet);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-bits start value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.explanationViewModel
        flag 1 (0x2L): viewModel.viewModelObservable.progress
        flag 2 (0x4L): viewModel.viewModelObservable.isExplanationVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.viewModelObservable.isExplanationVisibility.get()?android.view.View.VISIBLE:android.view.View.INVISIBLE
        flag 6 (0x40L): viewModel.viewModelObservable.isExplanationVisibility.get()?android.view.View.VISIBLE:android.view.View.INVISIBLE
    flag mapping end*/
}
