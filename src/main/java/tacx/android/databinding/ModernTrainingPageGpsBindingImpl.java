/*
 * Binds a GPS training page to a ModernGPSTrainingPageViewModel and an edge-style flag, keeping a
 * map view, a grid layout and two included message bindings in step with the view model's
 * observables. Setters and observable callbacks only set bits in a shared dirty mask and request a
 * rebind. executeBindings later takes and clears that mask under the lock, reads only the
 * observable paths whose bits are set, re-registers listeners on them and pushes the values to the
 * views. Because each observable path has its own bit, a change to one value rebinds only the
 * views that depend on it. Map taps come back through a callback that forwards them to the view
 * model.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageObservable;
import tacx.android.ui.training.modern.pages.gps.AndroidModernGPSTrainingPageObservable;
import tacx.android.ui.training.modern.pages.gps.TacxMapBindingAdapter;
import tacx.android.ui.training.modern.pages.grid.GridLayout;
import tacx.android.ui.training.modern.pages.messages.ExplanationViewModelObserver;
import tacx.android.view.TacxMap;
import tacx.unified.base.GpsData;
import tacx.unified.training.ui.training.modern.gps.ModernGPSTrainingPageObservable;
import tacx.unified.training.ui.training.modern.gps.ModernGPSTrainingPageViewModel;
import tacx.unified.training.ui.training.modern.grid.Grid;
import tacx.unified.training.ui.training.modern.messages.ExplanationMessagesObservable;
import tacx.unified.training.ui.training.modern.messages.ExplanationViewModel;
import tacx.unified.training.ui.training.modern.messages.MessageListViewModel;

/**
 * Implements the map-click listener interface so the single callback built in the constructor can
 * route taps back into this binding.
 */
public class ModernTrainingPageGpsBindingImpl extends ModernTrainingPageGpsBinding implements tacx.android.generated.callback.OnTacxMapClick.Listener {

