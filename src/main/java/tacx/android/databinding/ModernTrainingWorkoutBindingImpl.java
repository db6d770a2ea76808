/*
 * Keeps a workout-info screen's views in step with a ModernTrainingWorkoutInfoViewModel and the
 * Android observable it exposes. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later swaps those flags out under the lock and re-reads only
 * the values whose bits are set. It then re-registers listeners on the observable and its fields
 * and pushes the results to the views. The included setpoint container binding is invalidated,
 * given the lifecycle owner and executed together with this one, and a tap on one view is routed
 * through callback id 1 to the view model's onParticipantsInfoTap.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import java.util.List;

import tacx.android.R;
import tacx.android.ui.training.modern.pages.common.AndroidModernTrainingWorkoutInfoObservable;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoObservable;
import tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

/**
 * Binds one view-model variable to this layout and is the target of the numbered click callback;
 * views are written only in executeBindings, not in the setters or change handlers.
 */
public class ModernTrainingWorkoutBindingImpl extends ModernTrainingWorkoutBinding  implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Records the included layout: the view at binding index 2 hosts
     * modern_training_setpoint_container, whose binding lands at index 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; frameLayout goes to index 11, the last of
     * the 12 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 matches the array size passed to mapBindings; only index 2 has includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"modern_training_setpoint_container"},
            new int[] {10},
            new int[] {tacx.android.R.layout.modern_training_setpoint_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.frameLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback147;

    /**
     * mapBindings walks the inflated tree once and fills a 12-entry array, indexed the way the
     * static tables and the private constructor expect.
     */
    public ModernTrainingWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModernTrainingWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange; each cast
        // throws ClassCastException if the view at that index has another type.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator) bindings[6]
            , (tacx.android.ui.training.modern.pages.menu.ModernTrainingStatusIndicatorRow) bindings[9]
            , (tacx.android.databinding.ModernTrainingSetpointContainerBinding) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Each view found through a binding tag has that tag cleared once mapped; frameLayout was
        // found by id and the included container has its own root, so neither is in this list.
        this.infoLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.participantsRecycler.setTag(null);
        this.recyclerIndicators.setTag(null);
        this.trainingMenuContainerPages.setTag(null);
        setContainedBinding(this.trainingSetpointContainer);
        this.workoutImage.setTag(null);
        this.workoutName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback147 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Starts with the invalidate-all bit, so the first executeBindings pass binds every view
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask tested in executeBindings, so it forces each block
                // to run; assigning instead of OR-ing drops narrower bits that it already covers.
                mDirtyFlags = 0x100L;
        }
        // The included container keeps its own flags, so it has to be invalidated separately.
        trainingSetpointContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included container also counts, since executeBindings runs it as
        // part of this binding's pass.
        if (trainingSetpointContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModel ViewModel) {
        // Only the reference and bit 0x40 change here; the views update on the scheduled rebind,
        // where 0x40 reruns every block that reads from the view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included container observes with the same owner.
        trainingSetpointContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true means a bit was
        // set and a rebind is wanted, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidModernTrainingWorkoutInfoObservableViewModelGetViewModelObservable(((tacx.android.ui.training.modern.pages.common.AndroidModernTrainingWorkoutInfoObservable) object), fieldId);
            case 1 :
                return onChangeAndroidModernTrainingWorkoutInfoObservableViewModelGetViewModelObservableWorkoutImage(((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object), fieldId);
            case 2 :
                return onChangeAndroidModernTrainingWorkoutInfoObservableViewModelGetViewModelObservableWorkoutImageScaleType(((androidx.databinding.ObservableField<android.widget.ImageView.ScaleType>) object), fieldId);
            case 3 :
                return onChangeAndroidModernTrainingWorkoutInfoObservableViewModelViewModelObservable(((tacx.android.ui.training.modern.pages.common.AndroidModernTrainingWorkoutInfoObservable) object), fieldId);
            case 4 :
                return onChangeTrainingSetpointContainer(((tacx.android.databinding.ModernTrainingSetpointContainerBinding) object), fieldId);
            case 5 :
                return onChangeAndroidModernTrainingWorkoutInfoObservableViewModelGetViewModelObservableWorkoutName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingWorkoutInfoObservableViewModelGetViewModelObservable(tacx.android.ui.training.modern.pages.common.AndroidModernTrainingWorkoutInfoObservable AndroidModernTrainingWorkoutInfoObservableViewModelGetViewModelObservable, int fieldId) {
        // fieldId 0 signals that the whole observable changed; any other property id on slot 0 is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingWorkoutInfoObservableViewModelGetViewModelObservableWorkoutImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidModernTrainingWorkoutInfoObservableViewModelGetViewModelObservableWorkoutImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingWorkoutInfoObservableViewModelGetViewModelObservableWorkoutImageScaleType(androidx.databinding.ObservableField<android.widget.ImageView.ScaleType> AndroidModernTrainingWorkoutInfoObservableViewModelGetViewModelObservableWorkoutImageScaleType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingWorkoutInfoObservableViewModelViewModelObservable(tacx.android.ui.training.modern.pages.common.AndroidModernTrainingWorkoutInfoObservable AndroidModernTrainingWorkoutInfoObservableViewModelViewModelObservable, int fieldId) {
        // Slot 3 holds the same observable as slot 0 but also reacts to property 87, which marks
        // only the participants list (0x80) dirty instead of re-reading image, scale type and
        // name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingSetpointContainer(tacx.android.databinding.ModernTrainingSetpointContainerBinding TrainingSetpointContainer, int fieldId) {
        // Bit 0x10 is outside every data mask, so a change here only leads to executeBindingsOn
        // for the container at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingWorkoutInfoObservableViewModelGetViewModelObservableWorkoutName(androidx.databinding.ObservableField<java.lang.String> AndroidModernTrainingWorkoutInfoObservableViewModelGetViewModelObservableWorkoutName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while views are being written
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModel viewModel = mViewModel;
        float trainingMenuPageLeftRightMargin = 0;
        java.lang.String viewModelObservableWorkoutNameGet = null;
        Drawable viewModelObservableWorkoutImageGet = null;
        ObservableField<Drawable> viewModelObservableWorkoutImage = null;
        float infoLabelVisibilityEqualsVISIBLEWorkoutNameAndroidDimenSmallest_gutterWorkoutNameA = 0;
        java.util.List<tacx.unified.training.ui.entity.EntityIndicator> workoutIndicatorsModernTrainingWorkoutInfoIndicatorWorkoutIndicators =  null;
        List<VariableUnitTypeViewModel> viewModelTrainingStatusIndicators = null;
        boolean viewModelObservableWorkoutImageIsNull = false;
        boolean showGraph = false;
        ObservableField<ImageView.ScaleType> viewModelObservableWorkoutImageScaleType = null;
        ImageView.ScaleType viewModelObservableWorkoutImageScaleTypeGet = null;
        AndroidModernTrainingWorkoutInfoObservable viewModelObservable = null;
        int showGraphVISIBLEGONE = 0;
        List<ModernParticipantsInfoViewModel> viewModelObservableModernParticipantsInfoViewModels = null;
        boolean showTrainingIndicators = false;
        int viewModelObservableWorkoutImageJavaLangObjectNullGONEVISIBLE = 0;
        int infoLabelVisibilityVISIBLEGONE = 0;
        boolean labelNullBooleanFalseBooleanTrue = false;
        int showGraphGONEVISIBLE = 0;
        ObservableField<String> viewModelObservableWorkoutName = null;
        java.lang.String label = null;
        int showTrainingIndicatorsVISIBLEGONE = 0;

        // 0x1ef covers every bit except 0x10, so a change in the container alone skips all value
        // reads.
        if ((dirtyFlags & 0x1efL) != 0) {



                // 0x140 is viewModel or invalidate-all; these values are read straight from the
                // view model and not observed, so they refresh only when a view model is set or
                // everything is invalidated.
                if ((dirtyFlags & 0x140L) != 0) {


                    // With no view model the defaults stand: showGraph false, label null and no
                    // indicators. That hides the info label, graph frame and status row, shows the
                    // workout image, gives zero side margins and puts the big-gutter top margin on
                    // workoutName.
                    if (viewModel != null) {
                        // read viewModel.showGraph()
                        showGraph = viewModel.showGraph();
                        // read viewModel.label
                        label = viewModel.getLabel();
                        // read viewModel.workoutIndicators
                        workoutIndicatorsModernTrainingWorkoutInfoIndicatorWorkoutIndicators = viewModel.getWorkoutIndicators();
                        // read viewModel.trainingStatusIndicators
                        viewModelTrainingStatusIndicators = viewModel.getTrainingStatusIndicators();
                        // read viewModel.showTrainingIndicators()
                        showTrainingIndicators = viewModel.showTrainingIndicators();
                    }
                // Records which showGraph branch was taken in the local flag copy only; these bits
                // are never written back to mDirtyFlags.
                if((dirtyFlags & 0x140L) != 0) {
                    if(showGraph) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Derived below: showGraph true shows the graph frame, hides the workout image and
                // gives the status row start and end margins of
                // elevation_avatar_radius_with_highlight, while false gives the opposite
                // visibilities and 0 margins. The status row is visible only when
                // showTrainingIndicators is true.
                if((dirtyFlags & 0x140L) != 0) {
                    if(showTrainingIndicators) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read showGraph() ? View.VISIBLE : View.GONE
                    showGraphVISIBLEGONE = ((showGraph) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read showGraph() ? View.GONE : View.VISIBLE
                    showGraphGONEVISIBLE = ((showGraph) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read showGraph() ? @dimen/elevation_avatar_radius_with_highlight : 0
                    trainingMenuPageLeftRightMargin = ((showGraph) ? (trainingMenuContainerPages.getResources().getDimension(R.dimen.elevation_avatar_radius_with_highlight)) : 0);
                    // read label != null
                    labelNullBooleanFalseBooleanTrue = (label) != (null);
                    // read showTrainingIndicators() ? View.VISIBLE : View.GONE
                    showTrainingIndicatorsVISIBLEGONE = ((showTrainingIndicators) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A non-null label shows infoLabel and gives workoutName a smallest_gutter top
                // margin; a null label hides it and uses workout_info_big_gutter instead.
                if((dirtyFlags & 0x140L) != 0) {
                    if(labelNullBooleanFalseBooleanTrue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read label != null ? View.VISIBLE : View.GONE
                    infoLabelVisibilityVISIBLEGONE = ((labelNullBooleanFalseBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read label != null ? @dimen/smallest_gutter : @dimen/workout_info_big_gutter
                    infoLabelVisibilityEqualsVISIBLEWorkoutNameAndroidDimenSmallest_gutterWorkoutNameA = ((labelNullBooleanFalseBooleanTrue) ? (workoutName.getResources().getDimension(R.dimen.smallest_gutter)) : (workoutName.getResources().getDimension(R.dimen.workout_info_big_gutter)));
                }


                // 0x167 covers the slot-0 observable, its image, scale type and name fields, the
                // view model and invalidate-all.
                if ((dirtyFlags & 0x167L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.viewModelObservable
                        viewModelObservable = (AndroidModernTrainingWorkoutInfoObservable) viewModel.getViewModelObservable();
                    }
                    // The cast above requires the view model's observable to be an
                    // AndroidModernTrainingWorkoutInfoObservable. updateRegistration replaces the
                    // listener held in slot 0, so after a view model swap the current observable
                    // is the one watched.
                    updateRegistration(0, viewModelObservable);


                    // 0x143 is slot 0, the image field, the view model and invalidate-all.
                    if ((dirtyFlags & 0x143L) != 0) {

                            if (viewModelObservable != null) {
                                // read viewModel.viewModelObservable.workoutImage
                                viewModelObservableWorkoutImage = viewModelObservable.getWorkoutImage();
                            }
                            // Watching the field itself means a new drawable sets bit 0x2 without
                            // the view model being set again.
                            updateRegistration(1, viewModelObservableWorkoutImage);

                        if (viewModelObservableWorkoutImage != null) {
                            // read viewModel.viewModelObservable.workoutImage.get()
                            viewModelObservableWorkoutImageGet = viewModelObservableWorkoutImage.get();
                        }

                        // read (viewModel.viewModelObservable.workoutImage.get()) == (null)
                        viewModelObservableWorkoutImageIsNull = (viewModelObservableWorkoutImageGet) == (null);
                    // Bit 0x800000 marks a non-null image; it is tested further down to decide
                    // whether showGraph still has to be read.
                    if((dirtyFlags & 0x143L) != 0) {
                        if(viewModelObservableWorkoutImageIsNull) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    }


                    // 0x145 is slot 0, the scale-type field, the view model and invalidate-all; a
                    // null observable or field leaves the scale type null.
                    if ((dirtyFlags & 0x145L) != 0) {

                            if (viewModelObservable != null) {
                                // read viewModel.viewModelObservable.workoutImageScaleType
                                viewModelObservableWorkoutImageScaleType = viewModelObservable.getWorkoutImageScaleType();
                            }
                            // Slot 2 watches the scale-type field, so its changes set 0x4.
                            updateRegistration(2, viewModelObservableWorkoutImageScaleType);

                        if (viewModelObservableWorkoutImageScaleType != null) {
                            // read viewModel.viewModelObservable.workoutImageScaleType.get()
                            viewModelObservableWorkoutImageScaleTypeGet = viewModelObservableWorkoutImageScaleType.get();
                        }


                    }


                    // 0x161 is slot 0, the name field, the view model and invalidate-all.
                    if ((dirtyFlags & 0x161L) != 0) {

                            if (viewModelObservable != null) {
                                // read viewModel.viewModelObservable.workoutName
                                viewModelObservableWorkoutName = viewModelObservable.getWorkoutName();
                            }
                            // Slot 5 watches the name field; a change sets 0x20, and only the name
                            // text is rebound for it.
                            updateRegistration(5, viewModelObservableWorkoutName);

                        if (viewModelObservableWorkoutName != null) {
                            // read viewModel.viewModelObservable.workoutName.get()
                            viewModelObservableWorkoutNameGet = viewModelObservableWorkoutName.get();
                        }


                    }
                }


                // 0x1c8 is slot 3, its property 87, the view model and invalidate-all; the
                // participants list is re-read only for these.
                if ((dirtyFlags & 0x1c8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.viewModelObservable
                        ModernTrainingWorkoutInfoObservable viewModelViewModelObservable1 = viewModel.getViewModelObservable();
                        viewModelObservable = (tacx.android.ui.training.modern.pages.common.AndroidModernTrainingWorkoutInfoObservable) viewModelViewModelObservable1;
                    }
                    // Registers the same observable again under slot 3, so participant changes are
                    // tracked apart from the slot-0 fields.
                    updateRegistration(3, viewModelObservable);


                    if ((dirtyFlags & 0x1c8L) != 0) {

                            if (viewModelObservable != null) {
                                // read viewModel.viewModelObservable.modernParticipantsInfoViewModels
                                viewModelObservableModernParticipantsInfoViewModels = viewModelObservable.getModernParticipantsInfoViewModels();
                            }

                    }
                }

            }

        // showGraph was read above only for 0x140. Example: only the image field changes (0x2), so
        // showGraph is still false at this point. The non-null image set 0x800000, so showGraph is
        // fetched from the view model before it decides the overlay visibility below.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showGraph()
                    showGraph = viewModel.showGraph();
                }
            if((dirtyFlags & 0x140L) != 0) {
                if(showGraph) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // mboundView3 is visible only when an image exists and showGraph is false. For example, an
        // image with showGraph true gives GONE, and a null image gives GONE whatever showGraph is.
        if ((dirtyFlags & 0x143L) != 0) {

                // read workoutImage.get() == null ? true : showGraph()
                boolean workoutImageNullOrShowGraph = viewModelObservableWorkoutImageIsNull ? true : showGraph;
            if((dirtyFlags & 0x143L) != 0) {
                if(workoutImageNullOrShowGraph) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read (workoutImage.get() == null ? true : showGraph()) ? View.GONE : View.VISIBLE
                viewModelObservableWorkoutImageJavaLangObjectNullGONEVISIBLE = ((workoutImageNullOrShowGraph) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        }
        if ((dirtyFlags & 0x143L) != 0) {

            this.mboundView3.setVisibility(viewModelObservableWorkoutImageJavaLangObjectNullGONEVISIBLE);
            // The drawable is applied even when null; workoutImage's own visibility is set
            // separately from showGraph under 0x140.
            ImageViewBindingAdapter.setImageDrawable(this.workoutImage, viewModelObservableWorkoutImageGet);
        }
        // The click listener depends on no data, so it is attached only on the invalidate-all
        // pass.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView8.setOnClickListener(mCallback147);
        }
        // Runs when the slot-3 observable is replaced, when its property 87 fires, or when the
        // view model changes.
        if ((dirtyFlags & 0x1c8L) != 0) {

            tacx.android.ui.training.modern.pages.common.participants.ParticipantsInfoAdapter.setParticipantsInfo(this.participantsRecycler, viewModelObservableModernParticipantsInfoViewModels);
        }
        // Applied only after the view model is set or everything is invalidated, matching when
        // these values were read.
        if ((dirtyFlags & 0x140L) != 0) {

            this.infoLabel.setVisibility(infoLabelVisibilityVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoLabel, label);
            this.mboundView2.setVisibility(showGraphVISIBLEGONE);
            tacx.android.ui.training.modern.pages.common.RecyclerViewWorkoutInfoIndicator.setIconIndicators(this.recyclerIndicators, workoutIndicatorsModernTrainingWorkoutInfoIndicatorWorkoutIndicators);
            this.trainingMenuContainerPages.setVisibility(showTrainingIndicatorsVISIBLEGONE);
            // The same margin is used on both the start and the end of trainingMenuContainerPages.
            tacx.android.ui.base.SizeBindingAdapter.setLayoutMarginStart(this.trainingMenuContainerPages, trainingMenuPageLeftRightMargin);
            tacx.android.ui.base.SizeBindingAdapter.setLayoutMarginEnd(this.trainingMenuContainerPages, trainingMenuPageLeftRightMargin);
            tacx.android.ui.training.modern.pages.menu.ModernTrainingStatusIndicatorRow.setTrainingStatusIndicators(this.trainingMenuContainerPages, viewModelTrainingStatusIndicators);
            this.workoutImage.setVisibility(showGraphGONEVISIBLE);
            tacx.android.ui.base.SizeBindingAdapter.setLayoutMarginTop(this.workoutName, infoLabelVisibilityEqualsVISIBLEWorkoutNameAndroidDimenSmallest_gutterWorkoutNameA);
        }
        if ((dirtyFlags & 0x161L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutName, viewModelObservableWorkoutNameGet);
        }
        if ((dirtyFlags & 0x145L) != 0) {

            this.workoutImage.setScaleType(viewModelObservableWorkoutImageScaleTypeGet);
        }
        // The included container's pending bindings run at the end of every pass, after this
        // binding's own views.
        executeBindingsOn(trainingSetpointContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap that arrives before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The constructor creates only callback id 1, so sourceId is not consulted.
            viewModel.onParticipantsInfoTap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable
        flag 1 (0x2L): viewModel.viewModelObservable.workoutImage
        flag 2 (0x4L): viewModel.viewModelObservable.workoutImageScaleType
        flag 3 (0x8L): viewModel.viewModelObservable (participants)
        flag 4 (0x10L): trainingSetpointContainer
        flag 5 (0x20L): viewModel.viewModelObservable.workoutName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.viewModelObservable.modernParticipantsInfoViewModels
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
