/*
 * Binds the placeholder layout's image and two texts to a FeedTabPlaceholderViewModel. No
 * observables are registered, so the only triggers are setViewModel and invalidateAll, each
 * setting a dirty bit and requesting a rebind. executeBindings then reads imageKey, title and
 * description once and writes them into the image view and the two text views. A change inside the
 * view model after binding is not shown until one of those two calls is made again.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.view.ImageView;
import tacx.unified.training.ui.feed.FeedTabPlaceholderViewModel;

public class FeedTabPlaceholderFragmentBindingImpl extends FeedTabPlaceholderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * 0x1 means a view model was set and 0x2 a full invalidation; both fall in the 0x3 mask, so
     * either one rewrites all three views.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedTabPlaceholderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, indexes 0 to 3, match the four casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private FeedTabPlaceholderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange can ignore every notification.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 130 is accepted; any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 130 is the viewModel binding variable id
        if (130 == variableId) {
            setViewModel((FeedTabPlaceholderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedTabPlaceholderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that viewModel changed; the views themselves update
        // later in executeBindings.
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
        // Copying and clearing under the lock keeps a setViewModel that arrives mid-pass from
        // being dropped, since it sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedTabPlaceholderViewModel viewModel = mViewModel;
        String viewModelImageKey = null;
        String viewModelDescription = null;
        String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model all three values stay null and are still written, so the
                // two texts are set to null.
                if (viewModel != null) {
                    // read viewModel.imageKey
                    viewModelImageKey = viewModel.getImageKey();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setSrc(viewModelImageKey);
            this.mboundView2.setText(viewModelTitle);
            this.mboundView3.setText(viewModelDescription);
        }
    }
}
