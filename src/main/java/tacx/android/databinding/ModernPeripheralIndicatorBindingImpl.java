/*
 * Drives a clickable peripheral entry from a ModernPeripheralItemViewModel. A drawable icon and a
 * name come from two observable fields on the view model's observable, which is cast to the
 * Android subtype, and a click on the root is forwarded to the view model's onPressed. Setters and
 * field listeners OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears
 * the bits under the lock and updates only the views whose masks match. The click listener is
 * created once and reads the current view model at click time, so replacing the view model needs
 * no new listener.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.modern_peripheral_indicator (root tag "layout/modern_peripheral_indicator_0"), as the data binding compiler writes it.
 */
public class ModernPeripheralIndicatorBindingImpl extends ModernPeripheralIndicatorBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    /**
     * Null tables: no included layouts and no views that mapBindings must look up by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    /**
     * Bits 0x1 the observed icon, 0x2 the observed name, 0x4 the item view model and 0x8 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ModernPeripheralIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 the root, 1 the status light and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModernPeripheralIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 the icon, slot 1 the name of the item's observable.
        super(bindingComponent, root, 2);
        // Each cast relies on the slot order; a view of another type throws ClassCastException
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback243 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Before this mDirtyFlags is -1; invalidateAll sets 0x8, so the first pass writes both
        // views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 alone suffices: the masks 0xd, 0xe and 0x8 in executeBindings all
            // contain it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 88 matches the id the setter passes to notifyPropertyChanged; other ids return false and
        // change nothing.
        if (88 == variableId) {
            setModernPeripheralItemViewModel((tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModernPeripheralItemViewModel(@Nullable tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemViewModel modernPeripheralItemViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mModernPeripheralItemViewModel = modernPeripheralItemViewModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new item view model re-reads icon and name and
            // moves both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 the icon field, 1 the name
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidModernPeripheralItemViewModelObservableIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeAndroidModernPeripheralItemViewModelObservableName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidModernPeripheralItemViewModelObservableIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidModernPeripheralItemViewModelObservableIcon, int fieldId) {
        // A field change arrives with property id 0; other ids return false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernPeripheralItemViewModelObservableName(androidx.databinding.ObservableField<java.lang.String> AndroidModernPeripheralItemViewModelObservableName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under one lock keeps a change made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the pass sees one view model throughout.
        tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemViewModel modernPeripheralItemViewModel = mModernPeripheralItemViewModel;
        android.graphics.drawable.Drawable androidModernPeripheralItemViewModelObservableIconGet = null;
        java.lang.String androidModernPeripheralItemViewModelObservableNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidModernPeripheralItemViewModelObservableIcon = null;
        androidx.databinding.ObservableField<java.lang.String> androidModernPeripheralItemViewModelObservableName = null;
        tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemObservable modernPeripheralItemViewModelViewModelObservable = null;
        tacx.android.ui.training.modern.pages.peripherals.AndroidModernPeripheralItemViewModelObservable androidModernPeripheralItemViewModelObservable = null;

                // The observable is looked up on any dirty bit, since both the icon and the name
                // branches read through it.
                if (modernPeripheralItemViewModel != null) {
                    // read modernPeripheralItemViewModel.viewModelObservable
                    modernPeripheralItemViewModelViewModelObservable = modernPeripheralItemViewModel.getViewModelObservable();
                }
                if (modernPeripheralItemViewModelViewModelObservable != null) {
                    // This cast throws if the item's observable is not the Android subtype.
                    androidModernPeripheralItemViewModelObservable = ((tacx.android.ui.training.modern.pages.peripherals.AndroidModernPeripheralItemViewModelObservable)(modernPeripheralItemViewModelViewModelObservable));
                }

            // Mask 0xd is icon change, new view model or full rebind. A name change alone gives
            // 0x2: 0x2 & 0xd is zero, so the icon is neither re-read nor re-set, while 0x2 & 0xe
            // is nonzero.
            if ((dirtyFlags & 0xdL) != 0) {
                if (androidModernPeripheralItemViewModelObservable != null) {
                    // read (AndroidModernPeripheralItemViewModelObservable) modernPeripheralItemViewModel.viewModelObservable.icon
                    androidModernPeripheralItemViewModelObservableIcon = androidModernPeripheralItemViewModelObservable.getIcon();
                }
                // Moves listener slot 0 to the current icon field, dropping any earlier one; with
                // null, no icon is watched.
                updateRegistration(0, androidModernPeripheralItemViewModelObservableIcon);

                if (androidModernPeripheralItemViewModelObservableIcon != null) {
                    androidModernPeripheralItemViewModelObservableIconGet = androidModernPeripheralItemViewModelObservableIcon.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (androidModernPeripheralItemViewModelObservable != null) {
                    // read (AndroidModernPeripheralItemViewModelObservable) modernPeripheralItemViewModel.viewModelObservable.name
                    androidModernPeripheralItemViewModelObservableName = androidModernPeripheralItemViewModelObservable.getName();
                }
                // Same for slot 1 and the name field.
                updateRegistration(1, androidModernPeripheralItemViewModelObservableName);

                if (androidModernPeripheralItemViewModelObservableName != null) {
                    androidModernPeripheralItemViewModelObservableNameGet = androidModernPeripheralItemViewModelObservableName.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing view model, observable or icon passes a null drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidModernPeripheralItemViewModelObservableIconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Likewise a missing name passes null to the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidModernPeripheralItemViewModelObservableNameGet);
        }
        // mCallback243 never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback243);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralItemViewModel modernPeripheralItemViewModel = mModernPeripheralItemViewModel;

        // With no view model set the click is ignored; sourceId and the clicked view are not used.
        if (modernPeripheralItemViewModel != null) {
            modernPeripheralItemViewModel.onPressed();
        }
    }
}
