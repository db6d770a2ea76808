/*
 * Pushes the keyboard-shortcuts settings view model and a navigation click listener into the
 * keyboard_explanation_activity layout and its two included layouts, a toolbar and a settings
 * group. Setters store the value, set one bit in mDirtyFlags under the lock and request a rebind;
 * executeBindings takes and clears the bits, updates only the views whose mask matches, then runs
 * both child bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the two
 * children so the three bindings stay in step. The bits are 0x1 child settings changed, 0x2 view
 * model, 0x4 listener and 0x8 full rebind.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class KeyboardExplanationActivityBindingImpl extends KeyboardExplanationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 and 1 are the layouts, 2 is the section title, and 3 and 4 are the
        // included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 includes the toolbar layout, whose binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Slot 1 includes the settings group layout, bound into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"settings_group_vertical"},
            new int[] {4},
            new int[] {R.layout.settings_group_vertical});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final ToolbarBinding mboundView01;

    public KeyboardExplanationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private KeyboardExplanationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, field 0, and slot 4 becomes the base class's childSettings.
        super(bindingComponent, root, 1
            , (tacx.android.databinding.SettingsGroupVerticalBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView01 = (ToolbarBinding) bindings[3];
        // Both included bindings are registered as children of this one.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.childSettings);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind of this binding and of both children, so every view is rewritten on
                // the next pass.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        childSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child has work left.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (childSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the view model id and 92 the listener id; other ids return false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.keyboardshortcuts.KeyboardShortcutsSettingsViewModel) variable);
        }
        else if (92 == variableId) {
            setNavigationOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.keyboardshortcuts.KeyboardShortcutsSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock after storing the field, so the next pass reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setNavigationOnClickListener(@Nullable android.view.View.OnClickListener NavigationOnClickListener) {
        this.mNavigationOnClickListener = NavigationOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so they observe on the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        childSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the childSettings binding; other field ids are not observed.
            case 0 :
                return onChangeChildSettings((tacx.android.databinding.SettingsGroupVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChildSettings(tacx.android.databinding.SettingsGroupVerticalBinding ChildSettings, int fieldId) {
        // Only field id 0 of the child marks bit 0x1 and reports the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together so changes made during the pass are kept for a later
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.settings.keyboardshortcuts.KeyboardShortcutsSettingsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener navigationOnClickListener = mNavigationOnClickListener;
        java.lang.String sectionTitle = null;
        java.lang.String viewModelTitle = null;

        // 0xa is the view model bit 0x2 or the full bit 0x8; with only the listener changed the
        // flags are 0x4, and 0x4 & 0xa is 0, so the titles are neither read nor written.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null view model leaves both titles null and passes null to childSettings
                // below.
                if (viewModel != null) {
                    // read viewModel.sectionTitle
                    sectionTitle = viewModel.getSectionTitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.childSettings.setViewModel(viewModel);
            this.mboundView01.setTitle(viewModelTitle);
            this.mboundView2.setText(sectionTitle);
        }
        // 0xc is the listener bit 0x4 or the full bit 0x8; with flags 0x4 this branch runs.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setNavigationOnClickListener(navigationOnClickListener);
        }
        // The icon depends on no variable, so it is loaded only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView01.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
        }
        // Children run after their inputs were set above, so the new title and view model reach
        // their views in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(childSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childSettings
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): navigationOnClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
