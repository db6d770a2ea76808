/*
 * Concrete binding that maps the video page's nine views, tracks four observables and pushes
 * view-model state into the views on each rebind. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, walks the view-model chain with a null check at each step, and updates only the views
 * whose inputs changed. It forwards lifecycle owner, invalidation and pending-binding checks to
 * the two included message bindings. Taps on the video surface are routed to the view model
 * through a click callback.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.training.modern.pages.grid.GridLayout;
import tacx.android.ui.training.modern.pages.messages.ExplanationViewModelObserver;
import tacx.android.ui.training.modern.pages.video.AndroidModernVideoTrainingPageObservable;
import tacx.unified.training.ui.training.modern.grid.Grid;
import tacx.unified.training.ui.training.modern.messages.ExplanationMessagesObservable;
import tacx.unified.training.ui.training.modern.messages.ExplanationViewModel;
import tacx.unified.training.ui.training.modern.messages.MessageListViewModel;
import tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageObservable;
import tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageViewModel;

public class ModernTrainingPageVideoBindingImpl extends ModernTrainingPageVideoBinding implements OnClickListener.Listener {

    /**
     * Nine binding slots: the root at slot 0 includes the explanation message into slot 5, and the
     * frame at slot 3 includes the location message into slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"modern_training_explanation_message"},
            new int[] {5},
            new int[] { R.layout.modern_training_explanation_message});
        sIncludes.setIncludes(3, 
            new String[] {"modern_training_location_message"},
            new int[] {4},
            new int[] { R.layout.modern_training_location_message});
        // Views found by resource id rather than by binding tag go into slots 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_loading_overlay, 6);
        sViewsWithIds.put(R.id.video_loading, 7);
        sViewsWithIds.put(R.id.frame_layout, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Grid view whose visibility follows the edge-style flag and whose content follows the view
     * model's grid field.
     */
    @NonNull
    private final GridLayout mboundView2;
    /**
     * Host of the location message; its visibility follows the explanation-end flag.
     */
    @NonNull
    private final FrameLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback96;

    public ModernTrainingPageVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array indexed as laid out in sIncludes and
        // sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModernTrainingPageVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, matching ids 0 to 3 handled in onFieldChange; slot 1 of the
        // array is the GLSurfaceView.
        super(bindingComponent, root, 4
            , (tacx.android.databinding.ModernTrainingExplanationMessageBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (tacx.android.databinding.ModernTrainingLocationMessageBinding) bindings[4]
            , (android.opengl.GLSurfaceView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Makes this binding the parent of each included binding before any rebind runs.
        setContainedBinding(this.explanationMessageContainer);
        setContainedBinding(this.locationMessageContainer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (tacx.android.ui.training.modern.pages.grid.GridLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 1);
        // Runs last so the first pass binds every view; executeBindings reads mCallback96, so the
        // callback must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every update mask in
                // executeBindings (0x50, 0x6a, 0x68, 0x62, 0x60, 0x40) contains it.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        locationMessageContainer.invalidateAll();
        explanationMessageContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either included binding still has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locationMessageContainer.hasPendingBindings()) {
            return true;
        }
        if (explanationMessageContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setIsEdgestyle((Boolean) variable);
        }
        else if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEdgestyle(@Nullable Boolean IsEdgestyle) {
        this.mIsEdgestyle = IsEdgestyle;
        synchronized(this) {
            // Bit 0x10 falls inside mask 0x50 only, so just the grid visibility is recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls inside masks 0x6a, 0x68, 0x62 and 0x60, so the message view models,
            // the grid and the location visibility are all recomputed, but not the grid
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        locationMessageContainer.setLifecycleOwner(lifecycleOwner);
        explanationMessageContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationMessageContainer((tacx.android.databinding.ModernTrainingLocationMessageBinding) object, fieldId);
            case 1 :
                return onChangeAndroidModernVideoTrainingPageObservableViewModelViewModelObservableGetGrid((androidx.databinding.ObservableField<tacx.unified.training.ui.training.modern.grid.Grid>) object, fieldId);
            case 2 :
                return onChangeExplanationMessageContainer((tacx.android.databinding.ModernTrainingExplanationMessageBinding) object, fieldId);
            case 3 :
                return onChangeExplanationViewModelObserverViewModelMessageListViewModelExplanationViewModelViewModelObservableIsExplanationEnd((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationMessageContainer(tacx.android.databinding.ModernTrainingLocationMessageBinding LocationMessageContainer, int fieldId) {
        // Only fieldId 0, meaning a change of the whole object, marks the flag; a change to a
        // single property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernVideoTrainingPageObservableViewModelViewModelObservableGetGrid(androidx.databinding.ObservableField<tacx.unified.training.ui.training.modern.grid.Grid> AndroidModernVideoTrainingPageObservableViewModelViewModelObservableGetGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches mask 0x62 only, so just the grid is read again and
                    // reapplied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExplanationMessageContainer(tacx.android.databinding.ModernTrainingExplanationMessageBinding ExplanationMessageContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExplanationViewModelObserverViewModelMessageListViewModelExplanationViewModelViewModelObservableIsExplanationEnd(androidx.databinding.ObservableBoolean ExplanationViewModelObserverViewModelMessageListViewModelExplanationViewModelViewModelObservableIsExplanationEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 matches mask 0x68 only, so just the location container visibility is
                    // recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // sets fresh bits that trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEdgestyle = mIsEdgestyle;
        ObservableBoolean explanationViewModelObserverIsExplanationEnd = null;
        ModernVideoTrainingPageViewModel viewModel = mViewModel;
        boolean isEdgestyleBoolean1 = false;
        int isEdgestyleViewVISIBLEViewGONE = 0;
        ModernVideoTrainingPageObservable viewModelViewModelObservable = null;
        AndroidModernVideoTrainingPageObservable androidModernVideoTrainingPageObservableViewModelViewModelObservable = null;
        ObservableField<Grid> AndroidModernVideoTrainingPageObservableViewModelViewModelObservableGetGrid = null;
        Grid grid = null;
        ExplanationViewModel explanationViewModelObserverViewModelMessageListViewModelExplanationViewModel = null;
        MessageListViewModel viewModelMessageListViewModel = null;
        ExplanationMessagesObservable explanationViewModelObserverViewModelViewModelObservable = null;
        int viewModelLocationmessagecontainerViewVISIBLEViewModelGONE1 = 0;
        ExplanationViewModelObserver ExplanationViewModelObserverViewModelViewModelObservable = null;
        boolean explanationViewModelObserverIsExplanationEndGet = false;

        // Example: isEdgestyle null unboxes to false, so the flag becomes true and the grid is
        // VISIBLE; isEdgestyle true makes it GONE.
        if ((dirtyFlags & 0x50L) != 0) {

                    // read !safeUnbox(isEdgestyle)
                            isEdgestyleBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(isEdgestyle);
                if((dirtyFlags & 0x50L) != 0) {
                    if(isEdgestyleBoolean1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !isEdgestyle ? View.VISIBLE : View.GONE
                    isEdgestyleViewVISIBLEViewGONE = ((isEdgestyleBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Outer mask is the union of the two inner masks, 0x68 and 0x62.
        if ((dirtyFlags & 0x6aL) != 0) {
            // Any null link in the chain leaves the rest of the chain null, and the end flag stays
            // false.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.messageListViewModel
                    if (viewModel != null) {
                        viewModelMessageListViewModel = viewModel.getMessageListViewModel();
                    }

                    // read viewModel.messageListViewModel.explanationViewModel
                    if (viewModelMessageListViewModel != null) {
                        explanationViewModelObserverViewModelMessageListViewModelExplanationViewModel = viewModelMessageListViewModel.getExplanationViewModel();
                    }

                    // read viewModel.messageListViewModel.explanationViewModel.viewModelObservable
                    if (explanationViewModelObserverViewModelMessageListViewModelExplanationViewModel != null) {
                        explanationViewModelObserverViewModelViewModelObservable = explanationViewModelObserverViewModelMessageListViewModelExplanationViewModel.getViewModelObservable();
                    }
                    // The cast throws if the explanation observable is some other implementation.
                    ExplanationViewModelObserverViewModelViewModelObservable = (ExplanationViewModelObserver) explanationViewModelObserverViewModelViewModelObservable;

                    // read viewModel.messageListViewModel.explanationViewModel.viewModelObservable.isExplanationEnd
                    if (ExplanationViewModelObserverViewModelViewModelObservable != null) {
                        explanationViewModelObserverIsExplanationEnd = ExplanationViewModelObserverViewModelViewModelObservable.isExplanationEnd();
                    }
            // Registering the current field, or null, under slot 3 replaces any listener on the
            // previously read field.
            updateRegistration(3, explanationViewModelObserverIsExplanationEnd);


                    // read viewModel.messageListViewModel.explanationViewModel.viewModelObservable.isExplanationEnd.get()
                    if (explanationViewModelObserverIsExplanationEnd != null) {
                        explanationViewModelObserverIsExplanationEndGet = explanationViewModelObserverIsExplanationEnd.get();
                    }
                // Only the local copy of the flags gets these bits.
                if((dirtyFlags & 0x68L) != 0) {
                    if(explanationViewModelObserverIsExplanationEndGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read explanationViewModelObserverIsExplanationEnd.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelLocationmessagecontainerViewVISIBLEViewModelGONE1 = ((explanationViewModelObserverIsExplanationEndGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.viewModelObservable
                if (viewModel != null) {
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }
                // The cast throws if the page observable is not the Android implementation.
                androidModernVideoTrainingPageObservableViewModelViewModelObservable = (AndroidModernVideoTrainingPageObservable) viewModelViewModelObservable;

                // read tacx.unified.training.ui.training.modern.grid.Grid
                AndroidModernVideoTrainingPageObservableViewModelViewModelObservableGetGrid = (androidModernVideoTrainingPageObservableViewModelViewModelObservable != null) ? androidModernVideoTrainingPageObservableViewModelViewModelObservable.getGrid() : null;
                // Listening under slot 1 means a later set on the grid field raises bit 0x2
                // through onFieldChange.
                updateRegistration(1, AndroidModernVideoTrainingPageObservableViewModelViewModelObservableGetGrid);

                // read tacx.unified.training.ui.training.modern.grid.Grid.get()
                if (AndroidModernVideoTrainingPageObservableViewModelViewModelObservableGetGrid != null) {
                    grid = AndroidModernVideoTrainingPageObservableViewModelViewModelObservableGetGrid.get();
                }
            }
        }

        // Runs only on a view-model change or a full invalidation; a change of the explanation-end
        // flag alone does not hand the view models to the included bindings again.
        if ((dirtyFlags & 0x60L) != 0) {
            this.explanationMessageContainer.setViewModel(explanationViewModelObserverViewModelMessageListViewModelExplanationViewModel);
            this.locationMessageContainer.setViewModel(viewModelMessageListViewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView2.setVisibility(isEdgestyleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Static setter on GridLayout; it receives null when the view model, the observable or
            // the field is missing.
            tacx.android.ui.training.modern.pages.grid.GridLayout.setGrid(this.mboundView2, grid);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView3.setVisibility(viewModelLocationmessagecontainerViewVISIBLEViewModelGONE1);
        }
        // Bit 0x40 is set only by invalidateAll, so the listener is attached on the constructor's
        // first pass or on a later full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.video.setOnClickListener(mCallback96);
        }
        // The included bindings run their own pending bindings after receiving their new view
        // models in this pass.
        executeBindingsOn(locationMessageContainer);
        executeBindingsOn(explanationMessageContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this is the only click callback; a tap with no view
        // model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.pageContentTapped();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationMessageContainer
        flag 1 (0x2L): tacx.unified.training.ui.training.modern.grid.Grid
        flag 2 (0x4L): explanationMessageContainer
        flag 3 (0x8L): viewModel.messageListViewModel.explanationViewModel.viewModelObservable.isExplanationEnd
        flag 4 (0x10L): isEdgestyle
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !explanationViewModelObserverIsExplanationEnd.get()
        flag 8 (0x100L): explanationViewModelObserverIsExplanationEnd.get()
        flag 9 (0x200L): isEdgestyle
        flag 10 (0x400L): !isEdgestyle
    flag mapping end*/
}
