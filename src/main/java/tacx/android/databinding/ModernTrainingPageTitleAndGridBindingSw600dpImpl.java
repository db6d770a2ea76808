/*
 * Drives the icon, title and grid of a page from a drawable, a tint color and a page view model.
 * It behaves exactly like ModernTrainingPageTitleAndGridBindingImpl, using the same slots, dirty
 * bits and masks. Setters record a value, raise a bit and request a rebind, and executeBindings
 * applies only the updates whose masks match the captured bits. The bits are 0x1 for grid field
 * change, 0x2 for icon, 0x4 for tint, 0x8 for view model and 0x10 for full refresh. The grid is
 * the only observable this binding listens to, under local field id 0.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageObservable;

public class ModernTrainingPageTitleAndGridBindingSw600dpImpl extends ModernTrainingPageTitleAndGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no views are id-only. mapBindings finds every view by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final tacx.android.ui.training.modern.pages.grid.GridLayout mboundView3;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, holding the registered grid ObservableField. Any
                // other id returns false.
                return onChangeAndroidModernTrainingPageObservableViewModelViewModelObservableGetGrid((androidx.databinding.ObservableField<tacx.unified.training.ui.training.modern.grid.Grid>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingPageObservableViewModelViewModelObservableGetGrid(androidx.databinding.ObservableField<tacx.unified.training.ui.training.modern.grid.Grid> AndroidModernTrainingPageObservableViewModelViewModelObservableGrid, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports a set value with field id 0, which is what marks the grid
            // dirty here.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public ModernTrainingPageTitleAndGridBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 is the root linear layout, 1 the image, 2 the title text and 3 the grid
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModernTrainingPageTitleAndGridBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Tags that served to locate the views are cleared after capture.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (tacx.android.ui.training.modern.pages.grid.GridLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x10, so this bit alone reapplies
                // the icon, tint, title and grid.
                mDirtyFlags = 0x10L;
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
        // Only ids 69, 70 and 130 are recognised. Anything else returns false, and a wrongly typed
        // value fails at its cast.
        if (69 == variableId) {
            setIconSource((android.graphics.drawable.Drawable) variable);
        }
        else if (70 == variableId) {
            setIconTint((java.lang.Integer) variable);
        }
        else if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.ModernTrainingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconSource(@Nullable android.graphics.drawable.Drawable IconSource) {
        this.mIconSource = IconSource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setIconTint(@Nullable java.lang.Integer IconTint) {
        this.mIconTint = IconTint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.ModernTrainingPageViewModel<tacx.unified.training.ui.training.modern.ModernTrainingPageObservable> ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x8, which matches both 0x18 (title) and 0x19 (grid), so both
            // are reread on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock lets any change made while views are updated raise
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconSource = mIconSource;
        int iconSourceViewVISIBLEViewGONE = 0;
        java.lang.Integer iconTint = mIconTint;
        tacx.unified.training.ui.training.modern.ModernTrainingPageViewModel<tacx.unified.training.ui.training.modern.ModernTrainingPageObservable> viewModel = mViewModel;
        androidx.databinding.ObservableField<tacx.unified.training.ui.training.modern.grid.Grid> androidModernTrainingPageObservableViewModelViewModelObservableGrid = null;
        tacx.unified.training.ui.training.modern.grid.Grid androidModernTrainingPageObservableViewModelViewModelObservableGet = null;
        boolean iconSourceNull = false;

        // Runs on an icon change or a full refresh. Visibility follows the drawable: null hides
        // the image with View.GONE, and non-null shows it.
        if (((dirtyFlags & 0x12L) != 0)) {
              // read iconSource == null
              iconSourceNull = (iconSource) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(iconSourceNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read iconSource == null ? View.GONE : View.VISIBLE
                iconSourceViewVISIBLEViewGONE = ((iconSourceNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        java.lang.String viewModelPageTitle = null;

        // The view model's observable is cast to AndroidModernTrainingPageObservable, so any other
        // observable type throws here. Missing links along the chain just leave the grid field
        // null.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getViewModelObservable()
                    tacx.unified.training.ui.training.modern.ModernTrainingPageObservable viewModelViewModelObservable = viewModel.getViewModelObservable();
                    // read ((AndroidModernTrainingPageObservable)viewModel.getViewModelObservable())

                    androidModernTrainingPageObservableViewModelViewModelObservableGrid = (((AndroidModernTrainingPageObservable)viewModelViewModelObservable) != null) ? ((AndroidModernTrainingPageObservable)viewModelViewModelObservable).getGrid() : null;
                }

            // Moves the local field 0 listener onto the current grid field and detaches it from
            // the previous one. Null removes the listener entirely.
            updateRegistration(0, androidModernTrainingPageObservableViewModelViewModelObservableGrid);


                // read ((AndroidModernTrainingPageObservable)viewModel.getViewModelObservable()).getGrid().get()
                androidModernTrainingPageObservableViewModelViewModelObservableGet = ((androidModernTrainingPageObservableViewModelViewModelObservableGrid != null) ? androidModernTrainingPageObservableViewModelViewModelObservableGrid.get() : null);
            // Example: a grid-only change sets 0x1, and 0x1 & 0x18 is 0, so the title is neither
            // reread nor written to the text view.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPageTitle()
                            viewModelPageTitle = viewModel.getPageTitle();
                        }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, iconSource);
            this.imageView.setVisibility(iconSourceViewVISIBLEViewGONE);
        }
        // Only a tint change or full refresh reaches here. A null tint passes null and removes any
        // tint list.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) this.imageView.setImageTintList((iconTint != null) ? androidx.databinding.adapters.Converters.convertColorToColorStateList(iconTint) : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setText(viewModelPageTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The grid view receives the field's current value, or null when any step of the chain
            // is missing.
            tacx.android.ui.training.modern.pages.grid.GridLayout.setGrid(this.mboundView3, androidModernTrainingPageObservableViewModelViewModelObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
