/*
 * Binds the onboarding screen: a title text, a button whose text and click come from the view
 * model, and a nested content binding for the pager area. setViewModel stores the model, sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits, reads the title and the
 * close button key from the model, and writes both texts. The button's click listener is made once
 * in the constructor and forwards each click to the model held at that moment.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.onboarding_activity (root tag "layout/onboarding_activity_0"), as the data binding compiler writes it.
 * The content is a view binding of the view with id "content".
 */
public class OnboardingActivityBindingImpl extends OnboardingActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The included content has no binding expression; it is found by id at index 3.
        sViewsWithIds.put(R.id.content, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    /**
     * Bits 0x1 viewModel and 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public OnboardingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title, the button and the content view, with slot 3 coming
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnboardingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[3] != null ? tacx.android.databinding.OnboardingContentBinding.bind((View) bindings[3]) : null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback247 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 over the initial -1, so the first pass writes both texts and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The only variable this layout accepts; other ids return false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.onboarding.OnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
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
        // Copying and clearing under the lock means a setter running mid-pass marks bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.onboarding.OnboardingViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCloseButtonTitleKey = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, and they are still passed to the views
                // rather than skipped.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.closeButtonTitleKey
                    viewModelCloseButtonTitleKey = viewModel.getCloseButtonTitleKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            // The button shows the value of closeButtonTitleKey directly as its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCloseButtonTitleKey);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback247);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.onboarding.OnboardingViewModel viewModel = mViewModel;

        // With no view model the skip click is dropped.
        if (viewModel != null) {
            // Calls the model held when the click arrives, which may differ from the one used at
            // the last bind.
            viewModel.skipButtonPressed();
        }
    }
}
