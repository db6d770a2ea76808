/*
 * Turns filter-screen navigation requests into opening the results activity or one of two picker
 * dialogs. Each request calls the base class's open with a string tag, and the matching activity
 * class or dialog is resolved by tag in getActivityByTag or getDialogByTag. The catalog type for
 * the catalog picker is stored in a field between the request and the creation of the dialog.
 */
package tacx.android.ui.workout.filter;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.base.BaseTrainingNavigation;
import tacx.android.ui.workout.filter.catalog.CatalogPickerDialog;
import tacx.android.ui.workout.filter.creator.CreatorPickerDialog;
import tacx.android.ui.workout.library.page.filter.WorkoutLibraryFilterPageActivity;
import tacx.unified.training.data.catalog.CatalogObjectType;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.ui.workout.filter.WorkoutFilterType;
import tacx.unified.training.ui.workout.filter.WorkoutFiltersNavigation;

public class AndroidWorkoutFiltersNavigation extends BaseTrainingNavigation
		implements WorkoutFiltersNavigation {

	/**
	 * Request code sent with the results activity so its result can be matched to this request.
	 */
	static final int SHOW_RESULT = 1;

	/**
	 * Written by showCatalogPicker and read when the dialog is built; it stays set for later
	 * requests.
	 */
	private CatalogObjectType mCatalogObjectType;

	@Override
	public void close() {
		// Does nothing while no activity is held.
		if (activity != null) {
			activity.finish();
		}
	}

	@Override
	public void showResults(WorkoutFilterType filterType, CoursesSearchSpec searchSpec) {
		final Bundle filteredData = WorkoutLibraryFilterPageActivity.createBundle(filterType, searchSpec);
		final NavigationOptions options = new NavigationOptions.Builder()
				.extras(filteredData)
				.requestCode(SHOW_RESULT)
				.build();
		open("WORKOUT__LIBRARY_FILTERS", AbstractNavigation.Type.ACTIVITY, options);
	}

	@Override
	public void showCatalogPicker(CatalogObjectType catalogObjectType) {
		this.mCatalogObjectType = catalogObjectType;
		open("CATALOG_PICKER_DIALOG", AbstractNavigation.Type.DIALOG);
	}

	@Override
	public void showCreatorPicker() {
		open("CREATOR_PICKER_DIALOG", AbstractNavigation.Type.DIALOG);
	}

	@Override
	protected Class<? extends Activity> getActivityByTag(String tag) {
		// Only the results tag maps to an activity; any other tag gives null.
		switch (tag) {
			case "WORKOUT__LIBRARY_FILTERS":
				return WorkoutLibraryFilterPageActivity.class;
			default:
				return null;
		}
	}

	@Override
	protected DialogFragment getDialogByTag(String tag) {
		switch (tag) {
			case "CATALOG_PICKER_DIALOG":
				if (mCatalogObjectType != null) {
					return CatalogPickerDialog.newInstance(mCatalogObjectType);
				}
				// without a catalog type, falls through to the creator picker
			case "CREATOR_PICKER_DIALOG":
				return CreatorPickerDialog.newInstance();
			default:
				// Any tag other than the two picker tags is resolved by the base class.
				return super.getDialogByTag(tag);
		}
	}
}
