/*
 * Fills the medium constant unit-type layout from a ConstantUnitTypeViewModel with an icon, a
 * value shown in an indicator text view and a unit text. setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads the
 * model's getters once and pushes the results into the views. The indicator view also gets a size
 * cache key computed from the model's unit type.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.binding.TextViewBindingAdapter;
import tacx.android.ui.unittype.IndicatorSizeCacheKeyCalculator;
import tacx.android.view.ImageView;
import tacx.android.view.IndicatorTextView;
import tacx.unified.base.UnitType;
import tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel;
import tacx.unified.training.util.SpannableString;

public class UnittypeConstantMediumBindingImpl extends UnittypeConstantMediumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by resource id; all four are found through their tags.
    sViewsWithIds = null;
  }

  public UnittypeConstantMediumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 the root ConstraintLayout, 1 the icon, 2 the value indicator and 3 the unit
    // text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UnittypeConstantMediumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (IndicatorTextView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    this.imageContainer.setTag(null);
    this.indicatorText.setTag(null);
    this.unitText.setTag(null);
    this.unittypeContainer.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 set so the first pass binds every view, even with no model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 130 is handled; other ids return false and leave the binding untouched.
    if (130 == variableId) {
      setViewModel((ConstantUnitTypeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ConstantUnitTypeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks a new model; together with 0x2 it forms the 0x3 mask checked in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so later changes inside the model show only after
    // setViewModel or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a change during this pass sets new bits and
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelIconName = null;
    UnitType viewModelUnitType = null;
    SpannableString viewModelUnit = null;
    ConstantUnitTypeViewModel viewModel = mViewModel;
    SpannableString viewModelValue = null;
    String unittypeIndicatorSizeSetIndicatorSizeCacheKeyInIndicatorTextStr = null;

    // Either bit reloads. With a null model the icon name, unit, value and unit type all stay
    // null, and the cache key is computed for a null unit type.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read tacx.unified.base.UnitType
        viewModelUnitType = viewModel.getUnitType();
        // read viewModel.iconName
        viewModelIconName = viewModel.getIconName();
        // read viewModel.unit
        viewModelUnit = viewModel.getUnit();
        // read viewModel.value
        viewModelValue = viewModel.getValue();
      }
      // cache key for the indicator text size of this unit type
      unittypeIndicatorSizeSetIndicatorSizeCacheKeyInIndicatorTextStr = IndicatorSizeCacheKeyCalculator.calculateCacheKey(viewModelUnitType);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon, key and both texts are all set together whenever either bit is set, and the key
      // is set before the value text reaches the same view.
      this.imageContainer.setSrc(viewModelIconName);
      IndicatorTextView.setIndicatorSizeCacheKey(this.indicatorText, unittypeIndicatorSizeSetIndicatorSizeCacheKeyInIndicatorTextStr);
      TextViewBindingAdapter.setText(this.indicatorText, viewModelValue);
      TextViewBindingAdapter.setText(this.unitText, viewModelUnit);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
