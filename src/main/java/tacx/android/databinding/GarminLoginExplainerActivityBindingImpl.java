/*
 * Binds an explainer page's view model to a layout that has an included toolbar, two
 * icon-and-label pairs, a heading, a description and three buttons. The constructor maps the
 * inflated views into a 17-slot array, clears their tags, creates three click forwarders and marks
 * everything dirty. Setters and toolbar changes set bits in mDirtyFlags under the object's lock.
 * executeBindings copies and clears those bits, re-reads only what they cover, then runs the
 * toolbar's own pending bindings. Clicks on the three buttons come back through
 * _internalCallbackOnClick, which sends each one by source id to a view model handler.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.view.ImageView;

public class GarminLoginExplainerActivityBindingImpl extends GarminLoginExplainerActivityBinding  implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 17 bound slots. The include table says the view in slot 1 holds the
        // toolbar layout, and the toolbar's binding lands in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {13},
            new int[] {tacx.android.R.layout.toolbar});
        // Views that have ids but no binding expressions take the last slots, 14 to 16, so
        // mapBindings can still pass them to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tacx.android.R.id.space0, 14);
        sViewsWithIds.put(tacx.android.R.id.sync_icon, 15);
        sViewsWithIds.put(tacx.android.R.id.space1, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback123;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 17-entry array using the include and id tables
     * above, and the private constructor then unpacks that array.
     */
    public GarminLoginExplainerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GarminLoginExplainerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, and field 0 is the included toolbar
        // handled by onFieldChange. Each cast fixes which array slot feeds which superclass field,
        // so these slot numbers must match the static tables.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Space) bindings[14]
            , (Space) bindings[16]
            , (Space) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ToolbarBinding) bindings[13]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to place that
        // view in the array.
        this.button2.setTag(null);
        this.deferButton.setTag(null);
        this.deferButtonDescription.setTag(null);
        this.descriptionLine1.setTag(null);
        this.garminIcon.setTag(null);
        this.garminIconLabel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.pageHeading.setTag(null);
        this.space2.setTag(null);
        this.tacxIcon.setTag(null);
        this.tacxIconLabel.setTag(null);
        // Marks the toolbar binding as contained by this one, so rebinds for the toolbar are
        // driven from this binding's passes.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback124 = new tacx.android.generated.callback.OnClickListener(this, 2);
        mCallback125 = new tacx.android.generated.callback.OnClickListener(this, 3);
        mCallback123 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 means everything is stale. It is assigned rather than OR-ed because it already
        // covers the toolbar bit 0x1 and the view model bit 0x2. During construction this replaces
        // the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or the toolbar does. The lock guards
        // only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 115 is accepted. Any other id returns false, so the caller knows the
        // variable is not for this layout; a value of the wrong type fails the cast.
        if (115 == variableId) {
            setViewModel((tacx.unified.training.ui.migration.pages.GarminLoginExplainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.migration.pages.GarminLoginExplainerViewModel ViewModel) {
        // The field is written before the flag is set, so the bind that follows reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-runs every text and visibility read in executeBindings but does not
            // re-attach the click listeners. Those listeners read mViewModel only when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included toolbar on the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar. Any other local field id is not tracked and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tacx.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tacx.android.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 sets bit 0x1, and returning true tells the base class a rebind is
        // needed. Bit 0x1 alone matches neither mask in executeBindings, so it leads only to the
        // trailing toolbar pass.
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
        // Copying and clearing under the lock means bits set while binding runs are kept for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageTitle = null;
        java.lang.String viewModelDeferButtonDescription = null;
        java.lang.String viewModelGarminConectImageId = null;
        java.lang.String viewModelContinueButtonText = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelDeferButtonText = null;
        boolean viewModelCanDeferMigration = false;
        java.lang.String viewModelTacxLogoText = null;
        java.lang.String viewModelPageHeading = null;
        java.lang.String viewModelTacxTrainingImageId = null;
        java.lang.String viewModelGarminLogoText = null;
        boolean textUtilsIsEmptyViewModelPageHeading = false;
        int pageHeadingVISIBLEPageHeadingGONE = 0;
        int deferButtonVISIBLEDeferButtonINVISIBLE = 0;
        tacx.unified.training.ui.migration.pages.GarminLoginExplainerViewModel viewModel = mViewModel;

        // Mask 0x6 matches a new view model (0x2) or a full invalidation (0x4). With a null view
        // model every text stays null and the defer flag stays false.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.pageTitle
                viewModelPageTitle = viewModel.getPageTitle();
                // read viewModel.deferButtonDescription
                viewModelDeferButtonDescription = viewModel.getDeferButtonDescription();
                // read viewModel.garminConectImageId
                viewModelGarminConectImageId = viewModel.getGarminConectImageId();
                // read viewModel.deferButtonText
                viewModelDeferButtonText = viewModel.getDeferButtonText();
                // read viewModel.canDeferMigration
                viewModelCanDeferMigration = viewModel.getCanDeferMigration();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.tacxLogoText
                viewModelTacxLogoText = viewModel.getTacxLogoText();
                // read viewModel.pageHeading
                viewModelPageHeading = viewModel.getPageHeading();
                // read viewModel.tacxTrainingImageId
                viewModelTacxTrainingImageId = viewModel.getTacxTrainingImageId();
                // read viewModel.garminLogoText
                viewModelGarminLogoText = viewModel.getGarminLogoText();
                // read viewModel.continueButtonText
                viewModelContinueButtonText = viewModel.getContinueButtonText();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelCanDeferMigration) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.canDeferMigration ? View.VISIBLE : View.INVISIBLE
            deferButtonVISIBLEDeferButtonINVISIBLE = ((viewModelCanDeferMigration) ? (View.VISIBLE) : (View.INVISIBLE));
            // read TextUtils.isEmpty(viewModel.pageHeading)
            textUtilsIsEmptyViewModelPageHeading = tacx.unified.util.TextUtils.isEmpty(viewModelPageHeading);
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyViewModelPageHeading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read TextUtils.isEmpty(viewModel.pageHeading) ? View.GONE : View.VISIBLE
            pageHeadingVISIBLEPageHeadingGONE = ((textUtilsIsEmptyViewModelPageHeading) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation. For example, a later setViewModel
        // leaves flags at 0x2, which skips this block and reruns only the text block below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button2.setOnClickListener(mCallback123);
            this.deferButton.setOnClickListener(mCallback124);
            this.mboundView12.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.button2.setText(viewModelContinueButtonText);
            this.deferButton.setText(viewModelDeferButtonText);
            this.deferButton.setVisibility(deferButtonVISIBLEDeferButtonINVISIBLE);
            this.deferButtonDescription.setText(viewModelDeferButtonDescription);
            this.deferButtonDescription.setVisibility(deferButtonVISIBLEDeferButtonINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLine1, viewModelDescription);
            // The icon views are the app's own ImageView type, and each receives its image id as a
            // string through setSrc.
            this.garminIcon.setSrc(viewModelGarminConectImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garminIconLabel, viewModelGarminLogoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageHeading, viewModelPageHeading);
            // The heading and space2 share one visibility. An empty heading gives GONE for both,
            // so the gap above the content closes up.
            this.pageHeading.setVisibility(pageHeadingVISIBLEPageHeadingGONE);
            this.space2.setVisibility(pageHeadingVISIBLEPageHeadingGONE);
            this.tacxIcon.setSrc(viewModelTacxTrainingImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tacxIconLabel, viewModelTacxLogoText);
            // The page title goes to the included toolbar rather than to a view in this layout.
            this.toolbar.setTitle(viewModelPageTitle);
        }
        // This runs on every pass, so the toolbar's pending bindings are applied even when none of
        // this binding's bits were set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.migration.pages.GarminLoginExplainerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local when the click arrives. The handler called
        // therefore belongs to whichever view model is set at that moment, and with none set the
        // click is ignored.
        switch(sourceId) {
            // Source id 2 comes from the defer button's forwarder.
            case 2: {
                // viewModel.onDeferButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeferButtonClicked();
                }
                break;
            }
            // Source id 3 comes from the button in slot 12, which has no public field.
            case 3: {
                // viewModel.onForceMergeFailureBtnClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onForceMergeFailureBtnClicked();
                }
                break;
            }
            // Source id 1 comes from button2's forwarder.
            case 1: {
                // viewModel.onNextButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextButtonClicked();
                }
                break;
            }
        }
    }
}
