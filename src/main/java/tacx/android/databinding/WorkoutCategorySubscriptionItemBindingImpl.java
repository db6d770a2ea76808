/*
 * Binds a subscription card's message and button title from a WorkoutsItemSubscriptionViewModel
 * and forwards card clicks to its onItemPressed. setViewModel sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes both bits, refreshes the two texts when either bit is set, and
 * installs the click listener only on 0x2. No observable fields are watched, so changes inside the
 * model appear only after setViewModel or invalidateAll runs again.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkoutCategorySubscriptionItemBindingImpl extends WorkoutCategorySubscriptionItemBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings gets null tables and
        // fills only slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback126;

    public WorkoutCategorySubscriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkoutCategorySubscriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets both texts and the
        // click listener.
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
        boolean variableSet = true;
        // Any id other than 130 returns false; an object of another type throws ClassCastException
        // on the cast.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel ViewModel) {
        // Stored before the dirty bit so the rebind requested below reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel viewModel = mViewModel;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelButtonTitle = null;

        // Mask 0x3 matches either bit. With a null model both strings stay null, and that null is
        // what setText receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.getButtonTitle()
                    viewModelButtonTitle = viewModel.getButtonTitle();
                }
        }
        // The listener is installed only on full invalidation; a model change alone leaves it in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(viewModelMessage);
            this.mboundView2.setText(viewModelButtonTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.workout.WorkoutsItemSubscriptionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
