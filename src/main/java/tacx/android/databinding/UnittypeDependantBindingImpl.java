/*
 * Binds the dependant unit-type layout to a VariableUnitTypeViewModel. The result of
 * getViewModelObservable is used as an AndroidDynamicUnitTypeViewModelObservable with two
 * ObservableField<SpannableString> members, unit and value. Unlike the constant layouts it keeps
 * listening: executeBindings registers the current unit field in local slot 0 and the value field
 * in slot 1, and each field's callback sets its own dirty bit. Four bits are used: 0x1 unit
 * changed, 0x2 value changed, 0x4 model set and 0x8 invalidate all. A change to one field
 * therefore rebinds only the text view that shows it.
 */
package tacx.android.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.android.view.IndicatorTextView;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public class UnittypeDependantBindingImpl extends UnittypeDependantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; all are found through their tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final IndicatorTextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public UnittypeDependantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 the root LinearLayout, 1 the value indicator and 2 the unit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UnittypeDependantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 reserves the two listener slots used by updateRegistration.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[0]
        );
    this.mboundView1 = (IndicatorTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.topIndicatorRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone covers both text paths because it is in both masks, 0xd and 0xe.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 130 is accepted; other ids return false.
    if (130 == variableId) {
      setViewModel((VariableUnitTypeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VariableUnitTypeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The model bit 0x4 is in both masks, so a new model rereads and reregisters both fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls, with 0 for the unit field and 1 for the
    // value field; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableUnit((ObservableField<SpannableString>) object, fieldId);
      case 1 :
        return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableValue((ObservableField<SpannableString>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableUnit(ObservableField<SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableUnit, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      // Setting 0x1 and returning true lets the base class request a rebind; any other field id
      // leaves the flags untouched.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableValue(ObservableField<SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableValue, int fieldId) {
    // ObservableField.set notifies with field id 0, which marks the value bit 0x2; any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock so a field change during this pass schedules a
      // new one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpannableString androidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableUnitGet = null;
    SpannableString androidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableValueGet = null;
    DynamicUnitTypeViewModelObserver viewModelGetViewModelObservable = null;
    AndroidDynamicUnitTypeViewModelObservable androidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservable = null;
    VariableUnitTypeViewModel viewModel = mViewModel;
    ObservableField<SpannableString> androidDynamicUnitTypeViewModelObservableValue = null;
    ObservableField<SpannableString> androidDynamicUnitTypeViewModelObservableUnit = null;

    // Worked case: after the value field is set, the flags are 0x2. Then 0x2 & 0xf reads the
    // observable, 0x2 & 0xd is 0 so the unit path is skipped, and 0x2 & 0xe is nonzero so the
    // value is reread and only the indicator text changes.
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        // read viewModel.getViewModelObservable()
        viewModelGetViewModelObservable = viewModel.getViewModelObservable();
      }

      // read (AndroidDynamicUnitTypeViewModelObservable) viewModel.getViewModelObservable()
      androidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservable = (AndroidDynamicUnitTypeViewModelObservable) viewModelGetViewModelObservable;
      // The unit path runs for bits 0x1, 0x4 or 0x8.
      if ((dirtyFlags & 0xdL) != 0) {
        if (androidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservable != null) {
          // read androidDynamicUnitTypeViewModelObservable.unit
          androidDynamicUnitTypeViewModelObservableUnit = androidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservable.getUnit();
        }
        // Moves listener slot 0 to the current unit field and drops any earlier one; with no model
        // or observable, null is passed and no unit is watched.
        updateRegistration(0, androidDynamicUnitTypeViewModelObservableUnit);
        if (androidDynamicUnitTypeViewModelObservableUnit != null) {
          // read androidDynamicUnitTypeViewModelObservable.unit.get()
          androidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableUnitGet = androidDynamicUnitTypeViewModelObservableUnit.get();
        }
      }
      // The value path runs for bits 0x2, 0x4 or 0x8.
      if ((dirtyFlags & 0xeL) != 0) {
        if (androidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservable != null) {
          // read androidDynamicUnitTypeViewModelObservable.value
          androidDynamicUnitTypeViewModelObservableValue = androidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservable.getValue();
        }
        // Moves listener slot 1 to the current value field, or clears it when the field is null.
        updateRegistration(1, androidDynamicUnitTypeViewModelObservableValue);
        if (androidDynamicUnitTypeViewModelObservableValue != null) {
          // read androidDynamicUnitTypeViewModelObservable.value.get()
          androidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableValueGet = androidDynamicUnitTypeViewModelObservableValue.get();
        }
      }
    }
    // Writes only the texts whose mask matched; a null model or field leaves its get result null,
    // so that text shows empty.
    if ((dirtyFlags & 0xeL) != 0) {
      this.mboundView1.setText(androidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableValueGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.mboundView2.setText(androidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableUnitGet);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
