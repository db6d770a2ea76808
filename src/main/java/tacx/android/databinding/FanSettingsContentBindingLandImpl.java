/*
 * Binds a FanSettingsViewModel to the landscape fan settings layout: a scroll view holding a
 * container with a header include and a second container with the control and level includes.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads the icon, subtitle, description and the two child view models and pushes them into
 * the three included bindings. Those bindings run their own work at the end of the same pass. The
 * lifecycle owner and invalidation are forwarded to each included binding.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;

public class FanSettingsContentBindingLandImpl extends FanSettingsContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots. Indexes 0 to 2 hold the layout's own views and 3 to 5 hold included
        // bindings. The header include sits inside view 1 at slot 3, and the control and level
        // includes sit inside view 2 at slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] { "trainer_feature_content_header" }, 
            new int[] { 3 }, 
            new int[] { R.layout.trainer_feature_content_header });
        sIncludes.setIncludes(2, 
            new String[] { "fan_settings_control", "fan_settings_level" }, 
            new int[] { 4, 5 }, 
            new int[] { R.layout.fan_settings_control, R.layout.fan_settings_level });
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final TrainerFeatureContentHeaderBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final FanSettingsControlBinding mboundView21;
    @NonNull
    private final FanSettingsLevelBinding mboundView22;
    // dirty flag
    private  long mDirtyFlags = -1;

    public FanSettingsContentBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the six slots described above, and the
        // private constructor unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FanSettingsContentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: this layout registers no observables, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TrainerFeatureContentHeaderBinding) bindings[3];
        // Links the included binding to this one, so rebinds that the child requests are routed
        // through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (FanSettingsControlBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (FanSettingsLevelBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // mDirtyFlags starts at -1 and is replaced by 0x2 here. Both values pass the 0x3 test, so
        // the first pass binds every value, including in the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Together with the view-model bit 0x1 it makes
                // up the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so their next pass also rereads every value they hold.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or any included binding has unbound changes. The children
            // are asked in order and the first true answer returns.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is accepted, and any other id returns false without changing
        // anything. A value that is not a FanSettingsViewModel fails the cast with
        // ClassCastException.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model. A null model still sets it, and executeBindings
            // then pushes nulls to the header and to both child bindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that the bindable view model field changed, then schedules
        // executeBindings.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidIcon = null;
        tacx.unified.training.ui.settings.trainer.fan.FanSettingsViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.fan.FanSettingsLevelViewModel androidViewModelFanSettingsLevelViewModel = null;
        tacx.unified.training.util.SpannableString viewModelSubtitle = null;
        tacx.unified.training.ui.settings.trainer.fan.FanSettingsControlViewModel androidViewModelFanSettingsControlViewModel = null;
        tacx.unified.training.util.SpannableString viewModelDescription = null;

        // Example: after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // five values are reread.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    androidIcon = viewModel.getIcon();
                    // read viewModel.fanSettingsLevelViewModel
                    androidViewModelFanSettingsLevelViewModel = viewModel.getFanSettingsLevelViewModel();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.fanSettingsControlViewModel
                    androidViewModelFanSettingsControlViewModel = viewModel.getFanSettingsControlViewModel();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        // With a null view model all five locals stay null, so the header and both child bindings
        // receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setDescription(viewModelDescription);
            this.mboundView11.setIcon(androidIcon);
            this.mboundView11.setSubtitle(viewModelSubtitle);
            this.mboundView21.setViewModel(androidViewModelFanSettingsControlViewModel);
            this.mboundView22.setViewModel(androidViewModelFanSettingsLevelViewModel);
        }
        // Included bindings run their pending work now, so the values set above take effect in
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
}
