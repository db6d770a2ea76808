/*
 * Binds the same six views from a SettingItemViewModel with the same logic as
 * SettingsGroupItemBindingImpl, but as its own subclass of SettingsGroupItemBinding. The
 * constructor unpacks the mapped views and invalidates everything, and setViewModel marks the
 * model dirty and requests a pass. executeBindings snapshots the dirty bits under the lock and
 * reads title, icons, subtitle and enabled state. It then writes text, images and visibility, with
 * enabled driving mboundView1 and mboundView5 and subtitle presence driving mboundView4.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingsGroupItemBindingSw600dpImpl extends SettingsGroupItemBinding {

    /**
     * Null tables mean no included layouts and no id-only views for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Visible only while the model reports enabled.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final tacx.android.view.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its image comes from the arrow icon id, and its visibility comes from the same enabled flag
     * as mboundView1.
     */
    @NonNull
    private final tacx.android.view.ImageView mboundView5;

    public SettingsGroupItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array mapBindings fills; slot 0 is the FrameLayout and slots 1 to
        // 5 are its bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsGroupItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The view is already mapped, so its binding tag is cleared; the following views are
        // handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (tacx.android.view.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a full first pass so views never show layout defaults once bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; overwriting instead of ORing is harmless because it
                // alone passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130, the view-model variable, is accepted; an object of another type here fails
        // the cast with ClassCastException.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.common.SettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.common.SettingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the model bit under the same lock executeBindings uses, then notifies observers
            // of property 130 before asking for a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags atomically means changes made after this point trigger
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsViewModelIconResId = null;
        int settingsViewModelEnabledViewVISIBLEViewGONE = 0;
        java.lang.String settingsViewModelArrowIconResId = null;
        boolean settingsSubtitleIsPresent = false;
        boolean settingsViewModelEnabled = false;
        tacx.unified.training.util.SpannableString settingsSubtitle = null;
        java.lang.String settingsViewModelTitle = null;
        tacx.unified.util.functional.Optional settingsViewModelSubtitle = null;
        int settingsSubtitleIsPresentViewVISIBLEViewGONE = 0;
        tacx.unified.training.ui.settings.common.SettingItemViewModel viewModel = mViewModel;

        // Bits 0x1 and 0x2 both trigger recomputation of every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all locals at their defaults, so both texts and both icons
                // are set to null and all three toggled views go GONE.
                if (viewModel != null) {
                    // read viewModel.iconResId
                    settingsViewModelIconResId = viewModel.getIconResId();
                    // read viewModel.title
                    settingsViewModelTitle = viewModel.getTitle();
                    // read viewModel.subtitle
                    settingsViewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.arrowIconResId
                    settingsViewModelArrowIconResId = viewModel.getArrowIconResId();
                    // read viewModel.enabled
                    settingsViewModelEnabled = viewModel.isEnabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(settingsViewModelEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.enabled ? View.VISIBLE : View.GONE
                settingsViewModelEnabledViewVISIBLEViewGONE = ((settingsViewModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Reads the value and its presence from the Optional; a null Optional keeps the
                // subtitle null and absent.
                if (settingsViewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    settingsSubtitle = (tacx.unified.training.util.SpannableString) settingsViewModelSubtitle.get();
                    // read viewModel.subtitle.isPresent()
                    settingsSubtitleIsPresent = settingsViewModelSubtitle.isPresent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(settingsSubtitleIsPresent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.subtitle.isPresent() ? View.VISIBLE : View.GONE
                settingsSubtitleIsPresentViewVISIBLEViewGONE = ((settingsSubtitleIsPresent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a model with enabled false and a present subtitle hides mboundView1 and
        // mboundView5 but shows mboundView4 with the subtitle text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(settingsViewModelEnabledViewVISIBLEViewGONE);
            this.mboundView2.setSrc(settingsViewModelIconResId);
            this.mboundView3.setText(settingsViewModelTitle);
            // The SpannableString subtitle goes through the project's adapter; its visibility is
            // set separately on the next line.
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView4, settingsSubtitle);
            this.mboundView4.setVisibility(settingsSubtitleIsPresentViewVISIBLEViewGONE);
            this.mboundView5.setSrc(settingsViewModelArrowIconResId);
            this.mboundView5.setVisibility(settingsViewModelEnabledViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
