/*
 * Binds the small constant unit-type layout to a ConstantUnitTypeViewModel. The model's value goes
 * into an indicator text view, together with a size cache key derived from its unit type, and the
 * model's unit goes into a plain text view. Dirty bits in mDirtyFlags record what changed.
 * setViewModel and invalidateAll set those bits and request a rebind, and executeBindings takes
 * and clears them and writes all three outputs at once.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.binding.TextViewBindingAdapter;
import tacx.android.ui.unittype.IndicatorSizeCacheKeyCalculator;
import tacx.android.view.IndicatorTextView;
import tacx.unified.base.UnitType;
import tacx.unified.training.ui.unittype.ConstantUnitTypeViewModel;
import tacx.unified.training.util.SpannableString;

public class UnittypeConstantSmallBindingImpl extends UnittypeConstantSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view is found by its tag; none is looked up by resource id.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  public UnittypeConstantSmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 the root LinearLayout, 1 the value indicator and 2 the unit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private UnittypeConstantSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (IndicatorTextView) bindings[1]
        );
    // Clears each mapping tag now that the views are held in fields.
    this.indicatorText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit so the first pass writes all outputs even before a model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 replaces any earlier flags; setViewModel adds 0x1 instead.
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
    // Only variable id 130 is accepted; any other id returns false.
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
      // Bit 0x1 marks a new model for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, because the field count is 0, so this always returns
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock so concurrent updates set fresh bits rather
      // than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UnitType viewModelUnitType = null;
    SpannableString viewModelUnit = null;
    ConstantUnitTypeViewModel viewModel = mViewModel;
    SpannableString viewModelValue = null;
    String unittypeIndicatorSizeSetIndicatorSizeCacheKeyInIndicatorTextStr = null;

    // After setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the model is read.
    // With a null model the value and unit stay null and the key is computed for a null unit type.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read tacx.unified.base.UnitType
        viewModelUnitType = viewModel.getUnitType();
        // read viewModel.unit
        viewModelUnit = viewModel.getUnit();
        // read viewModel.value
        viewModelValue = viewModel.getValue();
      }
      // cache key for the indicator text size of this unit type
      unittypeIndicatorSizeSetIndicatorSizeCacheKeyInIndicatorTextStr = IndicatorSizeCacheKeyCalculator.calculateCacheKey(viewModelUnitType);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // These are the same outputs as the medium layout without the icon, and the key is set
      // before the value text.
      IndicatorTextView.setIndicatorSizeCacheKey(this.indicatorText, unittypeIndicatorSizeSetIndicatorSizeCacheKeyInIndicatorTextStr);
      TextViewBindingAdapter.setText(this.indicatorText, viewModelValue);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelUnit);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
