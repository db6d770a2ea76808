/*
 * Holds the Android state for the course selection screen: the view model pushes the start action
 * item, the selected course uuid, the loaded course groups and start errors into it, and layouts
 * bind to the exposed fields. Course groups form a @Bindable property, so a change is announced
 * through notifyPropertyChanged, while error messages go to the OnNotificationEvent given at
 * construction.
 */
package tacx.android.ui.workout.details.course;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tacx.android.event.OnNotificationEvent;
import tacx.unified.training.data.course.CourseGroup;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.course.CourseSelectionObservable;

public class AndroidCourseSelectionObservable extends BaseObservable implements CourseSelectionObservable {

  private final ObservableField<MenuActionItemViewModel> mActionItemViewModel = new ObservableField<>();
  private final ObservableField<String> mCurrentlySelectedUid = new ObservableField<>();
  /**
   * The getter returns this same list, so holders of it see later reloads in place.
   */
  private final List<CourseGroup> mCourseGroups = new ArrayList<>();

  private final OnNotificationEvent mOnNotification;

  public AndroidCourseSelectionObservable(OnNotificationEvent notification) {
    this.mOnNotification = notification;

  }

  public ObservableField<MenuActionItemViewModel> getActionItemViewModel() {
    return mActionItemViewModel;
  }

  public ObservableField<String> getCurrentlySelectedUid() {
    return mCurrentlySelectedUid;
  }

  @Bindable
  public List<CourseGroup> getCourseGroups() {
    return mCourseGroups;
  }

  public OnNotificationEvent getOnNotification() {
    return mOnNotification;
  }

  @Override
  public void onCourseGroupsLoaded(Collection<CourseGroup> courseGroups) {
    // Equal content skips both the copy and the property change, so delivering the same groups
    // again does not rebind courseGroups.
    if (mCourseGroups.equals(courseGroups)) return;
    mCourseGroups.clear();
    mCourseGroups.addAll(courseGroups);
    // data binding id of the courseGroups property
    notifyPropertyChanged(35);
  }

  @Override
  public void onCourseSelected(CourseItemViewModel courseItemViewModel) {
    // Only the uuid is kept, which layouts can compare against each row's uuid.
    mCurrentlySelectedUid.set(courseItemViewModel.getUuid());
  }

  @Override
  public void onTrainingStartFailed(String errorMsg) {
    // The message is forwarded as is; where it appears depends on the activity set on the
    // notification event.
    mOnNotification.onNotification(errorMsg);
  }

  @Override
  public void onUpdateStartActionItemViewModel(MenuActionItemViewModel actionItemViewModel) {
    mActionItemViewModel.set(actionItemViewModel);
  }
}
