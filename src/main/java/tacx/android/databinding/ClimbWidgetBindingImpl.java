/*
 * Binds the climb widget to a ModernTrainingClimbInfoViewModel. The static tables place three
 * climb_widget_unit child bindings (for the climb name, the distance and ascension, and the ETA
 * duration) and one setpoint container binding inside the layout. Each child is invalidated, given
 * the lifecycle owner, checked for pending work and executed together with this binding.
 * executeBindings reads only the values whose dirty bits are set, re-registers the observables it
 * reads, pushes the values into views and child bindings, and finally runs the children's
 * bindings.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.training.modern.pages.common.climbwidget.AndroidModernTrainingClimbInfoObservable;
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoObservable;
import tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;

public class ClimbWidgetBindingImpl extends ClimbWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. Each setIncludes(parent index, layout names, slot indexes, layout
        // ids) call puts an included layout's binding in slots 7 to 10, under parent views 2, 3, 4
        // and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"climb_widget_unit"},
            new int[] {7},
            new int[] {tacx.android.R.layout.climb_widget_unit});
        sIncludes.setIncludes(3, 
            new String[] {"climb_widget_unit"},
            new int[] {8},
            new int[] {tacx.android.R.layout.climb_widget_unit});
        sIncludes.setIncludes(4, 
            new String[] {"modern_training_setpoint_container"},
            new int[] {9},
            new int[] {tacx.android.R.layout.modern_training_setpoint_container});
        sIncludes.setIncludes(6, 
            new String[] {"climb_widget_unit"},
            new int[] {10},
            new int[] {tacx.android.R.layout.climb_widget_unit});
        // The distance_ascension view is found by its id and stored in slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.distance_ascension, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final tacx.android.view.indicators.animation.Animator mboundView3;
    @NonNull
    private final tacx.android.view.indicators.animation.Animator mboundView6;
    @NonNull
    private final tacx.android.databinding.ClimbWidgetUnitBinding mContainedBinding2;
    @NonNull
    private final tacx.android.databinding.ClimbWidgetUnitBinding mContainedBinding31;
    @NonNull
    private final tacx.android.databinding.ClimbWidgetUnitBinding mContainedBinding61;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    /**
     * Bits: 0x1 the setpoint child changed, 0x2 card visibility, 0x4 the distance and ascension
     * animation flag, 0x8 ETA visibility, 0x10 the ETA animation flag, 0x20 a new view model and
     * 0x40 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ClimbWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ClimbWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches observable ids 0 to 4 in onFieldChange. Slot 2
        // becomes climbName, 11 distanceAscension, 5 eta, 4 trainingSetpointContainer and 9 the
        // setpoint child binding.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (tacx.android.databinding.ModernTrainingSetpointContainerBinding) bindings[9]
        );
        this.climbName.setTag(null);
        this.eta.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mContainedBinding2 = (tacx.android.databinding.ClimbWidgetUnitBinding) bindings[7];
        // setContainedBinding records this binding as the child's container.
        setContainedBinding(this.mContainedBinding2);
        this.mboundView3 = (tacx.android.view.indicators.animation.Animator) bindings[3];
        this.mboundView3.setTag(null);
        this.mContainedBinding31 = (tacx.android.databinding.ClimbWidgetUnitBinding) bindings[8];
        setContainedBinding(this.mContainedBinding31);
        this.mboundView6 = (tacx.android.view.indicators.animation.Animator) bindings[6];
        this.mboundView6.setTag(null);
        this.mContainedBinding61 = (tacx.android.databinding.ClimbWidgetUnitBinding) bindings[10];
        setContainedBinding(this.mContainedBinding61);
        this.trainingSetpointContainer.setTag(null);
        setContainedBinding(this.trainingSetpointSubcontainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so assigning it forces
                // every value, the fixed unit styling and the child view models to be applied
                // again.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so that they rebind fully when executeBindingsOn runs
        // them in the same pass.
        mContainedBinding2.invalidateAll();
        mContainedBinding31.invalidateAll();
        trainingSetpointSubcontainer.invalidateAll();
        mContainedBinding61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because this binding's pass is what executes the
        // children.
        if (mContainedBinding2.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding31.hasPendingBindings()) {
            return true;
        }
        if (trainingSetpointSubcontainer.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 sets the view model; other ids return false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.graph.climb.ModernTrainingClimbInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every value mask, so a new view model re-reads all observables and
            // re-registers each one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mContainedBinding2.setLifecycleOwner(lifecycleOwner);
        mContainedBinding31.setLifecycleOwner(lifecycleOwner);
        trainingSetpointSubcontainer.setLifecycleOwner(lifecycleOwner);
        mContainedBinding61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 the setpoint child, 1 card
        // visibility, 2 the distance and ascension animation flag, 3 ETA visibility and 4 the ETA
        // animation flag. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return trainingSetpointSubcontainer((tacx.android.databinding.ModernTrainingSetpointContainerBinding) object, fieldId);
            case 1 :
                return ViewModelViewModelObservableVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return ClimbWidgetUnit82ViewModelViewModelObservableAnimationStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return ViewModelViewModelObservableEtaVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return ClimbWidgetUnit81ViewModelViewModelObservableAnimationStarted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean trainingSetpointSubcontainer(tacx.android.databinding.ModernTrainingSetpointContainerBinding trainingSetpointSubcontainer, int fieldId) {
        // Only fieldId 0 sets 0x1. Bit 0x1 on its own updates none of this widget's views, but the
        // pass still ends by executing the child's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelViewModelObservableVisibility(androidx.databinding.ObservableInt ViewModelViewModelObservableVisibility, int fieldId) {
        // Each handler sets only its own bit, so the next pass recomputes only the views that
        // depend on that observable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean ClimbWidgetUnit82ViewModelViewModelObservableAnimationStarted(androidx.databinding.ObservableBoolean ClimbWidgetUnit82ViewModelViewModelObservableAnimationStarted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean ViewModelViewModelObservableEtaVisibility(androidx.databinding.ObservableInt ViewModelViewModelObservableEtaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean ClimbWidgetUnit81ViewModelViewModelObservableAnimationStarted(androidx.databinding.ObservableBoolean ClimbWidgetUnit81ViewModelViewModelObservableAnimationStarted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means changes that arrive during the
        // pass set fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ModernTrainingClimbInfoViewModel viewModel = mViewModel;
        // viewModel.viewModelObservable
        ModernTrainingClimbInfoObservable viewModelViewModelObservable = null;
        AndroidModernTrainingClimbInfoObservable viewModelAndroidObservable = null;
        // viewModel.viewModelObservable.etaVisibility
        int viewModelViewModelObservableEtaVisibility = 0;
        ObservableInt viewModelViewModelObservableEtaVisibility1 = null;
        // viewModel.climbNameViewModel
        DynamicUnitTypeViewModel viewModelClimbNameViewModel = null;
        // viewModel.viewModelObservable.visibility
        int viewModelViewModelObservableVisibility = 0;
        ObservableInt viewModelViewModelObservableVisibility1 = null;
        // viewModel.distanceAscensionViewModel
        DynamicUnitTypeViewModel viewModelDistanceAscensionViewModel = null;
        // viewModel.etaDurationViewModel
        DynamicUnitTypeViewModel viewModelEtaDurationViewModel = null;
        // viewModel.etaDurationViewModel.viewModelObservable.animationStarted
        boolean viewModelEtaDurationAnimationStarted = false;
        ObservableBoolean viewModelEtaDurationAnimationStarted1 = null;
        // viewModel.distanceAscensionViewModel.viewModelObservable.animationStarted
        boolean viewModelDistanceAscensionAnimationStarted = false;
        ObservableBoolean viewModelDistanceAscensionAnimationStarted1 = null;

        // 0x7e is every bit except 0x1, so a change only in the setpoint child skips all value
        // reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x6a covers 0x2, 0x8, 0x20 and 0x40, the bits whose values come from the view
            // model's observable.
            if ((dirtyFlags & 0x6aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }


                if (viewModelViewModelObservable != null) {
                    // The observable must be the Android implementation; any other
                    // ModernTrainingClimbInfoObservable fails this cast with a ClassCastException.
                    viewModelAndroidObservable = (AndroidModernTrainingClimbInfoObservable) viewModelViewModelObservable;
                }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelAndroidObservable != null) {
                        // read viewModel.viewModelObservable.etaVisibility
                        viewModelViewModelObservableEtaVisibility1 = viewModelAndroidObservable.getEtaVisibility();
                    }
                    // Registers the current ObservableInt as field 3, so its changes come back
                    // through onFieldChange; passing null drops the earlier registration.
                    updateRegistration(3, viewModelViewModelObservableEtaVisibility1);


                    if (viewModelViewModelObservableEtaVisibility1 != null) {
                        // Without a view model or observable the value stays 0, which is
                        // View.VISIBLE. For example, dirtyFlags 0x40 with a null view model leaves
                        // both the ETA frame and the card visible.
                        viewModelViewModelObservableEtaVisibility = viewModelViewModelObservableEtaVisibility1.get();
                    }
                }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModelAndroidObservable != null) {
                        // read viewModel.viewModelObservable.visibility
                        viewModelViewModelObservableVisibility1 = viewModelAndroidObservable.getVisibility();
                    }
                    updateRegistration(1, viewModelViewModelObservableVisibility1);


                    if (viewModelViewModelObservableVisibility1 != null) {
                        viewModelViewModelObservableVisibility = viewModelViewModelObservableVisibility1.get();
                    }
                }
            }
            // 0x70 is 0x40, 0x20 or 0x10: a full refresh, a new view model or a change in the ETA
            // animation flag.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.etaDurationViewModel
                        viewModelEtaDurationViewModel = viewModel.getEtaDurationViewModel();
                    }
                    DynamicUnitTypeViewModelObserver etaDurationViewModelViewModelObservable = null;
                    if (viewModelEtaDurationViewModel != null) {
                        // read viewModel.etaDurationViewModel.viewModelObservable
                        etaDurationViewModelViewModelObservable = viewModelEtaDurationViewModel.getViewModelObservable();
                    }
                    AndroidDynamicUnitTypeViewModelObservable etaDurationAndroidObservable = null;
                    if (etaDurationViewModelViewModelObservable != null) {
                        // The same cast rule applies to the unit view model's observable.
                        etaDurationAndroidObservable = (AndroidDynamicUnitTypeViewModelObservable) etaDurationViewModelViewModelObservable;
                    }


                    if (etaDurationAndroidObservable != null) {
                        // read viewModel.etaDurationViewModel.viewModelObservable.animationStarted
                        viewModelEtaDurationAnimationStarted1 = etaDurationAndroidObservable.isAnimationStarted();
                    }
                    updateRegistration(4, viewModelEtaDurationAnimationStarted1);


                    if (viewModelEtaDurationAnimationStarted1 != null) {
                        viewModelEtaDurationAnimationStarted = viewModelEtaDurationAnimationStarted1.get();
                    }
            }
            // 0x64 is 0x40, 0x20 or 0x4, for the distance and ascension animation flag.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.distanceAscensionViewModel
                        viewModelDistanceAscensionViewModel = viewModel.getDistanceAscensionViewModel();
                    }
                    DynamicUnitTypeViewModelObserver distanceAscensionViewModelViewModelObservable = null;
                    if (viewModelDistanceAscensionViewModel != null) {
                        // read viewModel.distanceAscensionViewModel.viewModelObservable
                        distanceAscensionViewModelViewModelObservable = viewModelDistanceAscensionViewModel.getViewModelObservable();
                    }
                    AndroidDynamicUnitTypeViewModelObservable distanceAscensionAndroidObservable = null;
                    if (distanceAscensionViewModelViewModelObservable != null) {
                        distanceAscensionAndroidObservable = (AndroidDynamicUnitTypeViewModelObservable) distanceAscensionViewModelViewModelObservable;
                    }


                    if (distanceAscensionAndroidObservable != null) {
                        // read viewModel.distanceAscensionViewModel.viewModelObservable.animationStarted
                        viewModelDistanceAscensionAnimationStarted1 = distanceAscensionAndroidObservable.isAnimationStarted();
                    }
                    updateRegistration(2, viewModelDistanceAscensionAnimationStarted1);


                    if (viewModelDistanceAscensionAnimationStarted1 != null) {
                        viewModelDistanceAscensionAnimationStarted = viewModelDistanceAscensionAnimationStarted1.get();
                    }
            }
        // The climb name view model is re-read only on a new view model or a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.climbNameViewModel
                    viewModelClimbNameViewModel = viewModel.getClimbNameViewModel();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.eta.setVisibility(viewModelViewModelObservableEtaVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView1.setVisibility(viewModelViewModelObservableVisibility);
        }
        // The fixed styling is set only on a full refresh: the font name and 16.0f for the climb
        // name unit, and 14.0f for the other two.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mContainedBinding2.setDescriptionFontName("din1451alt_regular");
            this.mContainedBinding2.setUnitTextSize(16.0f);
            this.mContainedBinding31.setUnitTextSize(14.0f);
            this.mContainedBinding61.setUnitTextSize(14.0f);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The three child view models move together under 0x60; a null view model gives each
            // child null.
            this.mContainedBinding2.setViewModel(viewModelClimbNameViewModel);
            this.mContainedBinding31.setViewModel(viewModelDistanceAscensionViewModel);
            this.mContainedBinding61.setViewModel(viewModelEtaDurationViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Animator.startAnimation gets the flag whenever 0x4, 0x20 or 0x40 is set; with no
            // observable it gets false.
            tacx.android.view.indicators.animation.Animator.startAnimation(this.mboundView3, viewModelDistanceAscensionAnimationStarted);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            tacx.android.view.indicators.animation.Animator.startAnimation(this.mboundView6, viewModelEtaDurationAnimationStarted);
        }
        // The children run last, so they see the view models and styling set above within this
        // same pass.
        executeBindingsOn(mContainedBinding2);
        executeBindingsOn(mContainedBinding31);
        executeBindingsOn(trainingSetpointSubcontainer);
        executeBindingsOn(mContainedBinding61);
    }
}
