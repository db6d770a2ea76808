/*
 * Pushes the hint's bound values into its views: message and button text, which of the two arrow
 * wrappers is visible, and a button click listener that runs the current button action. Each
 * setter stores its value, sets a bit in mDirtyFlags, announces the change and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose bits
 * are set. No observable field is tracked, so onFieldChange has nothing to handle. The constructor
 * calls invalidateAll, so the first pass sets every view and attaches the listener.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;

public class HintNotifierBindingImpl extends
	HintNotifierBinding implements
	OnClickListener.Listener
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static
	{
		sIncludes = null;
		// Views with ids but no bound values get fixed slots 5, 6 and 7 in the binding array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.upperArrowIndicator, 5);
		sViewsWithIds.put(R.id.hintBoxWrapper, 6);
		sViewsWithIds.put(R.id.lowerArrowIndicator, 7);
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;
	// listeners
	@Nullable
	private final View.OnClickListener mCallback1;

	// 0x1: button action, 0x2: is upper, 0x8: button text, 0x10: message text, 0x20: invalidate all
	private long mDirtyFlags = -1;

	public HintNotifierBindingImpl(
		@NonNull DataBindingComponent bindingComponent,
		@NonNull View root
	)
	{
		// Eight slots: 0 root, 1 upper arrow wrapper, 2 message, 3 button, 4 lower arrow wrapper,
		// then the id-only views above.
		this(
			bindingComponent,
			root,
			ViewDataBinding.mapBindings(
				bindingComponent,
				root,
				8,
				HintNotifierBindingImpl.sIncludes,
				HintNotifierBindingImpl.sViewsWithIds
			)
		);
	}

	private HintNotifierBindingImpl(
		@NonNull DataBindingComponent bindingComponent,
		@NonNull View root,
		@NonNull Object[] bindings
	)
	{
		// Zero local fields, because no observable values are registered.
		super(
			bindingComponent,
			root,
			0,
			(LinearLayout) bindings[6],
			(Button) bindings[3],
			(TextView) bindings[2],
			(ImageView) bindings[7],
			(ConstraintLayout) bindings[4],
			(ImageView) bindings[5],
			(ConstraintLayout) bindings[1]
		);

		// Clears the tags mapBindings used to find the bound views.
		this.hintButton.setTag(null);

		this.hintMessage.setTag(null);

		this.lowerArrowIndicatorWrapper.setTag(null);

		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.upperArrowIndicatorWrapper.setTag(null);

		this.setRootTag(root);

		// The listener is built with this binding and source id 1; clicks end in
		// _internalCallbackOnClick.
		this.mCallback1 = new OnClickListener(this, 1);

		this.invalidateAll();
	}

	public void invalidateAll()
	{
		synchronized (this)
		{
			// 0x20 alone is enough, because every mask checked in executeBindings (0x22, 0x28,
			// 0x30, 0x20) includes it.
			this.mDirtyFlags = 0x20L;
		}

		this.requestRebind();
	}

	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0)
			{
				return true;
			}
		}

		// There are no included bindings, so only the local bits count.
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object value)
	{
		final boolean variableSet;

		// Each id routes to one setter with a cast, so a value of the wrong type throws
		// ClassCastException. Unknown ids return false.
		if (23 == variableId)
		{
			this.setButtonAction((Function0<Unit>) value);
			variableSet = true;
		}
		else if (79 == variableId)
		{
			this.setIsUpper((Boolean) value);
			variableSet = true;
		}
		else if (10 == variableId)
		{
			this.setArrowHorizontalBias((Integer) value);
			variableSet = true;
		}
		else if (25 == variableId)
		{
			this.setButtonText((String) value);
			variableSet = true;
		}
		else if (85 == variableId)
		{
			this.setMessageText((String) value);
			variableSet = true;
		}
		else
		{
			variableSet = false;
		}

		return variableSet;
	}

	public void setButtonAction(@Nullable Function0<Unit> buttonAction)
	{
		// The click handler reads this field at click time, so a new action takes effect without
		// re-attaching the listener.
		this.mButtonAction = buttonAction;

		synchronized (this)
		{
			this.mDirtyFlags |= 0x1L;
		}

		this.notifyPropertyChanged(23);

		super.requestRebind();
	}

	public void setIsUpper(@Nullable Boolean isUpper)
	{
		this.mIsUpper = isUpper;

		synchronized (this)
		{
			this.mDirtyFlags |= 0x2L;
		}

		this.notifyPropertyChanged(79);

		super.requestRebind();
	}

	public void setArrowHorizontalBias(@Nullable Integer arrowHorizontalBias)
	{
		this.mArrowHorizontalBias = arrowHorizontalBias;
	}

	public void setButtonText(@Nullable String buttonText)
	{
		this.mButtonText = buttonText;

		synchronized (this)
		{
			this.mDirtyFlags |= 0x8L;
		}

		this.notifyPropertyChanged(25);

		super.requestRebind();
	}

	public void setMessageText(@Nullable String messageText)
	{
		this.mMessageText = messageText;

		synchronized (this)
		{
			this.mDirtyFlags |= 0x10L;
		}

		this.notifyPropertyChanged(85);

		super.requestRebind();
	}

	protected void executeBindings()
	{
		long dirtyFlags = 0;

		synchronized (this)
		{
			// Copying and clearing under the lock means setters called during the pass mark bits
			// for the next one.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		// variable assignments
		Function0<Unit> buttonAction = this.mButtonAction;
		Boolean isUpper = this.mIsUpper;
		String buttonText = this.mButtonText;
		String messageText = this.mMessageText;
		boolean isUpperGet = false;
		int lowerArrowIndicatorWrapperVisibility = 0;
		int upperArrowIndicatorWrapperVisibility = 0;

		if ((0x22L & dirtyFlags) != 0)
		{
			// safeUnbox turns a null isUpper into false, which shows the lower arrow.
			isUpperGet = ViewDataBinding.safeUnbox(isUpper);
			if ((0x22L & dirtyFlags) != 0)
			{
				if (isUpperGet)
				{
					dirtyFlags |= 0x80L;
					dirtyFlags |= 0x200L;
				}
				else
				{
					dirtyFlags |= 0x40L;
					dirtyFlags |= 0x100L;
				}
			}
			// only the arrow on the side given by isUpper is shown
			lowerArrowIndicatorWrapperVisibility = (isUpperGet) ? (8) : (0);
			upperArrowIndicatorWrapperVisibility = (isUpperGet) ? (0) : (8);
		}

		// 0x28 means button text or invalidate all; 0x30 below means message text or invalidate
		// all. TextViewBindingAdapter skips the update when the text is unchanged.
		if ((0x28L & dirtyFlags) != 0)
		{
			TextViewBindingAdapter.setText(this.hintButton, buttonText);
		}


		if ((0x30L & dirtyFlags) != 0)
		{
			TextViewBindingAdapter.setText(this.hintMessage, messageText);
		}


		// The listener is attached only when the invalidate-all bit is set, as on the first pass
		// after construction.
		if ((0x20L & dirtyFlags) != 0)
		{
			this.hintButton.setOnClickListener(this.mCallback1);
		}


		// Both wrappers are set together, so exactly one of them is visible.
		if ((0x22L & dirtyFlags) != 0)
		{
			this.lowerArrowIndicatorWrapper.setVisibility(lowerArrowIndicatorWrapperVisibility);
			this.upperArrowIndicatorWrapper.setVisibility(upperArrowIndicatorWrapperVisibility);
		}
	}


	public final void _internalCallbackOnClick(
		int sourceId,
		View callbackArg_0
	)
	{
		// sourceId is not checked; this class creates only mCallback1, so the action runs for its
		// clicks. A null action makes the click do nothing.
		Function0<Unit> buttonAction = this.mButtonAction;
		boolean buttonActionJavaLangObjectNull = false;


		buttonActionJavaLangObjectNull = (buttonAction) != (null);
		if (buttonActionJavaLangObjectNull)
		{

			buttonAction.invoke();
		}
	}

	protected boolean onFieldChange(
		int localFieldId,
		Object object,
		int fieldId
	)
	{
		// No local fields were registered, so there is never a change to handle.
		return false;


	}
}
