/*
 * Binds two view models, one for distance and one for duration, into four text views. Distance
 * value and unit go to the first two text views, and duration value and unit go to the last two.
 * Setting either view model raises its own dirty bit and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock and rewrites only the pair whose view model was set. No
 * observables are registered, so changes inside a view model show up only through a new set call
 * or invalidateAll.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.binding.TextViewBindingAdapter;
import tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel;
import tacx.unified.training.util.SpannableString;

public class ActivityModerndetailsSectionGraphStatisticsBindingImpl
    extends ActivityModerndetailsSectionGraphStatisticsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityModerndetailsSectionGraphStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 sizes the bindings array: index 0 holds the root linear layout and indexes 1 to
    // 4 hold the text views cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityModerndetailsSectionGraphStatisticsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means there are no observable slots, which is why onFieldChange below has
    // nothing to handle.
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs. 0x4 falls inside both masks checked in executeBindings (0x5
      // and 0x6), so this one bit forces both text pairs to be rewritten.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 52 selects the duration view model and 50 the distance one. Any other id returns false
    // and leaves the binding untouched. A value of the wrong type makes the cast throw.
    if (52 == variableId) {
      setDurationViewModel((ConstantUnitTypeViewModel) variable);
    }
    else if (50 == variableId) {
      setDistanceViewModel((ConstantUnitTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDurationViewModel(@Nullable ConstantUnitTypeViewModel DurationViewModel) {
    this.mDurationViewModel = DurationViewModel;
    synchronized(this) {
      // Bit 0x1 marks only the duration pair. The lock is the same one executeBindings takes when
      // it reads and clears the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public void setDistanceViewModel(@Nullable ConstantUnitTypeViewModel DistanceViewModel) {
    this.mDistanceViewModel = DistanceViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared in one locked step, so a setter that runs during binding sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // distanceViewModel.unit
    SpannableString distanceViewModelUnit = null;
    // durationViewModel.value
    SpannableString durationViewModelValue = null;
    // durationViewModel.unit
    SpannableString durationViewModelUnit = null;
    // durationViewModel
    ConstantUnitTypeViewModel durationViewModel = mDurationViewModel;
    // distanceViewModel.value
    SpannableString distanceViewModelValue = null;
    // distanceViewModel
    ConstantUnitTypeViewModel distanceViewModel = mDistanceViewModel;

    // Example: after only setDurationViewModel the flags are 0x1. Then 0x1 & 0x5 is 1, so the
    // duration fields are read, while 0x1 & 0x6 is 0, so distance is skipped.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null view model leaves value and unit null, and both nulls are still handed to the
        // text views below.
        if (durationViewModel != null) {
          // read durationViewModel.unit
          durationViewModelUnit = durationViewModel.getUnit();
          // read durationViewModel.value
          durationViewModelValue = durationViewModel.getValue();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {



        if (distanceViewModel != null) {
          // read distanceViewModel.unit
          distanceViewModelUnit = distanceViewModel.getUnit();
          // read distanceViewModel.value
          distanceViewModelValue = distanceViewModel.getValue();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Value and unit go to separate text views through TextViewBindingAdapter, which receives
      // the SpannableString from the view model.
      TextViewBindingAdapter.setText(this.mboundView1, distanceViewModelValue);
      TextViewBindingAdapter.setText(this.mboundView2, distanceViewModelUnit);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView3, durationViewModelValue);
      TextViewBindingAdapter.setText(this.mboundView4, durationViewModelUnit);
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): durationViewModel
      flag 1 (0x2L): distanceViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
