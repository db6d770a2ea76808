/*
 * Implements the indicator binding by recording what changed in a bit mask and pushing the view
 * model's unit data into the views on the next binding pass. setViewModel and the three
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears that mask, reads viewModel.unitViewModel and its observable, and
 * updates only the views whose bits are set. Bits 0x1, 0x2 and 0x4 stand for the value text, size
 * cache key and unit text fields, 0x8 for a new view model and 0x10 for a full invalidation.
 */
package tacx.android.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.android.view.ImageView;
import tacx.android.view.IndicatorTextView;
import tacx.unified.training.ui.training.modern.common.BaseIndicatorMenuItemViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;

public class UnittypeIndicatorBindingImpl extends UnittypeIndicatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, but the constructor immediately replaces it through invalidateAll;
   * every read and write of it happens under this binding's monitor.
   */
  private long mDirtyFlags = -1L;

  public UnittypeIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects four views from the inflated tree with no includes and no extra id map; the private
    // constructor casts slot 0 to the root container, 1 to the image, 2 to the indicator text and
    // 3 to the unit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UnittypeIndicatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three is the number of observable slots, matching the local field ids 0 to 2 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (ImageView) bindings[1]
        , (IndicatorTextView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the layout tags on the bound views, then tags the root with this binding;
    // invalidateAll runs last to force a first full pass.
    this.imageContainer.setTag(null);
    this.setpointIndicator.setTag(null);
    this.unitText.setTag(null);
    this.unittypeContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it: 0x10 alone passes every check in
        // executeBindings (0x18, 0x19, 0x1a, 0x1c), so all four view updates run.
        mDirtyFlags = 0x10L;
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
      // Only variable id 130 is accepted; any other id returns false and leaves the binding
      // untouched, and a value of the wrong type here throws ClassCastException.
      if (130 == variableId) {
        setViewModel((BaseIndicatorMenuItemViewModel) variable);
      }
      else {
        variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseIndicatorMenuItemViewModel ViewModel) {
    // The reference is stored before the bit is set, so the pass that requestRebind schedules
    // reads the new model; bit 0x8 makes it re-read the icon and every observable field.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each registration slot to its dirty bit: slot 0 is the value text (0x1), slot 1 the
    // size cache key (0x2), slot 2 the unit text (0x4); an unknown slot returns false and causes
    // no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValue((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
      case 1 :
        return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValueIndicatorSizeCacheKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableUnit((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValue(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValue, int fieldId) {
    // Only field id 0, which ObservableField.set reports for a whole-value change, marks the value
    // text dirty; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValueIndicatorSizeCacheKey(androidx.databinding.ObservableField<java.lang.String> AndroidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValueIndicatorSizeCacheKey, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableUnit(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableUnit, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and zeroed in one synchronized step, so a change reported while this pass
    // runs sets fresh bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelUnitViewModelDirtyCastIndicatorSizeCacheKey = null;
    DynamicUnitTypeViewModelObserver viewModelUnitViewModelObservable = null;
    String viewModelUnitIconName = null;
    DynamicUnitTypeViewModel viewModelUnit = null;
    SpannableString viewModelUnitViewModelDirtyCastValueText = null;
    SpannableString viewModelUnitViewModelDirtyCastUnitText = null;
    BaseIndicatorMenuItemViewModel viewModel = mViewModel;
    AndroidDynamicUnitTypeViewModelObservable androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelObservable = null;
    ObservableField<SpannableString> androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValue = null;
    ObservableField<String> androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValueIndicatorSizeCacheKey = null;
    ObservableField<SpannableString> androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableUnit = null;

    // Example: after only the unit text field changed, the mask is 0x4; 0x4 & 0x1f is non-zero, so
    // the chain is read, but only the 0x1c checks pass and only unitText is updated.
    if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.unitViewModel
                    viewModelUnit = viewModel.getUnitViewModel();
                }

                // The icon name comes from no observable field, so it is re-read only for a new
                // model (0x8) or a full invalidation (0x10).
                if (((dirtyFlags & 0x18L) != 0) && viewModelUnit != null) {
                    // read viewModel.unitViewModel.iconName
                    viewModelUnitIconName = viewModelUnit.getIconName();
                }
                if (viewModelUnit != null) {
                    // read viewModel.unitViewModel.viewModelObservable
                    viewModelUnitViewModelObservable = viewModelUnit.getViewModelObservable();
                }
                // Requires the unit model's observable to be an
                // AndroidDynamicUnitTypeViewModelObservable, or the cast throws; a null observable
                // leaves all three fields null.
                if (viewModelUnitViewModelObservable != null) {
                    // read (AndroidDynamicUnitTypeViewModelObservable) viewModel.unitViewModel.viewModelObservable
                    androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelObservable = (AndroidDynamicUnitTypeViewModelObservable) viewModelUnitViewModelObservable;
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelObservable != null) {
                        // read ((AndroidDynamicUnitTypeViewModelObservable) viewModel.unitViewModel.viewModelObservable).value
                        androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValue = androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelObservable.getValue();
                    }
                    // Runs even when the field is null, which drops any listener left on slot 0
                    // from a previous model; the new field, if any, gets the listener.
                    updateRegistration(0, androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValue);

                    if (androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValue != null) {
                        // read ((AndroidDynamicUnitTypeViewModelObservable) viewModel.unitViewModel.viewModelObservable).value.get()
                        viewModelUnitViewModelDirtyCastValueText = androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValue.get();
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelObservable != null) {
                        // read ((AndroidDynamicUnitTypeViewModelObservable) viewModel.unitViewModel.viewModelObservable).valueIndicatorSizeCacheKey
                        androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValueIndicatorSizeCacheKey = androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelObservable.getValueIndicatorSizeCacheKey();
                    }
                    updateRegistration(1, androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValueIndicatorSizeCacheKey);

                    if (androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValueIndicatorSizeCacheKey != null) {
                        // read ((AndroidDynamicUnitTypeViewModelObservable) viewModel.unitViewModel.viewModelObservable).valueIndicatorSizeCacheKey.get()
                        viewModelUnitViewModelDirtyCastIndicatorSizeCacheKey = androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableValueIndicatorSizeCacheKey.get();
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelObservable != null) {
                        // read ((AndroidDynamicUnitTypeViewModelObservable) viewModel.unitViewModel.viewModelObservable).unit
                        androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableUnit = androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelObservable.getUnit();
                    }
                    updateRegistration(2, androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableUnit);

                    if (androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableUnit != null) {
                        // read ((AndroidDynamicUnitTypeViewModelObservable) viewModel.unitViewModel.viewModelObservable).unit.get()
                        viewModelUnitViewModelDirtyCastUnitText = androidDynamicUnitTypeViewModelObservableViewModelUnitViewModelViewModelObservableUnit.get();
                    }
                }
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // A null model or unit model passes a null icon name to setSrc, and null texts below reach
        // their views the same way.
        this.imageContainer.setSrc(viewModelUnitIconName);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        tacx.android.view.IndicatorTextView.setIndicatorSizeCacheKey(this.setpointIndicator, viewModelUnitViewModelDirtyCastIndicatorSizeCacheKey);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.setpointIndicator.setText(viewModelUnitViewModelDirtyCastValueText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.unitText.setText(viewModelUnitViewModelDirtyCastUnitText);
    }
  }

}
