/*
 * Binds the statistic layout's value and unit texts to the view model's observable. The value
 * field owns bit 0x1, the unit field 0x2, the view model 0x4 and invalidateAll 0x8, and each sets
 * its bit and requests a rebind. executeBindings takes the bits under the lock. It reads the value
 * when 0x1, 0x4 or 0x8 is set and the unit when 0x2, 0x4 or 0x8 is set. It then re-registers
 * listeners on whichever fields are current and writes the text views.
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
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public class UnittypeVariableStatisticBindingImpl extends UnittypeVariableStatisticBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final LinearLayout mboundView0;

	public UnittypeVariableStatisticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root LinearLayout at 0, the unit text at 1 and the indicator text at 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private UnittypeVariableStatisticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two local fields, one for the value field and one for the unit field.
		super(bindingComponent, root, 2,

				(TextView) bindings[2], (TextView) bindings[1]
		);
		this.indicatorText.setTag(null);
		mboundView0 = (LinearLayout) bindings[0];
		mboundView0.setTag(null);
		this.unitText.setTag(null);
		setRootTag(root);
		// Bit 0x8 lies in both read masks, so the first pass fills both texts.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces every bit with 0x8, which alone is enough to redo both reads and writes.
			mDirtyFlags = 0x8;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the id that setViewModel notifies is accepted; others return false. A value of
		// another type throws ClassCastException.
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
		synchronized (this) {
			// 0x4 lies in both 0xd and 0xe, so a new model refreshes the value and the unit.
			mDirtyFlags |= 0x4;
		}
		notifyPropertyChanged(130);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the value field and slot 1 the unit field, matching the updateRegistration
		// calls in executeBindings.
		switch (localFieldId) {
			case 0 :
				return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue((ObservableField<SpannableString>) object, fieldId);
			case 1 :
				return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit((ObservableField<SpannableString>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValue(ObservableField<SpannableString> ViewModelViewModelObservableValue, int fieldId) {
		switch (fieldId) {
			// ObservableField reports a set through fieldId 0, the only id that marks this slot
			// dirty.
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableUnit(ObservableField<SpannableString> ViewModelViewModelObservableUnit, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Clearing under the lock lets changes that arrive mid-pass schedule another pass
			// instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		VariableUnitTypeViewModel viewModel = mViewModel;
		DynamicUnitTypeViewModelObserver androidDynamicUnitTypeViewModelObservableViewModelViewModelObservable = null;
		SpannableString viewModelViewModelObservableUnit_get = null;
		AndroidDynamicUnitTypeViewModelObservable viewModelViewModelObservable = null;
		SpannableString viewModelViewModelObservableValue_get = null;
		ObservableField<SpannableString> viewModelViewModelObservableValue = null;
		ObservableField<SpannableString> viewModelViewModelObservableUnit = null;

		// 0xf covers all four bits. A null view model or observer leaves both texts null.
		if ((dirtyFlags & 0xfL) != 0) {

				if (viewModel != null) {
					// read viewModel.viewModelObservable
					androidDynamicUnitTypeViewModelObservableViewModelViewModelObservable = viewModel.getViewModelObservable();
				}


				// A non-null observer of another type makes the cast below throw
				// ClassCastException.
				if (androidDynamicUnitTypeViewModelObservableViewModelViewModelObservable != null) {
					// read (AndroidDynamicUnitTypeViewModelObservable) viewModel.viewModelObservable
					viewModelViewModelObservable = (AndroidDynamicUnitTypeViewModelObservable) androidDynamicUnitTypeViewModelObservableViewModelViewModelObservable;
				}
				// 0xd is 0x1 | 0x4 | 0x8. Example: a unit change alone gives dirtyFlags 0x2, so
				// this block is skipped and the value text is not rewritten.
				if ((dirtyFlags & 0xdL) != 0) {
					if (viewModelViewModelObservable != null) {
						// read viewModel.viewModelObservable.value
						viewModelViewModelObservableValue = viewModelViewModelObservable.getValue();
					}
					// Passing null drops the previous listener on slot 0, so a replaced view
					// model's value field no longer triggers rebinds.
					updateRegistration(0, viewModelViewModelObservableValue);


					if (viewModelViewModelObservableValue != null) {
						// read viewModel.viewModelObservable.value.get()
						viewModelViewModelObservableValue_get = viewModelViewModelObservableValue.get();
					}
				}
				// 0xe is 0x2 | 0x4 | 0x8: a unit change, a new view model or invalidateAll.
				if ((dirtyFlags & 0xeL) != 0) {
					if (viewModelViewModelObservable != null) {
						// read viewModel.viewModelObservable.unit
						viewModelViewModelObservableUnit = viewModelViewModelObservable.getUnit();
					}
					updateRegistration(1, viewModelViewModelObservableUnit);


					if (viewModelViewModelObservableUnit != null) {
						// read viewModel.viewModelObservable.unit.get()
						viewModelViewModelObservableUnit_get = viewModelViewModelObservableUnit.get();
					}
				}
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// Uses the same mask as the read, so the text is only set when the value was read in
			// this pass.
			this.indicatorText.setText(viewModelViewModelObservableValue_get);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			this.unitText.setText(viewModelViewModelObservableUnit_get);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.value
        flag 1 (0x2L): viewModel.viewModelObservable.unit
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
	flag mapping end*/
}
