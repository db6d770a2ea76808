/*
 * Binds the view model to a title TextView and two SwitchSetting rows, one for email TCX and one
 * for Strava. Titles, labels and icons come from plain getters. The checked states come from two
 * ObservableBooleans on viewModelObservable, which is cast to AndroidProfileSettingsObservable.
 * These booleans are registered as local fields 0 and 1, so their changes set dirty bits through
 * onFieldChange. When the user toggles a switch, _internalCallbackOnCheckedChanged passes the new
 * state to setEmailTcxEnabled or setStravaEnabled. All of these paths share mDirtyFlags, guarded
 * by synchronized(this).
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

public class ProfileSettingsDataSharingBindingImpl extends ProfileSettingsDataSharingBinding implements tacx.android.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final tacx.android.core.view.SwitchSetting mboundView2;
    @NonNull
    private final tacx.android.core.view.SwitchSetting mboundView3;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * mCallback1 serves the email row (mboundView2) and mCallback2 serves the Strava row
     * (mboundView3), as the listener block in executeBindings shows.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public ProfileSettingsDataSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsDataSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the Strava and email ObservableBooleans, with ids 0 and 1 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.core.view.SwitchSetting) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (tacx.android.core.view.SwitchSetting) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tacx.android.generated.callback.OnCheckedChangeListener(this, 2);
        // Ids 2 and 1 must match the cases in _internalCallbackOnCheckedChanged; swapping them
        // would route each toggle to the other setting.
        mCallback1 = new tacx.android.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, but the masks 0xc, 0xd and 0xe all include it. For
                // example, 0x8 & 0xd = 0x8, so the first pass reads and writes everything.
                mDirtyFlags = 0x8L;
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
        if (115 == variableId) {
            setViewModel((tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is part of 0xc, 0xd and 0xe. A new view model therefore rereads the
            // texts and icons and re-registers both observables. The listeners are not reattached,
            // because 0x4 & 0x8 is zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each case index matches the id given to updateRegistration for that observable in
            // executeBindings.
            case 0 :
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableStrava((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAndroidProfileSettingsObservableViewModelViewModelObservableEmailTcx((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableStrava(ObservableBoolean AndroidProfileSettingsObservableViewModelViewModelObservableStrava, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 only reaches the Strava block. 0x1 & 0xd is nonzero, but 0x1 & 0xe
                    // and 0x1 & 0xc are zero, so the email row and the texts are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidProfileSettingsObservableViewModelViewModelObservableEmailTcx(ObservableBoolean AndroidProfileSettingsObservableViewModelViewModelObservableEmailTcx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 only reaches the email checked state, because 0x2 & 0xe is nonzero
                    // while 0x2 & 0xd and 0x2 & 0xc are zero.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives mid-pass set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailTcxSettingLabel = null;
        tacx.android.ui.profile.settings.AndroidProfileSettingsObservable AndroidProfileSettingsObservableViewModelViewModelObservable = null;
        tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel = mViewModel;
        ObservableBoolean AndroidProfileSettingsObservableViewModelViewModelObservableStrava = null;
        boolean AndroidProfileSettingsObservableViewModelViewModelObservableStravaGet = false;
        java.lang.String viewModelSectionDataSharingTitle = null;
        java.lang.String viewModelStravaSettingIcon = null;
        ObservableBoolean AndroidProfileSettingsObservableViewModelViewModelObservableEmailTcx = null;
        boolean AndroidProfileSettingsObservableViewModelViewModelObservableEmailTcxGet = false;
        java.lang.String viewModelEmailTcxSettingIcon = null;
        java.lang.String viewModelStravaSettingLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Texts and icons are reread only for a new view model or a full invalidation, not
                // when only a switch observable has fired.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.sectionDataSharingTitle
                        viewModelSectionDataSharingTitle = viewModel.getSectionDataSharingTitle();
                        // read ViewModel.stravaSettingIcon
                        viewModelStravaSettingIcon = viewModel.getStravaSettingIcon();
                        // read ViewModel.emailTcxSettingLabel
                        viewModelEmailTcxSettingLabel = viewModel.getEmailTcxSettingLabel();
                        // read ViewModel.stravaSettingLabel
                        viewModelStravaSettingLabel = viewModel.getStravaSettingLabel();
                        // read ViewModel.emailTcxSettingIcon
                        viewModelEmailTcxSettingIcon = viewModel.getEmailTcxSettingIcon();
                    }
                }

                // This is read whenever any bit is set, because both observable blocks below need
                // it.
                if (viewModel != null) {
                    // read ViewModel.viewModelObservable
                    AndroidProfileSettingsObservableViewModelViewModelObservable = (tacx.android.ui.profile.settings.AndroidProfileSettingsObservable) viewModel.getViewModelObservable();
                }


                if ((dirtyFlags & 0xdL) != 0) {
                    if (AndroidProfileSettingsObservableViewModelViewModelObservable != null) {
                        // read ViewModel.viewModelObservable.strava
                        AndroidProfileSettingsObservableViewModelViewModelObservableStrava = AndroidProfileSettingsObservableViewModelViewModelObservable.getStrava();
                    }
                    // Registers the current Strava observable as local field 0, replacing any
                    // earlier one, so its later changes reach onFieldChange. If the view model or
                    // its observable is null, this is null and the switch is set to false.
                    updateRegistration(0, AndroidProfileSettingsObservableViewModelViewModelObservableStrava);
                    if (AndroidProfileSettingsObservableViewModelViewModelObservableStrava != null) {
                        // read ViewModel.viewModelObservable.strava.get()
                        AndroidProfileSettingsObservableViewModelViewModelObservableStravaGet = AndroidProfileSettingsObservableViewModelViewModelObservableStrava.get();
                    }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (AndroidProfileSettingsObservableViewModelViewModelObservable != null) {
                        // read ViewModel.viewModelObservable.emailTcx
                        AndroidProfileSettingsObservableViewModelViewModelObservableEmailTcx = AndroidProfileSettingsObservableViewModelViewModelObservable.getEmailTcx();
                    }
                    // Does the same for the email observable as local field 1, and falls back to
                    // false when it is null.
                    updateRegistration(1, AndroidProfileSettingsObservableViewModelViewModelObservableEmailTcx);
                    if (AndroidProfileSettingsObservableViewModelViewModelObservableEmailTcx != null) {
                        // read ViewModel.viewModelObservable.emailTcx.get()
                        AndroidProfileSettingsObservableViewModelViewModelObservableEmailTcxGet = AndroidProfileSettingsObservableViewModelViewModelObservableEmailTcx.get();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setText(viewModelSectionDataSharingTitle);
            this.mboundView2.setIcon(viewModelEmailTcxSettingIcon);
            this.mboundView2.setLabel(viewModelEmailTcxSettingLabel);
            this.mboundView3.setIcon(viewModelStravaSettingIcon);
            this.mboundView3.setLabel(viewModelStravaSettingLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: the view model flips emailTcx, so onFieldChange sets 0x2. Here 0x2 & 0xe is
            // nonzero, so setChecked runs, while the text block (0xc) and the Strava block (0xd)
            // are skipped.
            this.mboundView2.setChecked(AndroidProfileSettingsObservableViewModelViewModelObservableEmailTcxGet);
        }
        // Listeners and dividers are set only on full invalidation. The email row gets a bottom
        // divider and the Strava row does not.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnCheckedChangeListener(mCallback1);
            this.mboundView2.setDividerBottom(true);
            this.mboundView3.setOnCheckedChangeListener(mCallback2);
            this.mboundView3.setDividerBottom(false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setChecked(AndroidProfileSettingsObservableViewModelViewModelObservableStravaGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 2 comes from the Strava listener and 1 from the email listener, and each passes
        // the new checked value through.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Toggles that arrive while no view model is set are not forwarded.
                if (viewModelJavaLangObjectNull) {




                    viewModel.setStravaEnabled(callbackArg_1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.setEmailTcxEnabled(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.strava
        flag 1 (0x2L): viewModel.viewModelObservable.emailTcx
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
