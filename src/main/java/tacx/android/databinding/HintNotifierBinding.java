/*
 * Abstract binding for the hint_notifier layout. It exposes the hint's views and five bindable
 * values: arrow side, message, arrow bias, button text and button action. Getters are here;
 * setters are left to a subclass that pushes the values into the views. The static inflate and
 * bind methods all go through ViewDataBinding for that layout, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tacx.android.R;

public abstract class HintNotifierBinding extends ViewDataBinding
{

	// variables
	@Bindable
	protected Boolean mIsUpper;
	@Bindable
	protected String mMessageText;
	@Bindable
	protected Integer mArrowHorizontalBias;
	@Bindable
	protected String mButtonText;
	/**
	 * A Kotlin no-argument callback, run by the subclass when the hint button is clicked.
	 */
	@Bindable
	protected Function0<Unit> mButtonAction;
	// views
	@NonNull
	public final LinearLayout hintBoxWrapper;
	@NonNull
	public final Button hintButton;
	@NonNull
	public final TextView hintMessage;
	@NonNull
	public final ImageView lowerArrowIndicator;
	@NonNull
	public final ConstraintLayout lowerArrowIndicatorWrapper;
	@NonNull
	public final ImageView upperArrowIndicator;
	@NonNull
	public final ConstraintLayout upperArrowIndicatorWrapper;

	protected HintNotifierBinding(
		@Nullable Object bindingComponent,
		@NonNull View root,
		int localFieldCount,
		@NonNull LinearLayout hintBoxWrapper,
		@NonNull Button hintButton,
		@NonNull TextView hintMessage,
		@NonNull ImageView lowerArrowIndicator,
		@NonNull ConstraintLayout lowerArrowIndicatorWrapper,
		@NonNull ImageView upperArrowIndicator,
		@NonNull ConstraintLayout upperArrowIndicatorWrapper
	)
	{

		// localFieldCount is the number of observable fields the subclass may track.
		super(bindingComponent, root, localFieldCount);

		this.hintBoxWrapper = hintBoxWrapper;

		this.hintButton = hintButton;

		this.hintMessage = hintMessage;

		this.lowerArrowIndicator = lowerArrowIndicator;

		this.lowerArrowIndicatorWrapper = lowerArrowIndicatorWrapper;

		this.upperArrowIndicator = upperArrowIndicator;

		this.upperArrowIndicatorWrapper = upperArrowIndicatorWrapper;

	}

	/**
	 * The subclass decides which arrow shows from this value, and treats null as false.
	 */
	public abstract void setIsUpper(@Nullable Boolean isUpper);

	public abstract void setMessageText(@Nullable String messageText);

	public abstract void setArrowHorizontalBias(@Nullable Integer arrowHorizontalBias);

	public abstract void setButtonText(@Nullable String buttonText);

	@Nullable
	public String getMessageText()
	{
		return mMessageText;
	}

	@Nullable
	public String getButtonText()
	{
		return mButtonText;
	}

	@Nullable
	public Boolean getIsUpper()
	{
		return mIsUpper;
	}

	@Nullable
	public Integer getArrowHorizontalBias()
	{
		return mArrowHorizontalBias;
	}

	@Nullable
	public Function0<Unit> getButtonAction()
	{
		// Returns the stored callback. It may be null, in which case a click on the button does
		// nothing.
		return mButtonAction;
	}

	public abstract void setButtonAction(@Nullable Function0<Unit> buttonAction);

	@NonNull
	public static HintNotifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return HintNotifierBinding.inflate(
			inflater,
			root,
			attachToRoot,
			DataBindingUtil.getDefaultComponent()
		);
	}

	@NonNull
	@Deprecated
	public static HintNotifierBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component
	)
	{

		// Inflates hint_notifier and casts the binding created for it.
		return (HintNotifierBinding)
			ViewDataBinding.<HintNotifierBinding>inflateInternal(
				inflater,
				R.layout.hint_notifier,
				root,
				attachToRoot,
				component
			);
	}

	@NonNull
	public static HintNotifierBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Delegates with no parent and attachToRoot false.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static HintNotifierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
	{
		return (HintNotifierBinding)
			ViewDataBinding.<HintNotifierBinding>inflateInternal(inflater,
				R.layout.hint_notifier,
				null,
				false,
				component
			);
	}

	public static HintNotifierBinding bind(@NonNull View view)
	{

		// The view is expected to be the root of an inflated hint_notifier layout.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static HintNotifierBinding bind(@NonNull View view, @Nullable Object component)
	{
		return (HintNotifierBinding) ViewDataBinding.bind(component, view, R.layout.hint_notifier);
	}
}
