/*
 * Binds a CardView layout that holds an animated indicator view and an included common variable
 * layout to a VariableUnitTypeViewModel. Setting the view model, a change in the included binding
 * or a change in the observable animation flag each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and reads only what the bits call
 * for. It then starts or stops the Animator and passes the view model to the included binding. The
 * included binding shares this binding's lifecycle owner, invalidation and pending state, and it
 * runs at the end of every pass.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable;
import tacx.android.view.indicators.animation.Animator;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

public class UnittypeVariableMediumBindingImpl extends UnittypeVariableMediumBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Three binding slots: the root CardView at 0, the Animator at 1 and the included layout's
		// binding at 2. The include sits inside the view at slot 1.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(1,
				new String[] { "unittype_variable_common" },
				new int[] { 2 },
				new int[] { R.layout.unittype_variable_common });
		sViewsWithIds = null;
	}

	@NonNull
	private final Animator mboundView1;
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces this with 8 before any
	 * binding pass runs.
	 */
	private long mDirtyFlags = -1;

	public UnittypeVariableMediumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private UnittypeVariableMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2,
				(UnittypeVariableCommonBinding) bindings[2], (CardView) bindings[0]
		);
		// Registers the included binding as local field 0, so its changes arrive through
		// onFieldChange case 0.
		setContainedBinding(commonVariableLayout);
		mboundView1 = (Animator) bindings[1];
		mboundView1.setTag(null);
		topIndicatorRoot.setTag(null);
		setRootTag(root);
		// Sets bit 0x8, which lies inside both masks used in executeBindings, so the first pass
		// reads the animation flag and hands the view model to the include.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing clears the other bits; 0x8 alone is enough because it
			// is part of both 0xe and 0xc.
			mDirtyFlags = 8;
		}
		commonVariableLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The include's pending work counts as this binding's, so a caller checking
		// hasPendingBindings also waits for the nested layout.
		if (commonVariableLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the id that setViewModel reports through notifyPropertyChanged is accepted. Any
		// other id returns false and leaves the binding unchanged. A value of another type throws
		// ClassCastException.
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
			// 0x4 lies inside 0xe and 0xc, so the next pass re-reads the animation flag and hands
			// the new model to the include.
			mDirtyFlags |= 4;
		}
		notifyPropertyChanged(130);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passed on so the included binding follows the same lifecycle as this one.
		commonVariableLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeCommonVariableLayout((UnittypeVariableCommonBinding) object, fieldId);
			case 1 :
				return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelViewModelObservableAnimationStarted((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeCommonVariableLayout(UnittypeVariableCommonBinding CommonVariableLayout, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					// A change in the include marks only bit 0x1, which neither mask in
					// executeBindings covers. That pass therefore only runs executeBindingsOn for
					// the include.
					mDirtyFlags |= 0x1L;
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
			// Taking and clearing the flags under the lock means a change that arrives during the
			// pass marks a fresh rebind instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean viewModelViewModelObservableAnimationStarted_get = false;
		VariableUnitTypeViewModel viewModel = mViewModel;
		DynamicUnitTypeViewModelObserver androidDynamicUnitTypeViewModelObservableViewModelViewModelObservable = null;
		ObservableBoolean viewModelViewModelObservableAnimationStarted = null;
		AndroidDynamicUnitTypeViewModelObservable viewModelViewModelObservable = null;

		// 0xe is 0x2 | 0x4 | 0x8: an animation-flag change, a new view model or invalidateAll. A
		// null view model or observer leaves the flag null and the value false.
		if ((dirtyFlags & 0xeL) != 0) {

				if (viewModel != null) {
					// read viewModel.viewModelObservable
					androidDynamicUnitTypeViewModelObservableViewModelViewModelObservable = viewModel.getViewModelObservable();
				}


				// Any non-null observer that is not an AndroidDynamicUnitTypeViewModelObservable
				// makes this cast throw ClassCastException.
				if (androidDynamicUnitTypeViewModelObservableViewModelViewModelObservable != null) {
					// read (AndroidDynamicUnitTypeViewModelObservable) viewModel.viewModelObservable
					viewModelViewModelObservable = (AndroidDynamicUnitTypeViewModelObservable) androidDynamicUnitTypeViewModelObservableViewModelViewModelObservable;
				}


				if (viewModelViewModelObservable != null) {
					// read viewModel.viewModelObservable.animationStarted
					viewModelViewModelObservableAnimationStarted = viewModelViewModelObservable.isAnimationStarted();
				}
			// Points local field 1's listener at the current flag. When the flag is null, the
			// earlier listener is dropped, so a replaced view model no longer triggers rebinds.
			updateRegistration(1, viewModelViewModelObservableAnimationStarted);


			if (viewModelViewModelObservableAnimationStarted != null) {
				// read viewModel.viewModelObservable.animationStarted.get()
				viewModelViewModelObservableAnimationStarted_get = viewModelViewModelObservableAnimationStarted.get();
			}
		}
		// 0xc is 0x4 | 0x8, so an animation-flag change on its own does not send the view model to
		// the include again.
		if ((dirtyFlags & 0xcL) != 0) {
			commonVariableLayout.setViewModel(viewModel);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			// Example: with a null view model or observer, false is passed here.
			Animator.startAnimation(this.mboundView1, viewModelViewModelObservableAnimationStarted_get);
		}
		// Runs the include's pending bindings in the same pass, after it has received the view
		// model above.
		executeBindingsOn(commonVariableLayout);
	}
	/* flag mapping
        flag 0 (0x1L): commonVariableLayout
        flag 1 (0x2L): viewModel.viewModelObservable.animationStarted
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
	flag mapping end*/
}
