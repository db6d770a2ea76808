/*
 * Binds the shifter settings screen, made of a root LinearLayout that holds an included toolbar
 * binding and an included content binding, to a single ShifterPresetPickerViewModel. Setting the
 * view model marks a dirty bit and requests a rebind. executeBindings then puts the view model's
 * title into the toolbar, hands the same view model to the content binding, and runs both child
 * bindings. The toolbar's navigation click comes back through _internalCallbackOnClick, which
 * closes the view model. mDirtyFlags is shared state, guarded by synchronized (this), and
 * executeBindings reads and clears it in one step.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;

public class ShifterSettingsActivityBindingImpl extends ShifterSettingsActivityBinding
        implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray               sViewsWithIds;

    static {
        // Both includes sit inside view slot 0. The toolbar maps to slot 1 and the content to slot
        // 2 of the three-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar", "shifter_settings_content"},
                new int[]{1, 2}, new int[]{R.layout.toolbar, R.layout.shifter_settings_content});
        // No views are looked up by id; every view here is reached through the bindings array.
        sViewsWithIds = null;
    }
    // views
    private final tacx.android.databinding.ToolbarBinding mboundView0;
    private final android.widget.LinearLayout            mboundView01;
    /**
     * Bits: 0x1 is a content binding field change, 0x2 is a new view model, 0x4 is a full
     * invalidation. Starting at -1L keeps every bit set until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    private       long                                   mDirtyFlags = -1L;

    public ShifterSettingsActivityBindingImpl(
            final DataBindingComponent bindingComponent,
            final View                 root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShifterSettingsActivityBindingImpl(
            final DataBindingComponent bindingComponent,
            final View                 root,
                    final Object[] bindings) {
        // The 1 is the number of observed local fields. Slot 2 is passed up so that the base
        // class's shifterSettingsContent field holds the content binding.
        super(bindingComponent, root, 1
                , (tacx.android.databinding.ShifterSettingsContentBinding) bindings[2]
        );
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[1];
        // Registering the includes as contained bindings lets lifecycle and rebinding pass from
        // this parent to them.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setContainedBinding(this.shifterSettingsContent);
        // Tags the root view as belonging to this binding, after the root LinearLayout's own tag
        // was cleared above.
        setRootTag(root);
        // listeners
        mCallback204 = new OnClickListener(this, 1);
        // Schedules the first bind with only bit 0x4, which covers both the navigation setup and
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: pending 0x1 or 0x2 bits are absorbed, because 0x4
            // alone enters every branch of executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh reaches the toolbar and the content.
        mboundView0.invalidateAll();
        shifterSettingsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if this binding or either child still has work. Only this binding's own
            // flags are read under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (shifterSettingsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(
            final int    variableId,
            final Object variable) {
        boolean variableSet = true;
        // Only variable id 130 is accepted, and it is routed to setViewModel through a cast, so an
        // object of another type throws ClassCastException. Any other id returns false, which
        // tells the caller the variable was not handled.
        if (130 == variableId) {
            setViewModel(
                    (tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel ViewModel) {
        // Null is allowed; executeBindings then passes a null title and a null view model down.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own property 130. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes so that they observe with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        shifterSettingsContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
            final int    localFieldId,
            final Object object,
            final int    fieldId) {
        // Only local field 0 is handled, and it maps to the content binding. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeShifterSettingsContent(
                        (tacx.android.databinding.ShifterSettingsContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShifterSettingsContent(
            final tacx.android.databinding.ShifterSettingsContentBinding ShifterSettingsContent,
            final int                                                    fieldId) {
        // Field id 0 sets bit 0x1 and returns true to report a change. Other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags set while this pass runs schedule a new pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel viewModel = mViewModel;

        // The mask 0x6 means a new view model or a full invalidation. For example, setViewModel
        // alone gives 0x2: 0x2 & 0x6 = 0x2, so the title and the content view model update, while
        // 0x2 & 0x4 = 0 skips the navigation setup.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
        }
        // The navigation icon and listener depend only on full invalidation, so they are set at
        // the first bind and again on each later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setNavigationIcon(
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            getRoot().getContext(), R.drawable.ic_chevron_left));
            this.mboundView0.setNavigationOnClickListener(mCallback204);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setTitle(viewModelTitle);
            this.shifterSettingsContent.setViewModel(viewModel);
        }
        // The children run their own pending bindings here, after they have received the title and
        // the view model.
        executeBindingsOn(mboundView0);
        executeBindingsOn(shifterSettingsContent);
    }
    private final android.view.View.OnClickListener mCallback204;

    @Override
    public final void _internalCallbackOnClick(
            final int  sourceId,
            final View callbackArg_0) {
        // Reads the current view model at click time; a click while no view model is set does
        // nothing.
        tacx.unified.training.ui.settings.trainer.shifter.ShifterPresetPickerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
    }
}
