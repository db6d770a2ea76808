/*
 * Fills the card layout from the view model: a CardView root, an icon, a title text and the
 * message text. setViewModel sets bit 0x1 and requests a rebind; executeBindings reads the icon
 * id, title, message colour and background colour from the view model and pushes them through the
 * project's binding adapters. No observer is registered, so changes inside the view model appear
 * only when it is set again or the binding is invalidated.
 */
package tacx.android.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.binding.CardViewBindingAdapter;
import tacx.android.binding.TextViewBindingAdapter;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.settings.training.BikeProfilesViewModel;
import tacx.unified.training.util.SpannableString;

public class BikeProfilePickerCardBindingImpl extends BikeProfilePickerCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views; every view in the array gets bound.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 view model set, 0x2 full refresh. The initial -1 sets both, so the first pass
     * binds everything.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public BikeProfilePickerCardBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: 0 the CardView root, 1 the ImageView, 2 the title TextView, 3 the message
        // TextView that goes to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BikeProfilePickerCardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields: this binding observes nothing.
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        this.customBikeProfileMessage.setTag(null);

        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2 only; executeBindings' 0x3 mask still matches it.
            this.mDirtyFlags = ((long) (2));
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, only this binding's own flags count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 130 is the id of the "viewModel" variable
        if (130 == variableId) {
            setViewModel((BikeProfilesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final BikeProfilesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is ever registered, so there is no change to react to.
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a concurrent setViewModel sets bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String customBikeProfileMessageColor = null;
        String customBikeProfileBackgroundColor = null;
        String customBikeProfileIconResourcedId = null;
        SpannableString customBikeProfileTitle = null;

        BikeProfilesViewModel viewModel = this.mViewModel;
        // Mask 0x3 matches either bit. Example: after invalidateAll the flags are 0x2, 0x2 & 0x3 =
        // 2, so all four values are re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model all four locals stay null and null is still passed to each
            // view below.
            if (viewModel != null) {
                customBikeProfileIconResourcedId = viewModel.getCustomBikeProfileIconResourcedId();
                customBikeProfileTitle = viewModel.getCustomBikeProfileTitle();
                customBikeProfileMessageColor = viewModel.getCustomBikeProfileMessageColor();
                customBikeProfileBackgroundColor = viewModel.getCustomBikeProfileBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The colours are Strings from the view model, converted by the project's adapters.
            TextViewBindingAdapter.setTextColor(this.customBikeProfileMessage, customBikeProfileMessageColor);
            CardViewBindingAdapter.setCardBackgroundColor(this.mboundView0, customBikeProfileBackgroundColor);
            // The icon id is passed to the project ImageView's setSrc as a String.
            this.mboundView1.setSrc(customBikeProfileIconResourcedId);
            TextViewBindingAdapter.setText(this.mboundView2, customBikeProfileTitle);
        }
    }
}
