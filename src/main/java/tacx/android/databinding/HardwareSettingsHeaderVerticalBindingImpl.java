/*
 * Binds the vertical hardware-settings header from a HardwareSettingsViewModel. The device image
 * comes from the model's header view model, and that same header view model, not the outer model,
 * is handed to the included header-content binding. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock
 * and follows the chain: model, header view model, observer, device-image field, drawable. The
 * image field is tracked as local field 0, so its changes return through onFieldChange, and the
 * constructor's invalidateAll makes the first pass bind everything.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.ui.connection.ConnectionItemInfoObservable;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoObserver;
import tacx.unified.training.ui.connection.peripheral.ConnectionPeripheralItemInfoViewModel;
import tacx.unified.training.ui.settings.hardware.HardwareSettingsViewModel;

public class HardwareSettingsHeaderVerticalBindingImpl extends
	HardwareSettingsHeaderVerticalBinding
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static
	{
		// Slot 0, the root, includes hardware_settings_header_content, whose binding fills slot 2
		// of the three-slot array.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(
			0,
			new String[] {"hardware_settings_header_content"},
			new int[] {2},
			new int[] {R.layout.hardware_settings_header_content}
		);
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;

	// binding variable reference
	@Nullable
	private final HardwareSettingsHeaderContentBinding headerContent;
	// 0x1: device image field, 0x2: view model, 0x4: invalidate all
	private long mDirtyFlags = -1;

	public HardwareSettingsHeaderVerticalBindingImpl(
		@NonNull DataBindingComponent bindingComponent,
		@NonNull View root
	)
	{
		// Slots filled by mapBindings: 0 is the root LinearLayout, 1 the device image, 2 the
		// included content binding.
		this(
			bindingComponent,
			root,
			ViewDataBinding.mapBindings(
				bindingComponent,
				root,
				3,
				HardwareSettingsHeaderVerticalBindingImpl.sIncludes,
				HardwareSettingsHeaderVerticalBindingImpl.sViewsWithIds
			)
		);
	}

	private HardwareSettingsHeaderVerticalBindingImpl(
		@NonNull DataBindingComponent bindingComponent,
		@NonNull View root,
		@NonNull Object[] bindings
	)
	{
		// One local field: the device-image ObservableField, registered under id 0 in
		// executeBindings.
		super(bindingComponent, root, 1, (ImageView) bindings[1]);

		// Drops the tag mapBindings used to find the view; the view is now held in a field.
		deviceImage.setTag(null);

		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);

		headerContent = (HardwareSettingsHeaderContentBinding) bindings[2];
		// Marks the included binding as contained by this one.
		setContainedBinding(headerContent);

		setRootTag(root);

		this.invalidateAll();
	}

	public void invalidateAll()
	{
		synchronized (this)
		{
			// The flags are set, not ORed. 0x4 is part of both masks in executeBindings (7 and 6),
			// so it forces the full pass.
			mDirtyFlags = 0x4L;
		}

		// The included binding keeps separate flags and must be invalidated too.
		headerContent.invalidateAll();

		this.requestRebind();
	}

	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Pending when either this binding or the included one has unapplied changes.
			if (mDirtyFlags != 0)
			{
				return true;
			}
		}

		return headerContent.hasPendingBindings();
	}

	public boolean setVariable(int variableId, @Nullable Object value)
	{
		final boolean variableSet;

		// 130 matches the id setViewModel passes to notifyPropertyChanged. Other ids return false,
		// and a value of another type fails the cast.
		if (130 == variableId)
		{
			this.setViewModel((HardwareSettingsViewModel) value);
			variableSet = true;
		}
		else
		{
			variableSet = false;
		}

		return variableSet;
	}

	public void setViewModel(@Nullable HardwareSettingsViewModel viewModel)
	{
		this.mViewModel = viewModel;

		synchronized (this)
		{
			// Bit 0x2 re-reads the image chain and re-sends the header view model to the included
			// binding.
			mDirtyFlags |= 0x2L;
		}

		this.notifyPropertyChanged(130);

		super.requestRebind();
	}

	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycle_owner)
	{
		super.setLifecycleOwner(lifecycle_owner);
		// Keeps the included binding on the same lifecycle owner.
		this.headerContent.setLifecycleOwner(lifecycle_owner);

	}

	protected boolean onFieldChange(
		int localFieldId,
		Object object,
		int fieldId
	)
	{
		switch (localFieldId)
		{
			case 0:
				// Local field 0 is the device-image field registered in executeBindings.
				return onChangeConnectionItemInfoObservableViewModelHeaderViewModelViewModelObservableDeviceImage((ObservableField<Drawable>) object, fieldId);
		}

		return false;
	}

	private boolean onChangeConnectionItemInfoObservableViewModelHeaderViewModelViewModelObservableDeviceImage(
		ObservableField<Drawable> connectionItemInfoObservableViewModelHeaderViewModelViewModelObservableDeviceImage,
		int fieldId
	)
	{
		switch (fieldId)
		{
			// An ObservableField reports a value change with field id 0. Returning true makes the
			// base class request a rebind.
			case 0:
				synchronized (this)
				{
					mDirtyFlags |= 0x1L;
				}

				return true;
		}

		return false;
	}

	protected void executeBindings()
	{
		long dirtyFlags = 0;

		synchronized (this)
		{
			// Copying and clearing under the lock means a change arriving mid-pass sets bits for
			// the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// field declarations
		ObservableField<Drawable> connectionItemInfoObservableViewModelHeaderViewModelViewModelObservableDeviceImage = null;
		ConnectionItemInfoObservable connectionItemInfoObservableViewModelHeaderViewModel = null;
		ConnectionPeripheralItemInfoViewModel headerViewModel = null;
		// variable assignments
		HardwareSettingsViewModel viewModel = mViewModel;
		ConnectionPeripheralItemInfoObserver headerViewModelViewModelObservable = null;
		Drawable connectionItemInfoObservableViewModelHeaderViewModelViewModelObservableDeviceImageGet = null;

		// Example: the outer model is replaced, flags 0x2. 7 & 0x2 re-reads the chain and 6 & 0x2
		// re-sends the header view model. With an image-only change, flags 0x1, the drawable
		// updates but the included binding is untouched. Any null link leaves the drawable null.
		if ((7L & dirtyFlags) != 0)
		{
			if (viewModel != null)
			{
				headerViewModel = viewModel.getHeaderViewModel();
			}

			if (headerViewModel != null)
			{
				headerViewModelViewModelObservable = headerViewModel.getViewModelObservable();
			}

			if (headerViewModelViewModelObservable != null)
			{
				// The observer is cast here, so the header view model must supply a
				// ConnectionItemInfoObservable.
				connectionItemInfoObservableViewModelHeaderViewModel = (ConnectionItemInfoObservable) headerViewModelViewModelObservable;
			}

			if (connectionItemInfoObservableViewModelHeaderViewModel != null)
			{
				connectionItemInfoObservableViewModelHeaderViewModelViewModelObservableDeviceImage = connectionItemInfoObservableViewModelHeaderViewModel.getDeviceImage();
			}

			// Moves the field-0 listener to the current image field, or unregisters it when the
			// chain gave null.
			updateRegistration(0, connectionItemInfoObservableViewModelHeaderViewModelViewModelObservableDeviceImage);
			if (connectionItemInfoObservableViewModelHeaderViewModelViewModelObservableDeviceImage != null)
			{
				connectionItemInfoObservableViewModelHeaderViewModelViewModelObservableDeviceImageGet = connectionItemInfoObservableViewModelHeaderViewModelViewModelObservableDeviceImage.get();
			}
		}

		if ((7L & dirtyFlags) != 0)
		{
			deviceImage.setSrc(connectionItemInfoObservableViewModelHeaderViewModelViewModelObservableDeviceImageGet);
		}


		if ((dirtyFlags & 6) != 0)
		{
			// headerViewModel is only filled inside the 7 block. Every bit of 6 is also in 7, so
			// the value is current whenever this line runs.
			headerContent.setViewModel(headerViewModel);
		}
		// Applies the included binding's pending changes in this same pass.
		executeBindingsOn(headerContent);
	}

}
