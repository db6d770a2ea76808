/*
 * Drives the visibility of a loading placeholder: the root FrameLayout is shown while the
 * isLoading flag is true and set to GONE otherwise, and the shimmer view is handed to the parent
 * class. Setters record what changed as bits in dirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the object lock and applies the view update. No
 * observable fields are watched, so changes reach the views only through the setters or
 * invalidateAll.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import tacx.android.R;
import tacx.unified.training.ui.challenges.ChallengeFeedViewModel;

public class ChallengeFeedLoadingBindingImpl extends ChallengeFeedLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the shimmer view's id to slot 1 of the bindings array, which the private
        // constructor casts to ShimmerFrameLayout; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.shimmer_layout, 1);
    }

    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Bit 0x2 marks an isLoading change and 0x4 marks a full rebind; the field starts with every
     * bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ChallengeFeedLoadingBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                           @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChallengeFeedLoadingBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                            final Object[] bindings) {
        super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[1]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setChallengeFeedViewModel((ChallengeFeedViewModel) variable);
        } else if (76 == variableId) {
            // A null value for this id throws NullPointerException when it is unboxed into
            // setIsLoading's boolean parameter.
            setIsLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChallengeFeedViewModel(@Nullable ChallengeFeedViewModel challengeFeedViewModel) {
        this.mChallengeFeedViewModel = challengeFeedViewModel;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        int isLoadingViewVISIBLEViewGONE = 0;

        // Mask 0x6 covers either a full rebind or an isLoading change; for example
        // setIsLoading(false) sets 0x2, so this branch runs and the root becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (isLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                isLoadingViewVISIBLEViewGONE = (isLoading) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.frameLayout.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
}
