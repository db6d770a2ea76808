/*
 * Fills the warmup placeholder card from a FreeWarmupPlaceholderViewModel: the background image
 * goes into the custom ImageView, and the title and workout name go into the two text views.
 * Setting the view model or calling invalidateAll marks dirty bits and asks for a rebind.
 * executeBindings then reads all three values together and applies them. No observable fields are
 * watched, so only the setter or invalidateAll causes an update.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.training.modern.warmup.FreeWarmupPlaceholderViewModel;

public class FreeWarmupPlaceholderBindingImpl extends FreeWarmupPlaceholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final tacx.android.view.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full rebind; -1 keeps everything dirty
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FreeWarmupPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four tagged views are the card root (0), image (1), title (2) and workout name (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FreeWarmupPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough, because the single mask 0x3 also contains it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; other ids return false and leave the binding unchanged.
        if (62 == variableId) {
            setFreeWarmupPlaceholderViewModel((FreeWarmupPlaceholderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFreeWarmupPlaceholderViewModel(@Nullable FreeWarmupPlaceholderViewModel FreeWarmupPlaceholderViewModel) {
        this.mFreeWarmupPlaceholderViewModel = FreeWarmupPlaceholderViewModel;
        synchronized (this) {
            // Marks the view-model bit, then notifies property 62 and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so outside changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String freeWarmupPlaceholderViewModelWorkoutName = null;
        java.lang.String freeWarmupPlaceholderViewModelBackgroundImage = null;
        java.lang.String freeWarmupPlaceholderViewModelTitle = null;
        tacx.unified.training.ui.training.modern.warmup.FreeWarmupPlaceholderViewModel freeWarmupPlaceholderViewModel = mFreeWarmupPlaceholderViewModel;

        // Either a view-model change (0x1) or a full rebind (0x2) reaches this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the image source and both texts stay null and are still
                // pushed to the views below.
                if (freeWarmupPlaceholderViewModel != null) {
                    // read freeWarmupPlaceholderViewModel.workoutName
                    freeWarmupPlaceholderViewModelWorkoutName = freeWarmupPlaceholderViewModel.getWorkoutName();
                    // read freeWarmupPlaceholderViewModel.backgroundImage
                    freeWarmupPlaceholderViewModelBackgroundImage = freeWarmupPlaceholderViewModel.getBackgroundImage();
                    // read freeWarmupPlaceholderViewModel.title
                    freeWarmupPlaceholderViewModelTitle = freeWarmupPlaceholderViewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background image is given as a string to the custom ImageView.
            this.mboundView1.setSrc(freeWarmupPlaceholderViewModelBackgroundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, freeWarmupPlaceholderViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, freeWarmupPlaceholderViewModelWorkoutName);
        }
    }
}
