/*
 * Binds a horizontal hardware-settings header: an image view and an included header-content
 * binding, both fed from a ConnectionPeripheralItemInfoViewModel. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, follows the view model to its observable device-image field, shows that
 * drawable, and hands the view model to the included binding. The device-image field is registered
 * as local field 0, so its changes come back through onFieldChange. The constructor ends with
 * invalidateAll, so the first pass binds everything.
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

public class HardwareSettingsHeaderHorizontalBindingImpl extends
	HardwareSettingsHeaderHorizontalBinding
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static
	{
		// Three binding slots. Slot 0, the root, includes the hardware_settings_header_content
		// layout, and that layout's binding lands in slot 2.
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

	public HardwareSettingsHeaderHorizontalBindingImpl(
		@NonNull DataBindingComponent bindingComponent,
		@NonNull View root
	)
	{
		// mapBindings walks the inflated tree and fills a three-slot array, which the private
		// constructor then casts: 0 is the root LinearLayout, 1 the device image, 2 the included
		// content binding.
		this(
			bindingComponent,
			root,
			ViewDataBinding.mapBindings(
				bindingComponent,
				root,
				3,
				HardwareSettingsHeaderHorizontalBindingImpl.sIncludes,
				HardwareSettingsHeaderHorizontalBindingImpl.sViewsWithIds
			)
		);
	}

	private HardwareSettingsHeaderHorizontalBindingImpl(
		@NonNull DataBindingComponent bindingComponent,
		@NonNull View root,
		@NonNull Object[] bindings
	)
	{
		// One local field is reserved: the observable device-image field, which executeBindings
		// registers under id 0.
		super(bindingComponent, root, 1, (ImageView) bindings[1]);

		// Clears the tag mapBindings used to locate this view, now that the view is held in a
		// field.
		this.deviceImage.setTag(null);

		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.headerContent = (HardwareSettingsHeaderContentBinding) bindings[2];
		// Marks the included binding as contained by this one.
		this.setContainedBinding(this.headerContent);

		this.setRootTag(root);

		this.invalidateAll();
	}

	public void invalidateAll()
	{
		synchronized (this)
		{
			// The flags are replaced rather than ORed. 0x4 alone is enough, because both masks
			// checked in executeBindings (7 and 6) include that bit.
			this.mDirtyFlags = 0x4L;
		}

		// The included binding keeps its own flags, so it must be invalidated separately.
		this.headerContent.invalidateAll();

		this.requestRebind();
	}

	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Pending if any local bit is set; otherwise the answer comes from the included
			// binding, which holds its own dirty state.
			if (this.mDirtyFlags != 0)
			{
				return true;
			}
		}

		return this.headerContent.hasPendingBindings();
	}

	public boolean setVariable(int variableId, @Nullable Object value)
	{
		final boolean variableSet;

		// 130 is the same id setViewModel announces through notifyPropertyChanged. Any other id
		// returns false, and a value of another type fails the cast.
		if (130 == variableId)
		{
			this.setViewModel((ConnectionPeripheralItemInfoViewModel) value);
			variableSet = true;
		}
		else
		{
			variableSet = false;
		}

		return variableSet;
	}

	public void setViewModel(@Nullable ConnectionPeripheralItemInfoViewModel viewModel)
	{
		this.mViewModel = viewModel;

		synchronized (this)
		{
			// Bit 0x2 makes executeBindings both re-read the device image and pass the new model
			// to the included binding.
			this.mDirtyFlags |= 0x2L;
		}

		this.notifyPropertyChanged(130);

		super.requestRebind();
	}

	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included binding observes with the same owner.
		this.headerContent.setLifecycleOwner(lifecycleOwner);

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
				// Local field 0 is the device-image ObservableField registered in executeBindings.
				return this.onChangeConnectionItemInfoObservableViewModelViewModelObservableDeviceImage((ObservableField<Drawable>) object, fieldId);
		}

		return false;
	}

	private boolean onChangeConnectionItemInfoObservableViewModelViewModelObservableDeviceImage(
		ObservableField<Drawable> connectionItemInfoObservableViewModelViewModelObservableDeviceImage,
		int fieldId
	)
	{
		switch (fieldId)
		{
			// An ObservableField reports a value change with field id 0. Returning true makes the
			// base class schedule a rebind.
			case 0:
				synchronized (this)
				{
					this.mDirtyFlags |= 0x1L;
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
			// The flags are copied and cleared under the lock, so a change arriving during binding
			// sets fresh bits for the next pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		// field declarations
		ObservableField<Drawable> connectionItemInfoObservableViewModelViewModelObservableDeviceImage = null;
		ConnectionItemInfoObservable connectionItemInfoObservableViewModel = null;
		ConnectionPeripheralItemInfoObserver viewModelViewModelObservable = null;
		// variable assignments
		ConnectionPeripheralItemInfoViewModel viewModel = this.mViewModel;
		Drawable connectionItemInfoObservableViewModelViewModelObservableDeviceImageGet = null;

		// 7 covers all three bits. Example: only the image changed, so the flags are 0x1. 7 & 0x1
		// is nonzero, so the drawable is re-read, but 6 & 0x1 is zero, so the included binding
		// keeps its model. A null link anywhere in the chain leaves the drawable null.
		if ((7L & dirtyFlags) != 0)
		{
			if (viewModel != null)
			{
				viewModelViewModelObservable = viewModel.getViewModelObservable();
			}

			if (viewModelViewModelObservable != null)
			{
				// The observer is cast here, so the view model must supply a
				// ConnectionItemInfoObservable.
				connectionItemInfoObservableViewModel = (ConnectionItemInfoObservable) viewModelViewModelObservable;
			}

			if (connectionItemInfoObservableViewModel != null)
			{
				connectionItemInfoObservableViewModelViewModelObservableDeviceImage = connectionItemInfoObservableViewModel.getDeviceImage();
			}

			// Moves the field-0 listener to the current image field. With a null field the
			// previous registration is dropped, so an old model's image no longer triggers
			// rebinds.
			this.updateRegistration(0, connectionItemInfoObservableViewModelViewModelObservableDeviceImage);
			if (connectionItemInfoObservableViewModelViewModelObservableDeviceImage != null)
			{
				connectionItemInfoObservableViewModelViewModelObservableDeviceImageGet = connectionItemInfoObservableViewModelViewModelObservableDeviceImage.get();
			}
		}

		if ((7L & dirtyFlags) != 0)
		{
			this.deviceImage.setSrc(connectionItemInfoObservableViewModelViewModelObservableDeviceImageGet);
		}


		if ((dirtyFlags & 6) != 0)
		{
			// 6 covers the view-model bit and the invalidate-all bit.
			this.headerContent.setViewModel(viewModel);
		}
		// Runs the included binding's pending work now, within the same pass.
		executeBindingsOn(this.headerContent);
	}


}
