/*
 * Abstract binding for the hardware_settings_header_vertical layout. It holds the device image
 * view and the bindable HardwareSettingsViewModel, while a subclass implements setViewModel and
 * the actual view updates. The static inflate and bind methods all end in ViewDataBinding calls
 * keyed on that layout. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.settings.hardware.HardwareSettingsViewModel;

public abstract class HardwareSettingsHeaderVerticalBinding extends ViewDataBinding
{

	// variables
	@Bindable
	protected HardwareSettingsViewModel mViewModel;
	// views
	@NonNull
	public final ImageView deviceImage;

	protected HardwareSettingsHeaderVerticalBinding(
		@Nullable Object bindingComponent,
		@NonNull View root,
		int localFieldCount,
		@NonNull ImageView deviceImage
	)
	{

		// localFieldCount tells the base class how many observable fields the subclass may
		// register.
		super(bindingComponent, root, localFieldCount);

		this.deviceImage = deviceImage;

	}


	@Nullable
	public HardwareSettingsViewModel getViewModel()
	{
		// Returns the last value given to setViewModel, which may be null.
		return this.mViewModel;
	}

	public abstract void setViewModel(@Nullable HardwareSettingsViewModel viewModel);

	@NonNull
	public static HardwareSettingsHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return HardwareSettingsHeaderVerticalBinding.inflate(
			inflater,
			root,
			attachToRoot,
			DataBindingUtil.getDefaultComponent()
		);
	}

	@NonNull
	@Deprecated
	public static HardwareSettingsHeaderVerticalBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root,
		boolean attachToRoot,
		@Nullable Object component
	)
	{
		// inflateInternal builds the binding registered for this layout; the result is cast to
		// this type.
		return (HardwareSettingsHeaderVerticalBinding)
			ViewDataBinding.inflateInternal(
				inflater,
				R.layout.hardware_settings_header_vertical,
				root,
				attachToRoot,
				component
			);
	}

	@NonNull
	public static HardwareSettingsHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater)
	{

		// Delegates with no parent and attachToRoot false, so the new root stays detached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static HardwareSettingsHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
	{
		return (HardwareSettingsHeaderVerticalBinding)
			ViewDataBinding.inflateInternal(inflater,
				R.layout.hardware_settings_header_vertical,
				null,
				false,
				component
			);
	}

	public static HardwareSettingsHeaderVerticalBinding bind(@NonNull View view)
	{

		// The view is expected to be the root of an inflated hardware_settings_header_vertical
		// layout.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static HardwareSettingsHeaderVerticalBinding bind(@NonNull View view, @Nullable Object component)
	{
		return (HardwareSettingsHeaderVerticalBinding) ViewDataBinding.bind(component, view, R.layout.hardware_settings_header_vertical);
	}
}
