/*
 * Binds a training room tab layout to a TrainingRoomTabViewModel. The layout is a nested scroll
 * view holding a linear layout, an included loading view and a RecyclerView of pages. Setting the
 * view model, or a change in the observed challengesLoading boolean or pages list, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the values they cover and moves its listeners onto the current observables. It passes the
 * loading flag to the included binding and the pages to the adapter helper. The included loading
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed along
 * with this one.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.ui.trainingroom.AndroidTrainingRoomTabObservable;
import tacx.android.ui.trainingroom.TrainingRoomPageAdapter;
import tacx.unified.training.ui.trainingroom.TrainingRoomPageItem;
import tacx.unified.training.ui.trainingroom.TrainingRoomTabObservable;
import tacx.unified.training.ui.trainingroom.TrainingRoomTabViewModel;

public class TrainingRoomTabBindingImpl extends TrainingRoomTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four bound slots; the layout in slot 1 (the content layout) includes
        // view_loading_challenges, whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"view_loading_challenges"}, new int[]{3}, new int[]{R.layout.view_loading_challenges});
        // No view is looked up by plain id, so there is no id table.
        sViewsWithIds = null;
    }

    private final NestedScrollView scrollView;
    private final LinearLayout contentLayout;
    private final ViewLoadingChallengesBinding loadingChallengesBinding;
    // 0x1 challengesLoading, 0x2 pages, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public TrainingRoomTabBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree to fill a 4-element array: 0 scroll view, 1 content
        // layout, 2 pages RecyclerView, 3 the included loading binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TrainingRoomTabBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots: slot 0 for challengesLoading and slot 1 for
        // pages, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2,
                (RecyclerView) bindings[2]);
        this.scrollView = (NestedScrollView) bindings[0];
        // mapBindings finds views by their binding tags; once a view is captured its tag is
        // cleared.
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingChallengesBinding = (ViewLoadingChallengesBinding) bindings[3];
        // Registers the included binding as a child of this one, so its rebinding follows this
        // binding.
        setContainedBinding(this.loadingChallengesBinding);
        this.pagesList.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. Every mask tested in executeBindings (0xf, 0xd, 0xe)
            // contains it, so this value alone makes all reads and view updates run.
            mDirtyFlags = 0x8L;
        }
        loadingChallengesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or if the included loading binding has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingChallengesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 130 is the generated id of the viewModel variable, the same id passed to
        // notifyPropertyChanged; any other id is reported as unset by returning false.
        if (130 == variableId) {
            setViewModel((TrainingRoomTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrainingRoomTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new view model re-reads both the loading
            // flag and the pages.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingChallengesBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the loading boolean, 1 for
        // the pages list. Returning true makes the base class schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAndroidTrainingRoomTabObservableViewModelViewModelObservableChallengesLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeAndroidTrainingRoomTabObservableViewModelViewModelObservablePages((ObservableList<TrainingRoomPageItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAndroidTrainingRoomTabObservableViewModelViewModelObservableChallengesLoading(ObservableBoolean AndroidTrainingRoomTabObservableViewModelViewModelObservableChallengesLoading, int fieldId) {
        // Only fieldId 0 sets the dirty bit; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidTrainingRoomTabObservableViewModelViewModelObservablePages(ObservableList<TrainingRoomPageItem> AndroidTrainingRoomTabObservableViewModelViewModelObservablePages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChallengesLoadingGet = false;
        ObservableList<TrainingRoomPageItem> viewModelPages = null;
        TrainingRoomTabViewModel viewModel = mViewModel;
        ObservableBoolean viewModelChallengesLoading = null;
        AndroidTrainingRoomTabObservable androidTrainingRoomTabObservableViewModelViewModelObservable = null;
        TrainingRoomTabObservable viewModelObservable = null;

        // 0xf covers every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.viewModelObservable
                viewModelObservable = viewModel.getViewModelObservable();
            }
            // A null observable passes through the cast unchanged and leaves both reads below at
            // null.
            androidTrainingRoomTabObservableViewModelViewModelObservable = (AndroidTrainingRoomTabObservable) viewModelObservable;

            // 0xd = 0x1|0x4|0x8: the loading flag changed, the view model was replaced, or a full
            // rebind. A pages-only change (0x2) skips this block, because 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (androidTrainingRoomTabObservableViewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.challengesLoading
                        viewModelChallengesLoading = androidTrainingRoomTabObservableViewModelViewModelObservable.getChallengesLoading();
                    }
                // Moves the slot-0 listener onto the current ObservableBoolean, or drops it when
                // that is null, so later set() calls reach onFieldChange.
                updateRegistration(0, viewModelChallengesLoading);


                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelChallengesLoading != null) {
                        // read viewModel.viewModelObservable.challengesLoading.get()
                        viewModelChallengesLoadingGet = viewModelChallengesLoading.get();
                    }
                }
            }
            // 0xe = 0x2|0x4|0x8: the pages changed, the view model was replaced, or a full rebind.
            // A loading-only change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (androidTrainingRoomTabObservableViewModelViewModelObservable != null) {
                    // read viewModel.viewModelObservable.pages
                    viewModelPages = androidTrainingRoomTabObservableViewModelViewModelObservable.getPages();
                }
                // Same for slot 1: later changes to the current pages list come back through
                // onFieldChange with slot 1.
                updateRegistration(1, viewModelPages);
            }
        }
        // If the view model, its observable or the boolean is null, the loading view receives
        // false.
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingChallengesBinding.setVisible(viewModelChallengesLoadingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When any link in the chain is null, a null list is handed to the adapter helper.
            TrainingRoomPageAdapter.setTrainingRoomPages(this.pagesList, viewModelPages);
        }
        // Runs the included binding's pending work after its visibility has been set in this pass.
        executeBindingsOn(loadingChallengesBinding);
    }
}
