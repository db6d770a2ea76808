/*
 * Fills a six-view settings row from one SettingItemViewModel. The constructor unpacks the views
 * that mapBindings found, then calls invalidateAll so the first pass binds everything;
 * setViewModel sets its own dirty bit and asks for another pass. executeBindings takes and clears
 * the dirty bits under the object lock, reads icon, title, subtitle, arrow icon and enabled state
 * from the model, and pushes them to the views. The enabled flag shows or hides the plain View and
 * the arrow icon together, and the subtitle's presence shows or hides the subtitle text.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingsGroupItemBindingImpl extends SettingsGroupItemBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views referenced only by id,
     * so mapBindings works from the tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Its visibility follows the model's enabled flag.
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
     * Shown or hidden by the same enabled flag as mboundView1.
     */
    @NonNull
    private final tacx.android.view.ImageView mboundView5;

    public SettingsGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six bound views into an array indexed 0 to 5, which the private
        // constructor unpacks in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already located this view, so the tag it used is cleared; each view
        // below gets the same treatment.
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
        // Marks everything dirty so the first pass fills all views, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1; that loses nothing because
                // 0x2 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the view-model variable id, the same id setViewModel passes to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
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
            // Bit 0x1 records a model change; a null model sets it too, and the next pass then
            // resets every view to defaults.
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
        // Snapshot and clear under the lock, so a setViewModel that lands during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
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

        // 0x3 covers the model bit 0x1 and the full-rebind bit 0x2; either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null title and icons, enabled
                // false, and no subtitle.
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
                // A null Optional leaves the subtitle null and marked absent, so the subtitle view
                // is set to GONE.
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
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: enabled true with a present subtitle gives VISIBLE for mboundView1,
            // mboundView4 and mboundView5; enabled false with no subtitle gives GONE for all
            // three.
            this.mboundView1.setVisibility(settingsViewModelEnabledViewVISIBLEViewGONE);
            this.mboundView2.setSrc(settingsViewModelIconResId);
            this.mboundView3.setText(settingsViewModelTitle);
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView4, settingsSubtitle);
            // The subtitle text is set even when absent; it is the visibility call that hides the
            // view.
            this.mboundView4.setVisibility(settingsSubtitleIsPresentViewVISIBLEViewGONE);
            this.mboundView5.setSrc(settingsViewModelArrowIconResId);
            this.mboundView5.setVisibility(settingsViewModelEnabledViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
