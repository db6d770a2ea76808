/*
 * Shows an AboutSettingsViewModel as the about screen: a logo image, an app version text, an
 * account id text, an included toolbar with a back button, and an included vertical settings group
 * that receives the same view model. Changes set bits in mDirtyFlags under the instance lock.
 * executeBindings updates the affected views, then runs the two included bindings in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both included
 * bindings, so the screen behaves as one unit. The account id comes from an ObservableField on the
 * Android observable, and a toolbar navigation click calls onBackButtonPressed.
 */
package tacx.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;

/**
 * Implements the click callback listener so the toolbar's navigation click routes back into
 * _internalCallbackOnClick.
 */
public class SettingsAboutBindingImpl extends SettingsAboutBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts; filled in by the static block below.
     */
    private
    @Nullable
    static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Binding of the included toolbar layout, taken from slot 5 of the bindings array.
     */
    private
    @NonNull
    final ToolbarBinding mboundView0; // include
    private
    @NonNull
    final android.widget.LinearLayout mboundRoot;
    private
    @NonNull
    final android.widget.LinearLayout mboundView1;
    private
    @NonNull
    final tacx.android.view.ImageView mboundView2;
    private
    @NonNull
    final android.widget.TextView mboundView3;

    /**
     * Handler with source id 1, used as the toolbar's navigation click listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;

    /**
     * Bits: 0x1 means the child settings changed, 0x2 means the account id changed, 0x4 means the
     * view model was replaced, and 0x8 means a full rebind. 0x10 and 0x20 record which side of the
     * account id null check was taken in a pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // 7 slots: tagged views 0 to 4 plus the two included bindings at 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar is included under view 0 and its binding goes to slot 5.
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{5},
                new int[]{R.layout.toolbar});
        // The settings group is included under view 1 and its binding goes to slot 6.
        sIncludes.setIncludes(1,
                new String[]{"settings_group_vertical"},
                new int[]{6},
                new int[]{R.layout.settings_group_vertical});
        sViewsWithIds = null;
    }

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    public SettingsAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SettingsAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 local field slots, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (SettingsGroupVerticalBinding) bindings[6]
        );
        this.accountId.setTag(null);
        // Ties the child binding to this one, so the child's rebind requests are routed through
        // this binding.
        setContainedBinding(this.childSettings);
        this.mboundView0 = (ToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundRoot = (android.widget.LinearLayout) bindings[0];
        this.mboundRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback140 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set; it lies inside the 0xe and 0xc masks, so every view group is
            // rebound.
            mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their own views are fully rebound in the
        // next pass as well.
        mboundView0.invalidateAll();
        childSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole screen.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (childSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 130; any other id returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.about.AboutSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.about.AboutSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 rebinds the title, logo, version, child settings and account id, since all
            // of them come from the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included layouts observe with the same lifecycle owner as this screen.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.childSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the child settings binding, slot 1 to the account id string field.
        switch (localFieldId) {
            case 0:
                return onChangeChildSettings((SettingsGroupVerticalBinding) object, fieldId);
            case 1:
                return onChangeAccountIdString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChildSettings(SettingsGroupVerticalBinding ChildSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountIdString(androidx.databinding.ObservableField<java.lang.String> AccountIdString, int fieldId) {
        // Only field id 0, sent when the ObservableField's value is set, marks bit 0x2 and returns
        // true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits under the lock, so changes made during the view updates start
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelAppVersion = null;
        tacx.unified.training.ui.settings.about.AboutSettingsViewModel viewModel = mViewModel;
        int viewModelAccountIdVisibility = 0;
        java.lang.String viewModelLogoIconID = null;
        tacx.unified.training.ui.settings.about.AboutSettingsObservable viewModelViewModelObservable = null;
        boolean viewModelAccountIdStringGetNotNull = false;
        tacx.unified.training.ui.settings.about.AboutSettingsViewModel viewModel1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountIdString = null;
        java.lang.String viewModelAccountIdStringGet = null;
        tacx.android.ui.settings.about.AndroidAboutSettingsObservable viewModelViewModelObservableCastViewModelAccountIdString = null;

        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                    // read viewModel.logoIconID
                    viewModelLogoIconID = viewModel.getLogoIconID();
                    // viewModel1 is set only in this branch and used only under the same 0xc mask,
                    // so the child settings receive null when the view model is null.
                    viewModel1 = viewModel;
                }
            }

            // The observable is fetched again on every pass, including an account-id-only change
            // (0x2), so the registration follows a replaced view model.
            if (viewModel != null) {
                // read viewModel.viewModelObservable
                viewModelViewModelObservable = viewModel.getViewModelObservable();
            }
            if (viewModelViewModelObservable != null) {
                // With a null view model or observer, the account id string stays null and the
                // text is hidden.
                viewModelViewModelObservableCastViewModelAccountIdString = (tacx.android.ui.settings.about.AndroidAboutSettingsObservable) (viewModelViewModelObservable);
            }
            if (viewModelViewModelObservableCastViewModelAccountIdString != null) {
                // read viewModel.viewModelObservable.accountIdString
                viewModelAccountIdString = viewModelViewModelObservableCastViewModelAccountIdString.getAccountIdString();
            }


            // Passing null unregisters the previous field, so an old view model can no longer mark
            // this binding dirty.
            updateRegistration(1, viewModelAccountIdString);


            if (viewModelAccountIdString != null) {
                // read viewModel.viewModelObservable.accountIdString.get()
                viewModelAccountIdStringGet = viewModelAccountIdString.get();
            }

            // the account id is only shown once it is known
            viewModelAccountIdStringGetNotNull = viewModelAccountIdStringGet != null;
            if (viewModelAccountIdStringGetNotNull) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // INVISIBLE rather than GONE keeps the text's space in the layout. For example, a null
            // id gives INVISIBLE with null text, and a non-null id gives VISIBLE with that text.
            viewModelAccountIdVisibility = (viewModelAccountIdStringGetNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.accountId.setText(viewModelAccountIdStringGet);
            this.accountId.setVisibility(viewModelAccountIdVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The settings group receives the whole view model rather than one field.
            this.childSettings.setViewModel(viewModel1);
            this.mboundView0.setTitle(viewModelTitle);
            this.mboundView2.setSrc(viewModelLogoIconID);
            this.mboundView3.setText(viewModelAppVersion);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The navigation icon and listener never change, so they are set only on a full
            // invalidation.
            this.mboundView0.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
            this.mboundView0.setNavigationOnClickListener(mCallback140);
        }
        // The included bindings run after this binding's own setters, so values just pushed into
        // them, such as the toolbar title, take effect in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(childSettings);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        tacx.unified.training.ui.settings.about.AboutSettingsViewModel viewModel = mViewModel;

        // Back navigation is left to the view model; with no view model the click is ignored.
        if ((viewModel != null) ? (true) : (false)) {
            viewModel.onBackButtonPressed();
        }
    }
}
