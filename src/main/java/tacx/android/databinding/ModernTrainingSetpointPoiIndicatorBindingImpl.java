/*
 * Concrete binding for the setpoint POI indicator: it maps the layout's two views, tracks pending
 * work in a bit mask, and on each rebind copies the view model's icon id into the image.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the object's lock and call
 * requestRebind. executeBindings later takes and clears the mask under the same lock and applies
 * the affected views. The constructor finishes with invalidateAll, so the first pass runs even
 * before any model is set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModernTrainingSetpointPoiIndicatorBindingImpl extends ModernTrainingSetpointPoiIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ModernTrainingSetpointPoiIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 2 views; no includes or extra id-only
        // views are declared, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModernTrainingSetpointPoiIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tacx.android.view.ImageView) bindings[1]
            );
        // Index 0 is the root FrameLayout and index 1 is the image handed to the superclass; their
        // tags are cleared, and setRootTag stores this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poiIndicatorImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-refresh bit
                // 0x2.
                mDirtyFlags = 0x2L;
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
        // 130 is the variable id routed to the view model; any other id returns false, so the
        // caller knows it was not applied.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.menu.items.pois.ModernTrainingPlotPOIViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.menu.items.pois.ModernTrainingPlotPOIViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks with id 130 and then schedules a rebind; the
        // image changes only when executeBindings runs.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is copied and then zeroed under the lock, a setViewModel that
            // arrives during the pass sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.training.modern.menu.items.pois.ModernTrainingPlotPOIViewModel viewModel = mViewModel;
        java.lang.String viewModelIconId = null;

        // Mask 0x3 covers both the model bit and the full-refresh bit. For example, after
        // construction and a setViewModel the mask is 0x3 and the icon is reapplied, while a null
        // model leaves viewModelIconId null and setSrc receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.iconId
                    viewModelIconId = viewModel.getIconId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.poiIndicatorImage.setSrc(viewModelIconId);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
