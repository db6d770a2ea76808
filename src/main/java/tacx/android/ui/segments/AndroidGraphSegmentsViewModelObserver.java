/*
 * Adds graph state to the segment observer: total length, X and Y axis units, a workout detail
 * view model, and sub-course availability and label. Each is held in an observable field for data
 * binding. The three graph callbacks copy their argument into the matching field, so bound views
 * update as the view model reports changes. The sub-course flag starts false and the object fields
 * start null.
 */
package tacx.android.ui.segments;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import tacx.unified.settings.UnitInfo;
import tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver;
import tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel;

public class AndroidGraphSegmentsViewModelObserver extends AndroidSegmentsViewModelObserver implements GraphSegmentsViewModelObserver {
	private final ObservableField<String> mTotalLength;
	private final ObservableField<UnitInfo> mAxisXInfo;
	private final ObservableField<UnitInfo> mAxisYInfo;
	private final ObservableField<WorkoutsItemDetailViewModel> mWorkoutItemViewModel;
	private final ObservableBoolean mSubCoursesAvailable;
	private final ObservableField<String> mSubCoursesLabel;

	public AndroidGraphSegmentsViewModelObserver()
	{
		mTotalLength = new ObservableField<>();
		mWorkoutItemViewModel = new ObservableField<>();
		mAxisXInfo = new ObservableField<>();
		mAxisYInfo = new ObservableField<>();
		mSubCoursesAvailable = new ObservableBoolean(false);
		mSubCoursesLabel = new ObservableField<>();
	}

	public ObservableField<String> getTotalLength() {
		return mTotalLength;
	}

	public ObservableField<UnitInfo> getAxisXInfo()
	{
		return mAxisXInfo;
	}

	public ObservableField<UnitInfo> getAxisYInfo()
	{
		return mAxisYInfo;
	}

	public ObservableField<String> getSubCoursesLabel()
	{
		return mSubCoursesLabel;
	}

	public ObservableBoolean isSubCoursesAvailable()
	{
		return mSubCoursesAvailable;
	}

	public ObservableField<WorkoutsItemDetailViewModel> getWorkoutItemDetailViewModel() {
		return mWorkoutItemViewModel;
	}

	@Override public void onTotalLengthChanged(String totalLength)
	{
		mTotalLength.set(totalLength);
	}

	@Override public void onAxisXInfoChanged(UnitInfo axisInfo)
	{
		mAxisXInfo.set(axisInfo);
	}
	@Override public void onAxisYInfoChanged(UnitInfo axisInfo)
	{
		mAxisYInfo.set(axisInfo);
	}
}
