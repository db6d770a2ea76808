/*
 * Implements the shared variable unit type binding with the same dirty-bit scheme as the indicator
 * binding. It reads the icon name and the observable directly from a VariableUnitTypeViewModel,
 * with no nested unit model. setViewModel and the three observable fields only set bits and
 * request a rebind, and executeBindings snapshots the mask and updates the image, the indicator's
 * size cache key and text, and the unit text as needed. Here bit 0x1 is the size cache key and 0x2
 * the value text, the reverse of the indicator binding; 0x4 is the unit text, 0x8 a new model and
 * 0x10 a full invalidation.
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
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public class UnittypeVariableCommonBindingImpl extends UnittypeVariableCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Every access holds this binding's monitor; the constructor's invalidateAll overwrites the
   * initial all-ones value with 0x10.
   */
  private long mDirtyFlags = -1L;

  public UnittypeVariableCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are collected; the private constructor casts slot 0 to the root ConstraintLayout,
    // 1 to the image, 2 to the indicator text and 3 to the unit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UnittypeVariableCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (ImageView) bindings[1]
        , (IndicatorTextView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    // Tags are cleared on each bound view, and the root is tagged with this binding before the
    // first full invalidation is scheduled.
    this.imageContainer.setTag(null);
    this.indicatorText.setTag(null);
    this.unitText.setTag(null);
    this.unittypeContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 satisfies every mask tested in executeBindings, so the next pass rewrites the
        // image, cache key, value text and unit text.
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
      // Any id other than 130 leaves the binding unchanged and returns false.
      if (130 == variableId) {
        setViewModel((VariableUnitTypeViewModel) variable);
      }
      else {
        variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VariableUnitTypeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes the next pass re-read the icon name and all three fields of the new model's
      // observable, moving the listeners from the old fields to the new ones.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the size cache key, slot 1 the value text and slot 2 the unit text; each handler
    // sets its bit only for field id 0, the id that ObservableField.set reports.
    switch (localFieldId) {
      case 0 :
        return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValueIndicatorSizeCacheKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
      case 2 :
        return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValueIndicatorSizeCacheKey(androidx.databinding.ObservableField<java.lang.String> AndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValueIndicatorSizeCacheKey, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit(androidx.databinding.ObservableField<android.text.SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the lock lets changes that arrive during this pass set new bits and
      // schedule a later pass.
      mDirtyFlags = 0;
    }
    String viewModelDirtyCastIndicatorSizeCacheKey = null;
    DynamicUnitTypeViewModelObserver viewModelViewModelObservable = null;
    String viewModelIconName = null;
    VariableUnitTypeViewModel viewModel = mViewModel;
    SpannableString viewModelDirtyCastUnitText = null;
    SpannableString viewModelDirtyCastValueText = null;
    AndroidDynamicUnitTypeViewModelObservable androidDynamicUnitTypeViewModelObservableViewModel = null;
    ObservableField<String> androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValueIndicatorSizeCacheKey = null;
    ObservableField<SpannableString> androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue = null;
    ObservableField<SpannableString> androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit = null;

    // 0x1f covers all five bits, so any pending change reads the model's observable once and
    // shares it across the three field checks below.
    if ((dirtyFlags & 0x1fL) != 0) {

                // Example: a new model gives mask 0x8; 0x8 & 0x18 is non-zero, so the icon name is
                // read, and 0x19, 0x1a and 0x1c also pass, so every view is updated.
                if (((dirtyFlags & 0x18L) != 0) && viewModel != null) {
                    // read viewModel.iconName
                    viewModelIconName = viewModel.getIconName();
                }
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }
                // The observable must be an AndroidDynamicUnitTypeViewModelObservable or this cast
                // throws; a null model or observable leaves every value null.
                if (viewModelViewModelObservable != null) {
                    // read (AndroidDynamicUnitTypeViewModelObservable) viewModel.viewModelObservable
                    androidDynamicUnitTypeViewModelObservableViewModel = (AndroidDynamicUnitTypeViewModelObservable) viewModelViewModelObservable;
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (androidDynamicUnitTypeViewModelObservableViewModel != null) {
                        // read ((AndroidDynamicUnitTypeViewModelObservable) viewModel.viewModelObservable).valueIndicatorSizeCacheKey
                        androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValueIndicatorSizeCacheKey = androidDynamicUnitTypeViewModelObservableViewModel.getValueIndicatorSizeCacheKey();
                    }
                    // Called even with a null field, so a listener kept on slot 0 for an earlier
                    // model is removed.
                    updateRegistration(0, androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValueIndicatorSizeCacheKey);

                    if (androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValueIndicatorSizeCacheKey != null) {
                        // read ((AndroidDynamicUnitTypeViewModelObservable) viewModel.viewModelObservable).valueIndicatorSizeCacheKey.get()
                        viewModelDirtyCastIndicatorSizeCacheKey = androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValueIndicatorSizeCacheKey.get();
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (androidDynamicUnitTypeViewModelObservableViewModel != null) {
                        // read ((AndroidDynamicUnitTypeViewModelObservable) viewModel.viewModelObservable).value
                        androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue = androidDynamicUnitTypeViewModelObservableViewModel.getValue();
                    }
                    updateRegistration(1, androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue);

                    if (androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue != null) {
                        // read ((AndroidDynamicUnitTypeViewModelObservable) viewModel.viewModelObservable).value.get()
                        viewModelDirtyCastValueText = androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue.get();
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (androidDynamicUnitTypeViewModelObservableViewModel != null) {
                        // read ((AndroidDynamicUnitTypeViewModelObservable) viewModel.viewModelObservable).unit
                        androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit = androidDynamicUnitTypeViewModelObservableViewModel.getUnit();
                    }
                    updateRegistration(2, androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit);

                    if (androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit != null) {
                        // read ((AndroidDynamicUnitTypeViewModelObservable) viewModel.viewModelObservable).unit.get()
                        viewModelDirtyCastUnitText = androidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit.get();
                    }
                }
    }
    // Null values read above, for example when the model is null, are passed on to the views as
    // they are.
    if ((dirtyFlags & 0x18L) != 0) {
        this.imageContainer.setSrc(viewModelIconName);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // A change of only the cache key field gives mask 0x1, which passes 0x19 but not 0x1a, so
        // the key is reapplied while the indicator text stays as it is.
        tacx.android.view.IndicatorTextView.setIndicatorSizeCacheKey(this.indicatorText, viewModelDirtyCastIndicatorSizeCacheKey);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.indicatorText.setText(viewModelDirtyCastValueText);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.unitText.setText(viewModelDirtyCastUnitText);
    }
  }

}