    /**
     * Describes the two included layouts: the parent slot that holds each one, the bindings-array
     * index where its binding lands, and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: root frame (0), map (1), grid (2), the frame holding the location
        // message (3), the location binding (4), the explanation binding (5) and the frame layout
        // (6).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The explanation message is included directly under the root frame, and its binding is
        // stored at index 5.
        sIncludes.setIncludes(0, 
            new String[] {"modern_training_explanation_message"},
            new int[] {5},
            new int[] {tacx.android.R.layout.modern_training_explanation_message});
        // The location message is included inside the inner frame at slot 3, so that frame's
        // visibility shows or hides the whole location message.
        sIncludes.setIncludes(3, 
            new String[] {"modern_training_location_message"},
            new int[] {4},
            new int[] {tacx.android.R.layout.modern_training_location_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // The frame layout has an id but no expression, so it is found through this table and
        // stored at index 6.
        sViewsWithIds.put(tacx.android.R.id.frame_layout, 6);
    }
    /**
     * Pending-change mask, with every bit set at first. Bits 0x1 to 0x80 match local field ids 0
     * to 7 in onFieldChange. 0x100 is the edge-style flag, 0x200 the view model and 0x400 a full
     * invalidation. 0x800 to 0x4000 are only set on the local copy in executeBindings, to note
     * which branch a condition took.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // listeners
    private final tacx.android.view.TacxMap.OnTacxMapClick mCallback1;

    public ModernTrainingPageGpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once and fills a seven-slot array with views and included
        // bindings, following the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModernTrainingPageGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the number of observables this binding can register at once, matching local
        // field ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (tacx.android.databinding.ModernTrainingExplanationMessageBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (tacx.android.ui.training.modern.pages.grid.GridLayout) bindings[2]
            , (tacx.android.databinding.ModernTrainingLocationMessageBinding) bindings[4]
            , (tacx.android.view.TacxMap) bindings[1]
            );
        // Links the included binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.explanationMessageContainer);
        this.gridLayout.setTag(null);
        setContainedBinding(this.locationMessageContainer);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tacxMap.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new tacx.android.generated.callback.OnTacxMapClick(this, 1);
        // Gives the first pass the full-invalidation bit, so every view is bound, including the
        // one-time map click listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x400. Every mask tested in executeBindings contains that bit, so the next
     * pass rebinds every view. Both included bindings are invalidated before the rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        locationMessageContainer.invalidateAll();
        explanationMessageContainer.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has unprocessed bits, or while either included binding still has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Routes a variable by id: 75 goes to setIsEdgestyle and 130 to setViewModel. Any other id is
     * ignored and false is returned. A value of the wrong type for a known id throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setIsEdgestyle((java.lang.Boolean) variable);
        }
        else if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.gps.ModernGPSTrainingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and marks bit 0x100, which only the grid visibility depends on.
     */
    @Override
    public void setIsEdgestyle(@Nullable java.lang.Boolean IsEdgestyle) {
        this.mIsEdgestyle = IsEdgestyle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Marks bit 0x200, which is part of every view-model mask. The next pass therefore re-reads
     * every observable path from the new model and moves every listener registration over to it.
     */
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.gps.ModernGPSTrainingPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to both included bindings as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        locationMessageContainer.setLifecycleOwner(lifecycleOwner);
        explanationMessageContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when a registered observable reports a change; the local field id picks which bit to
     * set. Returning true makes the base class request a rebind. Ids 1 and 4 are the included
     * bindings themselves.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidModernGPSTrainingPageObservableViewModelGetViewModelObservableTrainingStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLocationMessageContainer((tacx.android.databinding.ModernTrainingLocationMessageBinding) object, fieldId);
            case 2 :
                return onChangeAndroidModernTrainingPageObservableViewModelViewModelObservableGetGrid((androidx.databinding.ObservableField<tacx.unified.training.ui.training.modern.grid.Grid>) object, fieldId);
            case 3 :
                return onChangeAndroidModernGPSTrainingPageObservableViewModelGetViewModelObservablePoints((androidx.databinding.ObservableList<tacx.unified.base.GpsData>) object, fieldId);
            case 4 :
                return onChangeExplanationMessageContainer((tacx.android.databinding.ModernTrainingExplanationMessageBinding) object, fieldId);
            case 5 :
                return onChangeExplanationViewModelObserverViewModelMessageListViewModelExplanationViewModelViewModelObservableIsExplanationEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeAndroidModernGPSTrainingPageObservableViewModelGetViewModelObservableIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeAndroidModernGPSTrainingPageObservableViewModelGetViewModelObservableCurrentData((androidx.databinding.ObservableField<tacx.unified.base.GpsData>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on field id 0, which means a change of the whole object; any other
     * property id returns false and causes no rebind.
     */
    private boolean onChangeAndroidModernGPSTrainingPageObservableViewModelGetViewModelObservableTrainingStarted(androidx.databinding.ObservableBoolean AndroidModernGPSTrainingPageObservableViewModelGetViewModelObservableTrainingStarted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask tested by executeBindings, so on its own it leads to a pass that runs
     * only the included bindings.
     */
    private boolean onChangeLocationMessageContainer(tacx.android.databinding.ModernTrainingLocationMessageBinding LocationMessageContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingPageObservableViewModelViewModelObservableGetGrid(androidx.databinding.ObservableField<tacx.unified.training.ui.training.modern.grid.Grid> AndroidModernTrainingPageObservableViewModelViewModelObservableGetGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernGPSTrainingPageObservableViewModelGetViewModelObservablePoints(androidx.databinding.ObservableList<tacx.unified.base.GpsData> AndroidModernGPSTrainingPageObservableViewModelGetViewModelObservablePoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 works the same way: no mask in executeBindings tests it, so only the included
     * bindings run.
     */
    private boolean onChangeExplanationMessageContainer(tacx.android.databinding.ModernTrainingExplanationMessageBinding ExplanationMessageContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExplanationViewModelObserverViewModelMessageListViewModelExplanationViewModelViewModelObservableIsExplanationEnd(androidx.databinding.ObservableBoolean ExplanationViewModelObserverViewModelMessageListViewModelExplanationViewModelViewModelObservableIsExplanationEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernGPSTrainingPageObservableViewModelGetViewModelObservableIndex(androidx.databinding.ObservableInt AndroidModernGPSTrainingPageObservableViewModelGetViewModelObservableIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernGPSTrainingPageObservableViewModelGetViewModelObservableCurrentData(androidx.databinding.ObservableField<tacx.unified.base.GpsData> AndroidModernGPSTrainingPageObservableViewModelGetViewModelObservableCurrentData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass uses one view model and one
        // flag even if a setter runs meanwhile.
        java.lang.Boolean isEdgestyle = mIsEdgestyle;
        int mboundView3Visibility = 0;
        int gridLayoutVisibility = 0;
        boolean notIsEdgestyle = false;
        ObservableInt viewModelObservableIndex = null;
        ObservableBoolean viewModelObservableTrainingStarted = null;
        MessageListViewModel viewModelMessageListViewModel = null;
        Grid viewModelObservableGetGridGet = null;
        ObservableField<GpsData> viewModelObservableCurrentData = null;
        GpsData viewModelObservableCurrentDataGet = null;
        int viewModelObservableIndexGet = 0;
        ModernGPSTrainingPageViewModel viewModel = mViewModel;
        ExplanationViewModel viewModelExplanationViewModel = null;
        ObservableList<GpsData> viewModelObservablePoints = null;
        ObservableBoolean viewModelExplanationViewModelObserverViewModelIsExplanationEnd = null;
        boolean viewModelExplanationViewModelObserverViewModelIsExplanationEndGet = false;
        ObservableField<Grid> viewModelObservableGetGrid = null;
        ExplanationViewModelObserver viewModelExplanationViewModelObserverViewModel = null;
        ModernGPSTrainingPageObservable viewModelObservableViewModel = null;
        AndroidModernGPSTrainingPageObservable viewModelGpsObservable = null;
        ExplanationMessagesObservable viewModelExplanationViewModelViewModelObservable = null;
        boolean viewModelObservableTrainingStartedGet = false;

        // 0x500 means the edge-style flag changed or a full rebind was requested. safeUnbox treats
        // null as false, so a null or false flag shows the grid. For example, setIsEdgestyle(true)
        // leaves mask 0x100: notIsEdgestyle becomes false and the grid gets GONE.
        if ((dirtyFlags & 0x500L) != 0) {

                // read !isEdgestyle
                notIsEdgestyle = !ViewDataBinding.safeUnbox(isEdgestyle);
                // These branch bits go only on the local copy and are not read again in this pass.
                if((dirtyFlags & 0x500L) != 0) {
                    if(notIsEdgestyle) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read !isEdgestyle ? View.VISIBLE : View.GONE
                gridLayoutVisibility = ((notIsEdgestyle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x6ed collects every bit that needs a read from the view model: the model itself, a full
        // rebind, and the training-started, grid, points, explanation-end, index and current-data
        // observables.
        if ((dirtyFlags & 0x6edL) != 0) {


            // 0x6c9 narrows this to observables reached through the GPS page observable. The cast
            // requires the view model's observable to be an AndroidModernGPSTrainingPageObservable
            // or null; any other type throws ClassCastException.
            if ((dirtyFlags & 0x6c9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModelObservable
                        viewModelObservableViewModel = viewModel.getViewModelObservable();
                    }
                    // read (AndroidModernGPSTrainingPageObservable) viewModel.viewModelObservable
                    viewModelGpsObservable = (AndroidModernGPSTrainingPageObservable) viewModelObservableViewModel;


                    // 0x6c1: training-started, index or current data changed, or a view-model or
                    // full rebind. All three are read together because the map takes them in a
                    // single call. Example: a new index alone dirties 0x40, which passes 0x6ed,
                    // 0x6c9 and 0x6c1 but not 0x608. The map then gets onDataChanged with fresh
                    // values, while the point list is neither re-read nor reloaded.
                    if ((dirtyFlags & 0x6c1L) != 0) {

                            if (viewModelGpsObservable != null) {
                                // read ((AndroidModernGPSTrainingPageObservable)viewModel.viewModelObservable).isTrainingStarted()
                                viewModelObservableTrainingStarted = viewModelGpsObservable.isTrainingStarted();
                                // read ((AndroidModernGPSTrainingPageObservable)viewModel.viewModelObservable).getIndex()
                                viewModelObservableIndex = viewModelGpsObservable.getIndex();
                                // read ((AndroidModernGPSTrainingPageObservable)viewModel.viewModelObservable).getCurrentData()
                                viewModelObservableCurrentData = viewModelGpsObservable.getCurrentData();
                            }

                            // Each updateRegistration moves the listener for its slot to the
                            // observable just read, dropping any listener left from an earlier
                            // model; a null observable simply clears the slot. The slot numbers
                            // must match the cases in onFieldChange.
                            updateRegistration(0, viewModelObservableTrainingStarted);
                            updateRegistration(6, viewModelObservableIndex);
                            updateRegistration(7, viewModelObservableCurrentData);


                            // When any link in the chain is null, the value keeps its default of
                            // false, 0 or null.
                            if (viewModelObservableTrainingStarted != null) {
                                // read ((AndroidModernGPSTrainingPageObservable)viewModel.viewModelObservable).isTrainingStarted().get()
                                viewModelObservableTrainingStartedGet = viewModelObservableTrainingStarted.get();
                            }
                            if (viewModelObservableIndex != null) {
                                // read ((AndroidModernGPSTrainingPageObservable)viewModel.viewModelObservable).getIndex().get()
                                viewModelObservableIndexGet = viewModelObservableIndex.get();
                            }
                            if (viewModelObservableCurrentData != null) {
                                // read ((AndroidModernGPSTrainingPageObservable)viewModel.viewModelObservable).getCurrentData().get()
                                viewModelObservableCurrentDataGet = viewModelObservableCurrentData.get();
                            }
                    }

                    // 0x608: the point list reported a change, or a view-model or full rebind.
                    if ((dirtyFlags & 0x608L) != 0) {

                            if (viewModelGpsObservable != null) {
                                // read ((AndroidModernGPSTrainingPageObservable)viewModel.viewModelObservable).getPoints()
                                viewModelObservablePoints = viewModelGpsObservable.getPoints();
                            }

                            // Listening on the list sets bit 0x8 whenever the list reports a
                            // change, so the map is handed the list again.
                            updateRegistration(3, viewModelObservablePoints);
                    }
            }

            // 0x620: explanation-end changed, or a view-model or full rebind. The chain runs from
            // the view model to its message list model, then the explanation model, then that
            // model's observable, and stops at the first null. The last link is cast to
            // ExplanationViewModelObserver, so any other observable type throws
            // ClassCastException.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageListViewModel
                        viewModelMessageListViewModel = viewModel.getMessageListViewModel();
                    }
                    if (viewModelMessageListViewModel != null) {
                        // read viewModel.messageListViewModel.explanationViewModel
                        viewModelExplanationViewModel = viewModelMessageListViewModel.getExplanationViewModel();
                    }
                    if (viewModelExplanationViewModel != null) {
                        // read viewModel.messageListViewModel.explanationViewModel.viewModelObservable
                        viewModelExplanationViewModelViewModelObservable = viewModelExplanationViewModel.getViewModelObservable();
                    }
                    // read (ExplanationViewModelObserver) viewModel.messageListViewModel.explanationViewModel.viewModelObservable
                    viewModelExplanationViewModelObserverViewModel = (ExplanationViewModelObserver) viewModelExplanationViewModelViewModelObservable;
                    if (viewModelExplanationViewModelObserverViewModel != null) {
                        // read ((ExplanationViewModelObserver)viewModel.messageListViewModel.explanationViewModel.viewModelObservable).isExplanationEnd()
                        viewModelExplanationViewModelObserverViewModelIsExplanationEnd = viewModelExplanationViewModelObserverViewModel.isExplanationEnd();
                    }

                    // Slot 5 follows the explanation-end flag, so its changes set bit 0x20.
                    updateRegistration(5, viewModelExplanationViewModelObserverViewModelIsExplanationEnd);


                    // A broken chain leaves the flag false, which counts as not ended.
                    if (viewModelExplanationViewModelObserverViewModelIsExplanationEnd != null) {
                        // read ((ExplanationViewModelObserver)viewModel.messageListViewModel.explanationViewModel.viewModelObservable).isExplanationEnd().get()
                        viewModelExplanationViewModelObserverViewModelIsExplanationEndGet = viewModelExplanationViewModelObserverViewModelIsExplanationEnd.get();
                    }

                    // Example: flag true gives INVISIBLE for the location frame, so it keeps its
                    // space but is not drawn; false or a missing chain gives VISIBLE.
                    if((dirtyFlags & 0x620L) != 0) {
                        if(viewModelExplanationViewModelObserverViewModelIsExplanationEndGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // read isExplanationEnd.get() ? View.INVISIBLE : View.VISIBLE
                    mboundView3Visibility = ((viewModelExplanationViewModelObserverViewModelIsExplanationEndGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // 0x604: the grid observable changed, or a view-model or full rebind. The observable
            // is fetched again because the block above runs only for its own bits. The cast to
            // AndroidModernTrainingPageObservable fails with ClassCastException for other types.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModelObservable
                        viewModelObservableViewModel = viewModel.getViewModelObservable();
                    }

                    if (viewModelObservableViewModel != null) {
                        // read ((AndroidModernTrainingPageObservable)viewModel.viewModelObservable).getGrid()
                        viewModelObservableGetGrid = ((AndroidModernTrainingPageObservable)(viewModelObservableViewModel)).getGrid();
                    }

                    // Slot 2 follows the grid field, so its changes set bit 0x4.
                    updateRegistration(2, viewModelObservableGetGrid);


                    if (viewModelObservableGetGrid != null) {
                        // read ((AndroidModernTrainingPageObservable)viewModel.viewModelObservable).getGrid().get()
                        viewModelObservableGetGridGet = viewModelObservableGetGrid.get();
                    }
            }
        }

        // 0x600 lies inside 0x620, so whenever this runs, the message list and explanation models
        // were just read above. A null view model passes null to both included bindings.
        if ((dirtyFlags & 0x600L) != 0) {

            this.explanationMessageContainer.setViewModel(viewModelExplanationViewModel);
            this.locationMessageContainer.setViewModel(viewModelMessageListViewModel);
        }
        // Grid visibility is only touched when the edge-style flag changed or on a full rebind.
        if ((dirtyFlags & 0x500L) != 0) {

            this.gridLayout.setVisibility(gridLayoutVisibility);
        }
        // The grid receives null when any link in the chain is missing.
        if ((dirtyFlags & 0x604L) != 0) {

            GridLayout.setGrid(this.gridLayout, viewModelObservableGetGridGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // Only a full rebind attaches the click callback, so it is set once rather than on every
        // view-model change. The callback reads mViewModel at tap time, so it still reaches a
        // model set later.
        if ((dirtyFlags & 0x400L) != 0) {

            TacxMap.setOnMapClick(this.tacxMap, mCallback1);
        }
        // The map receives the point list itself, which is null when the chain is broken.
        if ((dirtyFlags & 0x608L) != 0) {

            TacxMapBindingAdapter.onDataLoaded(this.tacxMap, viewModelObservablePoints);
        }
        // Current data, index and started flag reach the map together, even when only one of them
        // changed.
        if ((dirtyFlags & 0x6c1L) != 0) {

            TacxMapBindingAdapter.onDataChanged(this.tacxMap, viewModelObservableCurrentDataGet, viewModelObservableIndexGet, viewModelObservableTrainingStartedGet);
        }
        // The included bindings run after this binding's own views, so they already hold the view
        // models set above in this same pass.
        executeBindingsOn(locationMessageContainer);
        executeBindingsOn(explanationMessageContainer);
    }

    /**
     * Called through mCallback1 when the map is tapped; sourceId is not used. mViewModel is read
     * once into a local, so a concurrent setViewModel(null) cannot slip in between the check and
     * the call. With no view model, a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnMapClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.training.modern.gps.ModernGPSTrainingPageViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.pageContentTapped();
        }
    }
}
