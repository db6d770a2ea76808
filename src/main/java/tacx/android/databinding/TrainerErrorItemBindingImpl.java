/*
 * Fills one trainer-error item from a TrainerErrorItemViewModel: an icon, a title, an optional
 * description, and a help button included from button_layout. Bit 0x1 marks a new view model and
 * 0x2 a full refresh. executeBindings reads every view-model value in one block under mask 0x3, so
 * any change refreshes all of them. The button's padding and text size are set only on a full
 * refresh. No observable fields are registered, so changes inside the view model show only after
 * setViewModel or invalidateAll runs again.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.R;
import tacx.android.binding.TextViewBindingAdapter;

public class TrainerErrorItemBindingImpl extends TrainerErrorItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 2 (the inner LinearLayout) includes button_layout, and its
        // binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"button_layout"},
            new int[] {5},
            new int[] {R.layout.button_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final tacx.android.databinding.ButtonLayoutBinding mButton;

    public TrainerErrorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrainerErrorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Slots 4, 3 and 1 become the superclass's errorDescription,
        // errorTitle and icon fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (tacx.android.view.ImageView) bindings[1]
            );
        this.errorDescription.setTag(null);
        this.errorTitle.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mButton = (tacx.android.databinding.ButtonLayoutBinding) bindings[5];
        setContainedBinding(this.mButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh bit. Both masks 0x3 and 0x2 test positive with it.
                mDirtyFlags = 0x2L;
        }
        mButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 (the view model) belongs to this layout. Any other id returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.error.TrainerErrorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.error.TrainerErrorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is enough to re-run the whole view-model block, since that block tests mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down to the included button binding.
        mButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.settings.trainer.error.TrainerErrorItemViewModel viewModel = mViewModel;
        tacx.unified.training.util.SpannableString errorDescriptionText = null;
        int androidxDatabindingViewModelHelpButtonVisibleBooleanToVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelErrorIconResID = null;
        java.lang.String viewModelSupportButtonSpecTitleColorResourceId = null;
        tacx.unified.ui.base.ButtonSpec viewModelSupportButtonSpec = null;
        int androidxDatabindingViewModelSubtitleNonNullBooleanToVisibleViewVISIBLEViewGONE = 0;
        tacx.unified.training.util.SpannableString viewModelSubtitle = null;
        tacx.unified.training.util.SpannableString viewModelTitle = null;
        boolean viewModelHelpButtonVisible = false;
        boolean androidxDatabindingViewModelSubtitleNonNull = false;
        int titleTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every value stays null or false. The description and
                // button become GONE, and the title, icon source and button spec are set to null.
                if (viewModel != null) {
                    // read viewModel.getErrorIconResID()
                    viewModelErrorIconResID = viewModel.getErrorIconResID();
                    // read viewModel.getSupportButtonSpec()
                    viewModelSupportButtonSpec = viewModel.getSupportButtonSpec();
                    // read viewModel.isHelpButtonVisible()
                    viewModelHelpButtonVisible = viewModel.isHelpButtonVisible();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitle();
                }


                // read viewModel.subtitle != null
                androidxDatabindingViewModelSubtitleNonNull = viewModelSubtitle != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHelpButtonVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The color key is read only when the spec is non-null. The key is then resolved
                // through the resource manager cast to AndroidResourceManager, which throws
                // ClassCastException for any other implementation.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelSupportButtonSpec != null) {
                        // read viewModel.getSupportButtonSpec().titleColorResourceId
                        viewModelSupportButtonSpecTitleColorResourceId = viewModelSupportButtonSpec.getTitleColorResourceId();
                    }
                }


                // read viewModel.subtitle != null ? View.VISIBLE : View.GONE
                androidxDatabindingViewModelSubtitleNonNullBooleanToVisibleViewVISIBLEViewGONE = (androidxDatabindingViewModelSubtitleNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // Example: a null subtitle gives GONE and a null description text, while a non-null
            // subtitle gives VISIBLE and that text. GONE, unlike INVISIBLE, frees the
            // description's space in the row.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewModelSubtitleNonNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.helpButtonVisible ? View.VISIBLE : View.GONE
                androidxDatabindingViewModelHelpButtonVisibleBooleanToVisibleViewVISIBLEViewGONE = (viewModelHelpButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                    // read ((tacx.android.core.unified.impl.AndroidResourceManager)tacx.unified.InstanceManager.resourceManager()).colorByKey(viewModelSupportButtonSpecTitleColorResourceId)
                    titleTextColor = ((tacx.android.core.unified.impl.AndroidResourceManager)tacx.unified.InstanceManager.resourceManager()).colorByKey(viewModelSupportButtonSpecTitleColorResourceId);
                // read viewModel.subtitle != null ? viewModel.subtitle : null
                errorDescriptionText = (androidxDatabindingViewModelSubtitleNonNull?viewModelSubtitle:null);
        }
        // All item views are written together, because every value depends on the same view model.
        if ((dirtyFlags & 0x3L) != 0) {

            this.errorDescription.setVisibility(androidxDatabindingViewModelSubtitleNonNullBooleanToVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.errorDescription, errorDescriptionText);
            TextViewBindingAdapter.setText(this.errorTitle, viewModelTitle);
            this.icon.setSrc(viewModelErrorIconResID);
            this.mButton.getRoot().setVisibility(androidxDatabindingViewModelHelpButtonVisibleBooleanToVisibleViewVISIBLEViewGONE);
            this.mButton.setTextColor(titleTextColor);
            this.mButton.setViewModel(viewModelSupportButtonSpec);
        }
        // Runs only on a full refresh. Fixed padding from the gutter dimensions and a 13 text size
        // are applied to the help button.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mButton.setPaddingStart(getRoot().getResources().getDimension(R.dimen.biggest_gutter));
            this.mButton.setPaddingTop(getRoot().getResources().getDimension(R.dimen.medium_gutter));
            this.mButton.setPaddingEnd(getRoot().getResources().getDimension(R.dimen.biggest_gutter));
            this.mButton.setPaddingBottom(getRoot().getResources().getDimension(R.dimen.medium_gutter));
            this.mButton.setTextSize(13.0F);
        }
        // Runs the child binding last, so the spec, color and padding set above take effect in
        // this pass.
        executeBindingsOn(mButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
