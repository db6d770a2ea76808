/*
 * Binds the testing dashboard screen to a TestingDashboardViewModel. A toolbar and the dashboard
 * menu are included as child bindings, and three observables from the model's
 * AndroidTestingDashboardObservable set the visibility of the training container, the error text
 * and the loading indicator. setViewModel and onFieldChange each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then reads the model, re-registers the observables and updates
 * only the views whose masks meet the dirty bits. Toolbar navigation clicks return through
 * _internalCallbackOnClick and call onClosePressed on the model.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;

public class TestingDashboardActivityBindingImpl extends TestingDashboardActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills seven slots: 0 root LinearLayout, 1 CoordinatorLayout, 2 ProgressBar,
        // 3 TextView, 4 FrameLayout, 5 the toolbar include and 6 the menu include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar is included directly under view 0 and its binding lands in slot 5; the menu
        // below is included under view 1, the CoordinatorLayout, and lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"testing_dashboard_menu"},
            new int[] {6},
            new int[] {R.layout.testing_dashboard_menu});
        // All views here are located through their tags, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView01;
    /**
     * Given to the toolbar's navigation button; created once in the constructor with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;

    public TestingDashboardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TestingDashboardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four cases of onFieldChange: the menu binding and three
        // observables from the view model.
        super(bindingComponent, root, 4
            , (tacx.android.databinding.TestingDashboardMenuBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (tacx.android.databinding.ToolbarBinding) bindings[5];
        // Links the included bindings to this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below also reach them explicitly.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.menuContainer);
        this.modernTrainingActivityContainer.setTag(null);
        this.modernTrainingContainer.setTag(null);
        this.textView.setTag(null);
        this.videoLoading.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first pass hands it to the toolbar under
        // flag 0x20.
        mCallback105 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask tested in executeBindings (0x3e, 0x30, 0x32,
                // 0x34, 0x38) contains it, so a full invalidation re-reads the model and rebuilds
                // every view.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        menuContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (menuContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the id of the viewModel variable
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.testing.TestingDashboardViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id, and the value is
            // dropped.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.testing.TestingDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside masks 0x30, 0x32, 0x34 and 0x38, so a new model refreshes the
            // title, the menu model and all three observable-driven views, but not the toolbar
            // icon and click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        // Only the three observables are watched, so values from plain getters such as getTitle
        // change on screen only after setViewModel or invalidateAll runs again.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included bindings run under the same lifecycle.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.menuContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field index to its dirty bit (0x1, 0x2, 0x4, 0x8); returning true
        // reports that the bit was set so a rebind follows, and unknown indexes return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuContainer((tacx.android.databinding.TestingDashboardMenuBinding) object, fieldId);
            case 1 :
                return onChangeAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of any property
    private boolean onChangeMenuContainer(tacx.android.databinding.TestingDashboardMenuBinding MenuContainer, int fieldId) {
        // No mask in executeBindings tests 0x1, so this bit alone leads only to the child passes
        // at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessage(androidx.databinding.ObservableField<java.lang.String> AndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessage, int fieldId) {
        // A set() on the ObservableField notifies with field id 0; any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStarted(androidx.databinding.ObservableBoolean AndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStarted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed(androidx.databinding.ObservableBoolean AndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change reported while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the model or an observable is null, these defaults stand: the message text is null
        // and both booleans are false.
        java.lang.String androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessageGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStarted = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed = false;
        tacx.unified.training.ui.settings.testing.TestingDashboardObservable viewModelObservable = null;
        tacx.unified.training.ui.settings.testing.TestingDashboardViewModel viewModel = mViewModel;
        int viewModelObservableWorkoutStartedViewGONEViewVISIBLE = 0;
        int androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessageViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.settings.testing.TestingDashboardMenuViewModel viewModelTestingDashboardMenuViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessage = null;
        tacx.android.ui.settings.testing.AndroidTestingDashboardObservable androidTestingDashboardObservableViewModelViewModelObservable = null;
        androidx.databinding.ObservableBoolean androidTestingDashboardObservableViewModelViewModelObservableWorkoutStarted = null;
        int viewModelObservableWorkoutStartFailedViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed = null;

        // 0x3e covers every bit except 0x1, so a pass triggered only by the menu binding reads
        // nothing from the model.
        if ((dirtyFlags & 0x3eL) != 0) {



                // Title and menu model are plain reads, refreshed only when the model is replaced
                // (0x10) or on full invalidation (0x20).
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.testingDashboardMenuViewModel
                    viewModelTestingDashboardMenuViewModel = viewModel.getTestingDashboardMenuViewModel();
                }


                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                if (viewModelObservable != null) {
                    // read ((AndroidTestingDashboardObservable)(viewModelObservable))
                    androidTestingDashboardObservableViewModelViewModelObservable = ((tacx.android.ui.settings.testing.AndroidTestingDashboardObservable)(viewModelObservable));
                }


                if ((dirtyFlags & 0x32L) != 0) {

                        if (androidTestingDashboardObservableViewModelViewModelObservable != null) {
                            // read ((AndroidTestingDashboardObservable)(viewModelObservable)).workoutStartFailedMessage
                            androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessage = androidTestingDashboardObservableViewModelViewModelObservable.getWorkoutStartFailedMessage();
                        }
                        // Moves the listener for slot 1 to the current field and drops any earlier
                        // one; with null it stops listening, so replacing the model also moves the
                        // watch to the new observable.
                        updateRegistration(1, androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessage);


                        if (androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessage != null) {
                            // read ((AndroidTestingDashboardObservable)(viewModelObservable)).workoutStartFailedMessage.get()
                            androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessageGet = androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessage.get();
                        }
                }
                // Example: if only workoutStarted changes, dirtyFlags is 0x4; 0x3e passes, 0x30,
                // 0x32 and 0x38 miss and 0x34 hits, so only the training container's visibility is
                // recomputed and set.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (androidTestingDashboardObservableViewModelViewModelObservable != null) {
                            // read ((AndroidTestingDashboardObservable)(viewModelObservable)).workoutStarted
                            androidTestingDashboardObservableViewModelViewModelObservableWorkoutStarted = androidTestingDashboardObservableViewModelViewModelObservable.getWorkoutStarted();
                        }
                        updateRegistration(2, androidTestingDashboardObservableViewModelViewModelObservableWorkoutStarted);


                        if (androidTestingDashboardObservableViewModelViewModelObservableWorkoutStarted != null) {
                            // read ((AndroidTestingDashboardObservable)(viewModelObservable)).workoutStarted.get()
                            androidxDatabindingViewDataBindingSafeUnboxAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStarted = androidTestingDashboardObservableViewModelViewModelObservableWorkoutStarted.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStarted) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // True shows the training container; false, including a null model or
                        // observable, removes it with GONE.
                        viewModelObservableWorkoutStartedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (androidTestingDashboardObservableViewModelViewModelObservable != null) {
                            // read ((AndroidTestingDashboardObservable)(viewModelObservable)).workoutStartFailed
                            androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed = androidTestingDashboardObservableViewModelViewModelObservable.getWorkoutStartFailed();
                        }
                        updateRegistration(3, androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed);


                        if (androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed != null) {
                            // read ((AndroidTestingDashboardObservable)(viewModelObservable)).workoutStartFailed.get()
                            androidxDatabindingViewDataBindingSafeUnboxAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed = androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed.get();
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // The two results are always opposite: if the start failed, the error text
                    // shows and the loading indicator goes GONE; otherwise, including a null
                    // model, the text is hidden and the indicator stays visible.
                    androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        viewModelObservableWorkoutStartFailedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxAndroidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Only invalidateAll sets 0x20, so the back-chevron icon and the close callback are
        // applied on full invalidations alone.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView01.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
            this.mboundView01.setNavigationOnClickListener(mCallback105);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView01.setTitle(viewModelTitle);
            // Giving the menu model to the child before executeBindingsOn below lets the child
            // apply it in this same pass.
            this.menuContainer.setViewModel(viewModelTestingDashboardMenuViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.modernTrainingActivityContainer.setVisibility(viewModelObservableWorkoutStartedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.textView.setVisibility(androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessageViewVISIBLEViewGONE);
            this.videoLoading.setVisibility(viewModelObservableWorkoutStartFailedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.textView.setText(androidTestingDashboardObservableViewModelViewModelObservableWorkoutStartFailedMessageGet);
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(menuContainer);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so whichever model is current handles the click; sourceId
        // is not checked because this binding creates only one callback.
        tacx.unified.training.ui.settings.testing.TestingDashboardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any model is set, or after it is set to null, does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClosePressed();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuContainer
        flag 1 (0x2L): viewModel.viewModelObservable.workoutStartFailedMessage
        flag 2 (0x4L): viewModel.viewModelObservable.workoutStarted
        flag 3 (0x8L): viewModel.viewModelObservable.workoutStartFailed
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): bindings without variables
        flags 6-7 (0x40L, 0x80L): branches of viewModel.viewModelObservable.workoutStarted
        flags 8-11 (0x100L-0x800L): branches of viewModel.viewModelObservable.workoutStartFailed
    flag mapping end*/
}
