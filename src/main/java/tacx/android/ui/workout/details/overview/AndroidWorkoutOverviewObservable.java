/*
 * Data-binding observable that mirrors overview updates into bindable fields: the detail view
 * model, map visibility, downloaded state and the menu action list. The constructor builds one
 * user profile observable sized with the workout-details profile image dimension. The profile item
 * of each new detail view model is attached to that observable and started.
 */
package tacx.android.ui.workout.details.overview;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.List;

import tacx.android.R;
import tacx.android.ui.profile.AndroidUserProfileItemObservable;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.profile.UserProfileItemObservable;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel;
import tacx.unified.training.ui.workout.details.overview.WorkoutOverviewObservable;

public class AndroidWorkoutOverviewObservable extends BaseObservable
	implements WorkoutOverviewObservable
{
	private final ObservableList<MenuItemViewModel> mActionViewModels = new ObservableArrayList<>();
	private final ObservableField<WorkoutsItemDetailViewModel>
		mWorkoutItemViewModel = new ObservableField<>();

	private final ObservableBoolean mIsMapVisible = new ObservableBoolean();
	/**
	 * Starts false and changes only through onDownloadComplete and onDownloadDeleted.
	 */
	private final ObservableBoolean mIsDownloaded = new ObservableBoolean();

	private final UserProfileItemObservable mUserProfileItemObservable;

	public AndroidWorkoutOverviewObservable(Context context)
	{
		mUserProfileItemObservable = new AndroidUserProfileItemObservable(
			context, R.dimen.profile_image_workout_details);
	}

	public ObservableBoolean isMapVisible()
	{
		return mIsMapVisible;
	}

	public ObservableBoolean isDownloaded()
	{
		return mIsDownloaded;
	}

	public ObservableField<WorkoutsItemDetailViewModel> getWorkoutItemDetailViewModel()
	{
		return mWorkoutItemViewModel;
	}

	public ObservableList<MenuItemViewModel> getActionViewModels()
	{
		return mActionViewModels;
	}

	@Override
	public void onWorkoutItemDetailViewModelChanged(WorkoutsItemDetailViewModel workoutItemDetails)
	{
		// The field is set before the profile lookup, so it updates whether or not a profile item
		// is present.
		mWorkoutItemViewModel.set(workoutItemDetails);

		UserProfileItemViewModel oldProfileViewModel = workoutItemDetails.getProfileItemViewModel();
		if (oldProfileViewModel != null)
		{
			// The same profile observable instance is handed to each detail view model's profile,
			// and start() is called only after it is attached.
			oldProfileViewModel.setProfileObservable(mUserProfileItemObservable);
			oldProfileViewModel.start();
		}
	}

	@Override
	public void onShowMapChanged(boolean show)
	{
		mIsMapVisible.set(show);
	}

	@Override
	public void onActionViewModelsUpdated(List<MenuActionItemViewModel> actionViewModels)
	{
		// Clearing and then adding replaces the contents in place, so bound views keep the same
		// list object and receive list change notifications; duplicates in the input are kept.
		mActionViewModels.clear();
		mActionViewModels.addAll(actionViewModels);
	}

	@Override
	public void onDownloadComplete()
	{
		mIsDownloaded.set(true);
	}

	@Override
	public void onDownloadDeleted()
	{
		mIsDownloaded.set(false);
	}
}
