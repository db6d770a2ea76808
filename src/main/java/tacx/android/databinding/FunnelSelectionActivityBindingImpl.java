/*
 * Binds a MigrationFunnelSelectionViewModel to the funnel selection screen: it maps 23 view slots,
 * copies twelve strings from the view model into texts, icons and the toolbar title, and sends
 * clicks on three containers back to the view model. Two dirty bits drive the rebinding.
 * setViewModel sets 0x1, and invalidateAll sets 0x2. executeBindings reads and clears both bits
 * under a lock. It refreshes texts when either bit is set, but attaches click listeners only on
 * 0x2. The included toolbar binding is invalidated, given a lifecycle owner and executed together
 * with this one.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;

public class FunnelSelectionActivityBindingImpl extends FunnelSelectionActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, contains the toolbar layout, whose binding is stored in slot
        // 16 of the 23-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {16},
            new int[] {R.layout.toolbar});
        // These views have ids but no binding expressions; they are mapped to slots 17 to 22 so
        // the base class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space0, 17);
        sViewsWithIds.put(R.id.space1, 18);
        sViewsWithIds.put(R.id.space2, 19);
        sViewsWithIds.put(R.id.already_connected_chevron_right_3, 20);
        sViewsWithIds.put(R.id.already_connected_chevron_right_2, 21);
        sViewsWithIds.put(R.id.already_connected_chevron_right, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView11;
    /**
     * The three ConstraintLayouts at slots 12, 4 and 8 are the click targets that receive the
     * three callbacks below.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Each listener carries a source id, 1, 2 or 3, that _internalCallbackOnClick switches on; the
     * numbers in the field names do not match those ids.
     */
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback135;

    public FunnelSelectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 23-element array, one slot per index
        // used in the static block and the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FunnelSelectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are fixed per view: for example bindings[22] becomes
        // alreadyConnectedChevronRight and bindings[14] alreadyConnectedLine1, in the order the
        // base constructor declares its parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (tacx.android.view.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (tacx.android.view.ImageView) bindings[9]
            , (tacx.android.view.ImageView) bindings[5]
            );
        // The tags mark views for mapBindings and are cleared once each view is held in a field.
        this.alreadyConnectedLine1.setTag(null);
        this.alreadyConnectedLine2.setTag(null);
        this.descriptionLine1.setTag(null);
        this.garminTrainingIcon.setTag(null);
        this.iAmNewLine1.setTag(null);
        this.iAmNewLine2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tacx.android.databinding.ToolbarBinding) bindings[16];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pageHeading.setTag(null);
        this.stillNeedToConnectLine1.setTag(null);
        this.stillNeedToConnectLine2.setTag(null);
        this.tacxTrainingIcon.setTag(null);
        this.tacxTrainingIcon2.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 3);
        mCallback134 = new OnClickListener(this, 1);
        mCallback135 = new OnClickListener(this, 2);
        // Run last, after the listeners exist, so the first executeBindings sees bit 0x2 and
        // attaches them.
        invalidateAll();
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. No update is lost: a pending 0x1 is dropped, but 0x2
                // also falls inside the 0x3 mask, so texts are still rebound along with the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable was not accepted.
        if (115 == variableId) {
            setViewModel((tacx.unified.training.ui.migration.pages.MigrationFunnelSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.migration.pages.MigrationFunnelSelectionViewModel ViewModel) {
        // The field is assigned before the bit is raised, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        // Only schedules work; the views change when executeBindings later runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes the same lifecycle as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock; a setViewModel call that arrives during
        // binding raises a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlreadyConnectedLine1 = null;
        java.lang.String viewModelIAmNewLine1 = null;
        java.lang.String viewModelGarminUserLogoId = null;
        java.lang.String viewModelAlreadyConnectedLine2 = null;
        java.lang.String viewModelTacxUserLogoId = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelIAmNewLine2 = null;
        java.lang.String viewModelNewUserLogoId = null;
        java.lang.String viewModelPageHeading = null;
        // Read once into a local so every getter below is called on the same model.
        tacx.unified.training.ui.migration.pages.MigrationFunnelSelectionViewModel viewModel = mViewModel;
        java.lang.String viewModelPageTitle = null;
        java.lang.String viewModelConnectYourAccountsLine2 = null;
        java.lang.String viewModelConnectYourAccountsLine1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, so the texts, icons and toolbar title
                // are all set to null.
                if (viewModel != null) {
                    // read viewModel.alreadyConnectedLine1
                    viewModelAlreadyConnectedLine1 = viewModel.getAlreadyConnectedLine1();
                    // read viewModel.iAmNewLine1
                    viewModelIAmNewLine1 = viewModel.getIAmNewLine1();
                    // read viewModel.garminUserLogoId
                    viewModelGarminUserLogoId = viewModel.getGarminUserLogoId();
                    // read viewModel.alreadyConnectedLine2
                    viewModelAlreadyConnectedLine2 = viewModel.getAlreadyConnectedLine2();
                    // read viewModel.tacxUserLogoId
                    viewModelTacxUserLogoId = viewModel.getTacxUserLogoId();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.iAmNewLine2
                    viewModelIAmNewLine2 = viewModel.getIAmNewLine2();
                    // read viewModel.newUserLogoId
                    viewModelNewUserLogoId = viewModel.getNewUserLogoId();
                    // read viewModel.pageHeading
                    viewModelPageHeading = viewModel.getPageHeading();
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.getPageTitle();
                    // read viewModel.connectYourAccountsLine2
                    viewModelConnectYourAccountsLine2 = viewModel.getConnectYourAccountsLine2();
                    // read viewModel.connectYourAccountsLine1
                    viewModelConnectYourAccountsLine1 = viewModel.getConnectYourAccountsLine1();
                }
        }
        // Runs for either bit. For example, flags 0x1 after a setViewModel call rebinds all texts
        // but skips the listener block below.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.alreadyConnectedLine1.setText(viewModelAlreadyConnectedLine1);
            this.alreadyConnectedLine2.setText(viewModelAlreadyConnectedLine2);
            // Unlike the direct setText calls, TextViewBindingAdapter.setText leaves the view
            // alone when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLine1, viewModelDescription);
            this.garminTrainingIcon.setSrc(viewModelGarminUserLogoId);
            this.iAmNewLine1.setText(viewModelIAmNewLine1);
            this.iAmNewLine2.setText(viewModelIAmNewLine2);
            // The page title goes to the included toolbar rather than to a view in this layout.
            this.mboundView11.setTitle(viewModelPageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageHeading, viewModelPageHeading);
            this.stillNeedToConnectLine1.setText(viewModelConnectYourAccountsLine1);
            this.stillNeedToConnectLine2.setText(viewModelConnectYourAccountsLine2);
            this.tacxTrainingIcon.setSrc(viewModelTacxUserLogoId);
            this.tacxTrainingIcon2.setSrc(viewModelNewUserLogoId);
        }
        // The listeners do not depend on the model because each click reads mViewModel when it
        // happens, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView12.setOnClickListener(mCallback136);
            this.mboundView4.setOnClickListener(mCallback134);
            this.mboundView8.setOnClickListener(mCallback135);
        }
        // Runs after setTitle so the toolbar applies its new title in this same pass.
        executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tacx.unified.training.ui.migration.pages.MigrationFunnelSelectionViewModel viewModel = mViewModel;



        // Ids come from the constructor: 3 is the mboundView12 click, 1 is mboundView4 and 2 is
        // mboundView8.
        switch(sourceId) {
            case 3: {
                // viewModel.onAlreadyConnectedClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAlreadyConnectedClicked();
                }
                break;
            }
            case 1: {
                // viewModel.onIAmNewClicked()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onIAmNewClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onStillNeedToConnect()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStillNeedToConnect();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
