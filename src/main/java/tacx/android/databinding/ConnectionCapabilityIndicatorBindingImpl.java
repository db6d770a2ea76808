/*
 * Binds a CapabilityIndicator view model to a clickable FrameLayout and an icon. The enabled state
 * chooses between connected and disconnected background drawables, and the icon name becomes the
 * image source. setViewModel marks dirty bit 0x1 and requests a rebind. executeBindings snapshots
 * and clears the flags and applies the values. A background click goes through mCallback1 to the
 * view model's onClick.
 */
package tacx.android.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import tacx.android.R;

public class ConnectionCapabilityIndicatorBindingImpl extends ConnectionCapabilityIndicatorBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 view model, 0x2 full rebind, 0x4/0x8 disabled/enabled branch
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ConnectionCapabilityIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the FrameLayout root and index 1 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"unchecked", "StaticFieldLeak"})
    private ConnectionCapabilityIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false. Views
        // update only through setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (tacx.android.view.ImageView) bindings[1]
            );
        this.background.setTag(null);
        this.indicatorIcon.setTag(null);
        setRootTag(root);
        mCallback1 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is part of mask 0x3, so this one bit refreshes the
                // background, the icon and the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 is accepted. Any other id returns false without storing anything.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.connection.peripheral.CapabilityIndicator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable tacx.unified.training.ui.connection.peripheral.CapabilityIndicator ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEnabled = false;
        java.lang.String viewModelIconName = null;
        android.graphics.drawable.Drawable AppCompatResourcesGetDrawableBackgroundIsEnabledBgCapabilityConnectedBgCapabilityDisconnected = null;
        tacx.unified.training.ui.connection.peripheral.CapabilityIndicator viewModel = mViewModel;
        // 0x3 means the view model changed or a full rebind was requested.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, the icon name stays null and enabled stays false, so the
                // disconnected background is used.
                if (viewModel != null) {
                    viewModelIconName = viewModel.getIconName();
                    viewModelEnabled = viewModel.isEnabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Worked case: isEnabled() true loads bg_capability_connected, and false loads
                // bg_capability_disconnected, both resolved against the background view's context.
                AppCompatResourcesGetDrawableBackgroundIsEnabledBgCapabilityConnectedBgCapabilityDisconnected = AppCompatResources.getDrawable(background.getContext(), viewModelEnabled ? R.drawable.bg_capability_connected : R.drawable.bg_capability_disconnected);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.background.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background drawable is only applied when the build SDK check passes. The icon is
            // set either way.
            if (getBuildSdkInt() >= 16) {

                this.background.setBackground(AppCompatResourcesGetDrawableBackgroundIsEnabledBgCapabilityConnectedBgCapabilityDisconnected);
            }

            this.indicatorIcon.setSrc(viewModelIconName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.connection.peripheral.CapabilityIndicator viewModel = mViewModel;

        if (viewModel != null) {
            // Clicks are dropped while no view model is set.
            viewModel.onClick();
        }
    }
}
