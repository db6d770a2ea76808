/*
 * Binds the search page's view model to its views: a category list inside a swipe-refresh layout,
 * and a panel with two text views shown when a search finds nothing. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears the bits, reads only what the set bits call for, and writes only the affected views. Bit
 * 0x1 marks the no-result flag, 0x2 and 0x8 the page observable, 0x4 a new view model and 0x10 a
 * full invalidation.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tacx.android.R;
import tacx.android.core.view.TacxSwipeRefreshLayout;
import tacx.android.ui.workout.library.page.AndroidWorkoutLibraryPageViewModelObservable;
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoriesAdapter;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryCategoryViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModel;
import tacx.unified.training.ui.workout.library.page.WorkoutLibraryPageViewModelObservable;

public class WorkoutLibrarySearchPageBindingImpl extends WorkoutLibrarySearchPageBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Only the transparent overlay is found by id, and it goes into slot 6 of the bindings array;
	 * the other bound views are found through their binding tags.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.transparentOverlay, 6);
	}

	// views
	@NonNull
	private final RelativeLayout mboundView0;
	/**
	 * The no-result panel; its visibility is always the opposite of the refresh layout's.
	 */
	@NonNull
	private final LinearLayout mboundView1;
	/**
	 * Receives getSearchNoResult() whenever bit 0x4 or 0x10 is set.
	 */
	@NonNull
	private final TextView mboundView2;
	/**
	 * Receives getSearchNoResultText() on the same bits as the view above.
	 */
	@NonNull
	private final TextView mboundView3;

	// dirty flag
	private long mDirtyFlags = -1;

	public WorkoutLibrarySearchPageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Seven slots are mapped from the root, one more than the highest index used (6).
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private WorkoutLibrarySearchPageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Slot 5 is the RecyclerView, slot 4 the refresh layout and slot 6 the overlay. The 2 is
		// the count of observable local fields, which are ids 0 and 1 in onFieldChange.
		super(bindingComponent, root, 2
			, (RecyclerView) bindings[5]
			, (TacxSwipeRefreshLayout) bindings[4]
			, (RelativeLayout) bindings[6]
		);
		// The tags were needed only to find these views in mapBindings, and each is cleared once
		// its view is held in a field.
		this.categoriesList.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.refreshLayout.setTag(null);
		// Stores this binding on the root, so a later bind() on the same view returns this
		// instance.
		setRootTag(root);
		// Marks everything dirty, so the first pass fills every view even before a view model is
		// set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This replaces the flags rather than ORing into them. 0x10 alone passes every mask in
			// executeBindings (0x1f, 0x1e, 0x17 and 0x14).
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Returns true while any bit is set, including the initial state before the first pass
			// clears it.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		// Only id 130 is accepted, as the page view model, and any other id returns false. A value
		// of another type makes the cast throw.
		if (130 == variableId) {
			setViewModel((WorkoutLibraryPageViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable final WorkoutLibraryPageViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Bit 0x4 makes the next pass reread the observable, the categories, the no-result
			// flag and both texts.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(130);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Local id 0 is the no-result ObservableBoolean and id 1 the page observable, as
		// registered in executeBindings. Returning true schedules a rebind.
		switch (localFieldId) {
		case 0:
			return onChangeAndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservableShowNoSearchResult((ObservableBoolean) object, fieldId);
		case 1:
			return onChangeAndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservable((AndroidWorkoutLibraryPageViewModelObservable) object, fieldId);
		}
		return false;
	}

	private boolean onChangeAndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservableShowNoSearchResult(final ObservableBoolean AndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservableShowNoSearchResult, final int fieldId) {
		// An ObservableBoolean reports every change of its value with id 0. Bit 0x1 falls only in
		// masks 0x1f and 0x17, so only visibility is recomputed.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeAndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservable(final AndroidWorkoutLibraryPageViewModelObservable AndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservable, final int fieldId) {
		// Id 0 sets 0x2, which refreshes the categories and visibility. Id 26 sets 0x8, which
		// refreshes the categories only. Any other id is ignored and causes no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == 26) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so a change that arrives while views
		// are being written sets fresh bits for another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String viewModelSearchNoResultText = null;
		List<WorkoutLibraryCategoryViewModel> androidWorkoutLibraryPageViewModelObservableCategories = null;
		ObservableBoolean AndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservableShowNoSearchResult = null;
		int noSearchResultVisibility = 0;
		int refreshLayoutVisibility = 0;
		AndroidWorkoutLibraryPageViewModelObservable androidWorkoutLibraryPageViewModelObservable = null;
		String viewModelSearchNoResult = null;
		WorkoutLibraryPageViewModel viewModel = mViewModel;
		WorkoutLibraryPageViewModelObservable viewModelObservable = null;
		// On any dirty bit the observable is read again and local id 1 is moved to it, so a
		// replaced observable stops feeding onFieldChange.
		if ((dirtyFlags & 0x1fL) != 0) {
			if (viewModel != null) {
				viewModelObservable = viewModel.getViewModelObservable();
			}
			// The observable must be the Android subclass, or this cast throws.
			androidWorkoutLibraryPageViewModelObservable = viewModelObservable != null ? (AndroidWorkoutLibraryPageViewModelObservable) viewModelObservable : null;
			updateRegistration(1, androidWorkoutLibraryPageViewModelObservable);

			// Mask 0x1e skips the category read when only bit 0x1 changed.
			if ((dirtyFlags & 0x1eL) != 0 && androidWorkoutLibraryPageViewModelObservable != null) {
				androidWorkoutLibraryPageViewModelObservableCategories = androidWorkoutLibraryPageViewModelObservable.getCategories();
			}

			// Mask 0x17 leaves out 0x8, so a property-26 change leaves visibility alone.
			if ((dirtyFlags & 0x17L) != 0) {
				if (androidWorkoutLibraryPageViewModelObservable != null) {
					AndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservableShowNoSearchResult = androidWorkoutLibraryPageViewModelObservable.showNoSearchResult();
				}
				updateRegistration(0, AndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservableShowNoSearchResult);
				// Null counts as false. For example, with no view model the refresh layout is
				// VISIBLE and the panel GONE.
				boolean showNoSearchResult = AndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservableShowNoSearchResult != null ? AndroidWorkoutLibraryPageViewModelObservableViewModelViewModelObservableShowNoSearchResult.get() : false;
				if ((dirtyFlags & 0x17L) != 0) {
					dirtyFlags |= showNoSearchResult ? (0x40L | 0x100L) : (0x20L | 0x80L);
				}
				// the refresh layout and the no-result panel are shown alternately
				refreshLayoutVisibility = showNoSearchResult ? View.GONE : View.VISIBLE;
				noSearchResultVisibility = showNoSearchResult ? View.VISIBLE : View.GONE;
			}

			// The texts come from the view model itself, not from the observable, so only 0x4 or
			// 0x10 rewrites them.
			if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
				viewModelSearchNoResultText = viewModel.getSearchNoResultText();
				viewModelSearchNoResult = viewModel.getSearchNoResult();
			}
		}
		if ((dirtyFlags & 0x1eL) != 0) {
			// This uses the same 0x1e mask as the read above, so the list passed is the one just
			// read. It is null when there is no view model or observable.
			WorkoutLibraryCategoriesAdapter.setLiveFollowedUsers(this.categoriesList, androidWorkoutLibraryPageViewModelObservableCategories);
		}
		if ((dirtyFlags & 0x17L) != 0) {
			// Both visibilities are written together, keeping exactly one of the panel and the
			// refresh layout shown.
			this.mboundView1.setVisibility(noSearchResultVisibility);
			this.refreshLayout.setVisibility(refreshLayoutVisibility);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			this.mboundView2.setText(viewModelSearchNoResult);
			this.mboundView3.setText(viewModelSearchNoResultText);
		}
	}
}
