/*
 * Binds the structured workout library page: a category list and an included free-training row,
 * inside a swipe-refresh layout at the root. A new view model or a change on the page observable
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then reads categories from the
 * observable, hands the free-training start view model and padding to the nested row binding, and
 * runs the row's own pending bindings last. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass on to the nested binding as well.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.R;
import tacx.android.core.view.TacxSwipeRefreshLayout;
import tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable;
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoriesAdapter;
import tacx.unified.training.ui.training.start.FreeTrainingStartViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModelObservable;
import tacx.unified.training.ui.workout.library.page.structured.WorkoutLibraryStructuredPageViewModel;

public class WorkoutLibraryStructuredPageBindingImpl extends WorkoutLibraryStructuredPageBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// There are four slots. The view in slot 1 (the LinearLayout) includes the
		// free_training_row layout, and that include's binding goes into slot 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(1
			, new String[] {"free_training_row"}
			, new int[] {3}
			, new int[] {R.layout.free_training_row});
		// No view is found by id, because every bound view carries a binding tag.
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final LinearLayout mboundView1;

	// dirty flag
	private long mDirtyFlags = -1;

	public WorkoutLibraryStructuredPageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private WorkoutLibraryStructuredPageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Slot 0, the root, is the refresh layout, slot 2 is the list and slot 3 is the row
		// binding. The local field count 2 covers ids 0 and 1 in onFieldChange.
		super(bindingComponent, root, 2
			, (RecyclerView) bindings[2]
			, (FreeTrainingRowBinding) bindings[3]
			, (TacxSwipeRefreshLayout) bindings[0]
		);
		this.categoriesList.setTag(null);
        // Links the row to this binding, so the row's rebinds are carried out within this
        // binding's pass.
        setContainedBinding(this.freeTrainingRow);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.refreshLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				// 0x10 alone passes masks 0x1d, 0x14 and 0x10, so the first pass fills the list,
				// the row's view model and its padding.
				mDirtyFlags = 0x10L;
		}
        // The row is invalidated too, so executeBindingsOn rebinds all of its views.
        freeTrainingRow.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
        // Pending work in the row counts here, because that work runs only from this binding's
        // executeBindings.
        if (freeTrainingRow.hasPendingBindings()) {
            return true;
        }
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)  {
		boolean variableSet = true;
		// Only id 130 is accepted, as the structured page view model, and any other id returns
		// false.
		if (130 == variableId) {
			setViewModel((WorkoutLibraryStructuredPageViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable final WorkoutLibraryStructuredPageViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Bit 0x4 rereads both the categories and the free-training start view model.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(130);
		super.requestRebind();
	}

	@Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the nested row runs under the same lifecycle owner as the
        // page.
        super.setLifecycleOwner(lifecycleOwner);
        freeTrainingRow.setLifecycleOwner(lifecycleOwner);
    }

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Local id 0 is the page observable registered in executeBindings, and id 1 is routed to
		// the row handler.
		switch (localFieldId) {
		case 0:
			return onChangeAndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservable((AndroidWorkoutLibraryPageViewModelObservable) object, fieldId);
        case 1:
            return onChangeFreeTrainingRow((FreeTrainingRowBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeAndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservable(final AndroidWorkoutLibraryPageViewModelObservable AndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservable, final int fieldId) {
		// Id 0 sets 0x1 and id 26 sets 0x8. Both lie only in mask 0x1d, so either one refreshes
		// the category list and nothing else.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 26) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

    private boolean onChangeFreeTrainingRow(FreeTrainingRowBinding FreeTrainingRow, int fieldId) {
        // Sets 0x2, which lies outside masks 0x1d, 0x14 and 0x10, so no view here is rewritten.
        // The final executeBindingsOn still runs the row's own pending work.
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
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
        FreeTrainingStartViewModel viewModelFreeTrainingStartViewModel = null;
        List<WorkoutLibraryCategoryViewModel> androidWorkoutLibraryPageViewModelObservableCategories = null;
		AndroidWorkoutLibraryPageViewModelObservable androidWorkoutLibraryPageViewModelObservable = null;
		WorkoutLibraryStructuredPageViewModel viewModel = mViewModel;
		WorkoutLibraryPageViewModelObservable viewModelObservable = null;
		// Mask 0x1d is every bit except 0x2.
		if ((dirtyFlags & 0x1dL) != 0) {
                    // The row's view model is read only for a new page view model (0x4) or a full
                    // invalidation (0x10).
                    if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
                    viewModelFreeTrainingStartViewModel = viewModel.getFreeTrainingStartViewModel();
                    }

					if (viewModel != null) {
					viewModelObservable = viewModel.getViewModelObservable();
					}
			// The observable must be the Android subclass, or the cast throws. When it is null,
			// local id 0 ends up listening to nothing and the category list stays null.
			androidWorkoutLibraryPageViewModelObservable = viewModelObservable != null ? (AndroidWorkoutLibraryPageViewModelObservable) viewModelObservable : null;
					updateRegistration(0, androidWorkoutLibraryPageViewModelObservable);

					if (androidWorkoutLibraryPageViewModelObservable != null) {
					androidWorkoutLibraryPageViewModelObservableCategories = androidWorkoutLibraryPageViewModelObservable.getCategories();
					}
		}
		if ((dirtyFlags & 0x1dL) != 0) {
			// The list is rebound on the same mask that read it, and it receives null when there
			// is no view model or observable.
			WorkoutLibraryCategoriesAdapter.setLiveFollowedUsers(this.categoriesList, androidWorkoutLibraryPageViewModelObservableCategories);
		}
        if ((dirtyFlags & 0x14L) != 0) {
                this.freeTrainingRow.setFreeTrainingViewModel(viewModelFreeTrainingStartViewModel);
        }
		if ((dirtyFlags & 0x10L) != 0) {
			// Runs only on full invalidation. The side padding comes from a dimension resource as
			// a float pixel value.
			this.freeTrainingRow.setPadding(this.getRoot().getResources().getDimension(R.dimen.workout_library_side_padding));
		}
        // Runs after the row's variables are set above, so the row binds the new view model and
        // padding in this same pass.
        executeBindingsOn(freeTrainingRow);
	}
}
