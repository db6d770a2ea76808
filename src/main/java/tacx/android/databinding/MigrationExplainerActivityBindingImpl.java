/*
 * Connects a MigrationExplainerViewModel to the views of the migration explainer layout, including
 * a nested toolbar binding whose title it fills in. Setters and invalidateAll record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads the view model's getters, pushes text, icon and skip-button visibility into the views, and
 * finally runs the toolbar's bindings. Four click listeners share one callback method, which tells
 * them apart by an integer id and forwards each click to the view model current at click time.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MigrationExplainerActivityBindingImpl extends MigrationExplainerActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the 14 passed to mapBindings; the view in slot 1 holds one included
        // toolbar layout, whose binding goes into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {tacx.android.R.layout.toolbar});
        // Views that have ids but no bound expressions still get slots, 11 to 13, so the
        // superclass constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.scrollView2, 11);
        sViewsWithIds.put(tacx.android.R.id.space1, 12);
        sViewsWithIds.put(tacx.android.R.id.space2, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final tacx.android.databinding.ToolbarBinding mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MigrationExplainerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views and the toolbar binding
        // indexed by slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MigrationExplainerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (tacx.android.view.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.Button) bindings[8]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.continueButton.setTag(null);
        this.descriptionLine1.setTag(null);
        this.descriptionLine2.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (tacx.android.databinding.ToolbarBinding) bindings[10];
        // Registering the toolbar binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView10);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.pageHeading.setTag(null);
        this.privacyLink.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new tacx.android.generated.callback.OnClickListener(this, 4);
        mCallback2 = new tacx.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new tacx.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the listeners and fills every view,
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, which loses nothing
                // because the 0x3 checks in executeBindings also match 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, so callers waiting on this binding
        // also wait for the toolbar title.
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // ignored and reported by returning false.
        if (115 == variableId) {
            setViewModel((tacx.unified.training.ui.migration.pages.MigrationExplainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.migration.pages.MigrationExplainerViewModel ViewModel) {
        // Null is accepted: the next pass then clears all texts and hides the skip button, and
        // clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes view contents without reattaching
            // click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar's lifecycle-aware bindings on the same owner as this
        // binding.
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count given to the superclass is 0),
        // so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContinueButtonText = null;
        java.lang.String viewModelScreenMessageLinkLinkTitle = null;
        java.lang.String viewModelUpperDescription = null;
        java.lang.String viewModelSkipButtonTitle = null;
        boolean viewModelShowSkipButton = false;
        java.lang.String viewModelPageTitle = null;
        java.lang.String viewModelIconID = null;
        java.lang.String viewModelLowerDescription = null;
        java.lang.String viewModelPageHeading = null;
        int viewModelShowSkipButtonViewVISIBLEViewGONE = 0;
        tacx.unified.training.ui.linkinfo.LinkInfo viewModelScreenMessageLink = null;
        // Read once so every getter below uses the same view model even if setViewModel runs
        // meanwhile.
        tacx.unified.training.ui.migration.pages.MigrationExplainerViewModel viewModel = mViewModel;

        // Matches either a new view model (0x1) or a full invalidation (0x2); for example, flags
        // 0x2 from invalidateAll still re-read every value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.continueButtonText
                    viewModelContinueButtonText = viewModel.getContinueButtonText();
                    // read viewModel.screenMessageLink
                    viewModelScreenMessageLink = viewModel.getScreenMessageLink();
                    // read viewModel.upperDescription
                    viewModelUpperDescription = viewModel.getUpperDescription();
                    // read viewModel.skipButtonTitle
                    viewModelSkipButtonTitle = viewModel.getSkipButtonTitle();
                    // read viewModel.showSkipButton
                    viewModelShowSkipButton = viewModel.getShowSkipButton();
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.getPageTitle();
                    // read viewModel.iconID
                    viewModelIconID = viewModel.getIconID();
                    // read viewModel.lowerDescription
                    viewModelLowerDescription = viewModel.getLowerDescription();
                    // read viewModel.pageHeading
                    viewModelPageHeading = viewModel.getPageHeading();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowSkipButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.showSkipButton ? View.VISIBLE : View.GONE
                viewModelShowSkipButtonViewVISIBLEViewGONE = ((viewModelShowSkipButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.screenMessageLink.linkTitle
                viewModelScreenMessageLinkLinkTitle = ((viewModelScreenMessageLink) != null) ? viewModelScreenMessageLink.getLinkTitle() : null;
        }
        // Listeners are attached only on full invalidation; because they read mViewModel at click
        // time, swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.continueButton.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback4);
            this.privacyLink.setOnClickListener(mCallback1);
            this.skipButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.continueButton.setText(viewModelContinueButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLine1, viewModelUpperDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLine2, viewModelLowerDescription);
            // setSrc here takes the icon id as a String, passed on unchanged.
            this.imageView2.setSrc(viewModelIconID);
            this.mboundView10.setTitle(viewModelPageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageHeading, viewModelPageHeading);
            this.privacyLink.setText(viewModelScreenMessageLinkLinkTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipButton, viewModelSkipButtonTitle);
            this.skipButton.setVisibility(viewModelShowSkipButtonViewVISIBLEViewGONE);
        }
        // Runs after setTitle, so the toolbar binds the title just set instead of waiting for a
        // later pass.
        executeBindingsOn(mboundView10);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local so the null check and the call use the same
        // reference; with no view model the click is dropped.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                tacx.unified.training.ui.migration.pages.MigrationExplainerViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    // Case 4 comes from the button held in mboundView9.
                    viewModel_1.onDebugButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                tacx.unified.training.ui.migration.pages.MigrationExplainerViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.onContinueButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                tacx.unified.training.ui.migration.pages.MigrationExplainerViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.onSkipButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                tacx.unified.training.ui.migration.pages.MigrationExplainerViewModel viewModel_1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;


                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    viewModel_1.onPrivacyPolicyLinkPressed();
                }
                break;
            }
        }
    }
}
