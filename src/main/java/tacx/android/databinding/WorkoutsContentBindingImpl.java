/*
 * Binds the workouts content layout, whose only bound view is the root FrameLayout. It accepts the
 * workouts view model through setVariable or its setter but writes nothing to any view, so
 * executeBindings only clears the dirty flags.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WorkoutsContentBindingImpl extends WorkoutsContentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// There are no includes and no id lookups, and the single slot holds the tagged root.
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final FrameLayout mboundView0;

	// dirty flag
	private long mDirtyFlags = -1;

	public WorkoutsContentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private WorkoutsContentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// With zero local fields, no observable is ever registered, so onFieldChange has nothing
		// to report.
		super(bindingComponent, root, 0
		);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 is the only flag this binding sets. It keeps hasPendingBindings true until
			// the next pass.
			mDirtyFlags = 0x2L;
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
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		// Only id 143 is accepted. The value is kept as Object, so no cast can fail.
		if (143 == variableId) {
			setWorkoutsViewModel((Object) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setWorkoutsViewModel(@Nullable final Object WorkoutsViewModel) {
		// Only stores the value: no dirty bit is set and no rebind is requested.
		this.mWorkoutsViewModel = WorkoutsViewModel;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing is bound, and clearing the bits ends the pending state that
			// hasPendingBindings reports.
			mDirtyFlags = 0;
		}
	}
}
