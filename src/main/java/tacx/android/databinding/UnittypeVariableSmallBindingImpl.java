/*
 * Binds the small variable layout to a VariableUnitTypeViewModel, taking from its observable the
 * value and unit texts, the indicator's size cache key and the Animator's start state. Four
 * observable fields each own one dirty bit, the view model owns 0x10 and invalidateAll owns 0x20.
 * Each change sets its bit and requests a rebind. executeBindings takes the bits under the lock
 * and re-reads only the fields whose own bit, the view-model bit or the invalidate bit is set. It
 * then moves each listener to the current field and writes the results to the views.
 */
package tacx.android.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.android.view.IndicatorTextView;
import tacx.android.view.indicators.animation.Animator;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public class UnittypeVariableSmallBindingImpl extends UnittypeVariableSmallBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// With no includes and no views carrying plain ids, mapBindings finds every view through
		// its binding tag.
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final Animator mboundView1;
	@NonNull
	private final TextView mboundView3;

	public UnittypeVariableSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root CardView at 0, the Animator at 1, the IndicatorTextView at 2 and
		// the unit TextView at 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private UnittypeVariableSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Four local fields, one per observable field handled in onFieldChange.
		super(bindingComponent, root, 4,

				(IndicatorTextView) bindings[2], (CardView) bindings[0]
		);
		// Binding tags are only needed while mapping, so each bound view's tag is reset to null
		// afterwards.
		this.indicatorText.setTag(null);
		mboundView1 = (Animator) bindings[1];
		mboundView1.setTag(null);
		mboundView3 = (TextView) bindings[3];
		mboundView3.setTag(null);
		this.topIndicatorRoot.setTag(null);
		setRootTag(root);
		// Marks 0x20, which lies in every mask of executeBindings, so the first pass fills every
		// view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned rather than OR-ed; 0x20 alone triggers all four reads and writes.
			mDirtyFlags = 0x20;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// There is no included binding here, so only this binding's own bits count as pending
			// work.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any id other than the one setViewModel notifies returns false without changing state. A
		// value of another type throws ClassCastException.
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
			// 0x10 lies in all four field masks, so a new view model re-reads every field and
			// updates every view.
			mDirtyFlags |= 0x10;
		}
		notifyPropertyChanged(130);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots match the updateRegistration calls in executeBindings: 0 unit, 1 size cache key, 2
		// value, 3 animation flag.
		switch (localFieldId) {
			case 0 :
				return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableUnit((ObservableField<SpannableString>) object, fieldId);
			case 1 :
				return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValueIndicatorSizeCacheKey((ObservableField<String>) object, fieldId);
			case 2 :
				return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableValue((ObservableField<SpannableString>) object, fieldId);
			case 3 :
				return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableAnimationStarted((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableUnit(ObservableField<SpannableString> GetViewModelObservableUnit, int fieldId) {
		switch (fieldId) {
			// Only fieldId 0, which ObservableField reports when its value is set, marks this slot
			// dirty; any other id returns false.
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableValueIndicatorSizeCacheKey(ObservableField<String> ViewModelViewModelObservableValueIndicatorSizeCacheKey, int fieldId) {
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
	private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelGetViewModelObservableValue(ObservableField<SpannableString> GetViewModelObservableValue, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableAnimationStarted(ObservableBoolean ViewModelViewModelObservableAnimationStarted, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x8L;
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
			dirtyFlags = mDirtyFlags;
			// Clearing while holding the lock means a field change during the pass sets bits for a
			// new pass rather than being wiped.
			mDirtyFlags = 0;
		}
		VariableUnitTypeViewModel viewModel = mViewModel;
		String viewModelViewModelObservableValueIndicatorSizeCacheKey_get = null;
		SpannableString viewModelGetViewModelObservableUnit_get = null;
		SpannableString viewModelGetViewModelObservableValue_get = null;
		boolean viewModelViewModelObservableAnimationStarted_get = false;
		DynamicUnitTypeViewModelObserver androidDynamicUnitTypeViewModelObservableViewModelViewModelObservable = null;
		ObservableBoolean viewModelViewModelObservableAnimationStarted = null;
		AndroidDynamicUnitTypeViewModelObservable viewModelViewModelObservable = null;
		ObservableField<String> viewModelViewModelObservableValueIndicatorSizeCacheKey = null;
		ObservableField<SpannableString> viewModelGetViewModelObservableUnit = null;
		ObservableField<SpannableString> viewModelGetViewModelObservableValue = null;

		// 0x3f is all six bits, so any dirty bit first resolves the observable from the view
		// model. A null view model or observer leaves every field null.
		if ((dirtyFlags & 0x3fL) != 0) {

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
				// 0x32 is 0x2 | 0x10 | 0x20: a cache-key change, a new view model or
				// invalidateAll.
				if ((dirtyFlags & 0x32L) != 0) {
					if (viewModelViewModelObservable != null) {
						// read viewModel.viewModelObservable.valueIndicatorSizeCacheKey
						viewModelViewModelObservableValueIndicatorSizeCacheKey = viewModelViewModelObservable.getValueIndicatorSizeCacheKey();
					}
					// Re-points slot 1 at the current field. Passing null drops the old listener,
					// so fields of a replaced view model no longer trigger rebinds.
					updateRegistration(1, viewModelViewModelObservableValueIndicatorSizeCacheKey);


					if (viewModelViewModelObservableValueIndicatorSizeCacheKey != null) {
						// read viewModel.viewModelObservable.valueIndicatorSizeCacheKey.get()
						viewModelViewModelObservableValueIndicatorSizeCacheKey_get = viewModelViewModelObservableValueIndicatorSizeCacheKey.get();
					}
				}
				// 0x38 is 0x8 | 0x10 | 0x20. Example: if only the animation flag changed,
				// dirtyFlags is 0x8, so only this block and the Animator call below run and the
				// text views keep their values.
				if ((dirtyFlags & 0x38L) != 0) {
					if (viewModelViewModelObservable != null) {
						// read viewModel.viewModelObservable.animationStarted
						viewModelViewModelObservableAnimationStarted = viewModelViewModelObservable.isAnimationStarted();
					}
					updateRegistration(3, viewModelViewModelObservableAnimationStarted);


					if (viewModelViewModelObservableAnimationStarted != null) {
						// read viewModel.viewModelObservable.animationStarted.get()
						viewModelViewModelObservableAnimationStarted_get = viewModelViewModelObservableAnimationStarted.get();
					}
				}
				// 0x31 combines the unit bit 0x1 with the view-model and invalidate bits.
				if ((dirtyFlags & 0x31L) != 0) {
					if (viewModelViewModelObservable != null) {
						// read viewModel.viewModelObservable.unit
						viewModelGetViewModelObservableUnit = viewModelViewModelObservable.getUnit();
					}
					updateRegistration(0, viewModelGetViewModelObservableUnit);


					if (viewModelGetViewModelObservableUnit != null) {
						// read viewModel.viewModelObservable.unit.get()
						viewModelGetViewModelObservableUnit_get = viewModelGetViewModelObservableUnit.get();
					}
				}
				// 0x34 combines the value bit 0x4 with the same two bits, so a value change alone
				// leaves the unit text untouched.
				if ((dirtyFlags & 0x34L) != 0) {
					if (viewModelViewModelObservable != null) {
						// read viewModel.viewModelObservable.value
						viewModelGetViewModelObservableValue = viewModelViewModelObservable.getValue();
					}
					updateRegistration(2, viewModelGetViewModelObservableValue);


					if (viewModelGetViewModelObservableValue != null) {
						// read viewModel.viewModelObservable.value.get()
						viewModelGetViewModelObservableValue_get = viewModelGetViewModelObservableValue.get();
					}
				}
		}
		// Each write uses the same mask as its read, so a view is only touched when its value was
		// just read. A null field sets null text.
		if ((dirtyFlags & 0x34L) != 0) {
			this.indicatorText.setText(viewModelGetViewModelObservableValue_get);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			// Example: with a null view model, the size cache key passed here is null.
			IndicatorTextView.setIndicatorSizeCacheKey(this.indicatorText, viewModelViewModelObservableValueIndicatorSizeCacheKey_get);
		}
		if ((dirtyFlags & 0x38L) != 0) {
			// Receives false when the view model, observer or flag is null.
			Animator.startAnimation(this.mboundView1, viewModelViewModelObservableAnimationStarted_get);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			this.mboundView3.setText(viewModelGetViewModelObservableUnit_get);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.unit
        flag 1 (0x2L): viewModel.viewModelObservable.valueIndicatorSizeCacheKey
        flag 2 (0x4L): viewModel.viewModelObservable.value
        flag 3 (0x8L): viewModel.viewModelObservable.animationStarted
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
	flag mapping end*/
}
