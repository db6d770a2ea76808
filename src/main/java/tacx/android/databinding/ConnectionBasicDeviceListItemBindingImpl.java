/*
 * Binds one row of a basic peripheral list to two view models: an item view model that supplies
 * the title, the subtitle and an observable for the background and device image, and a list view
 * model that receives taps. Setters and observable-change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, then pushes only
 * the affected values into the views. The item's observable is cast to
 * AndroidBasicPeripheralItemObservable, and its two observables are registered as local fields 0
 * and 1 so that their changes come back through onFieldChange. A card click goes through
 * mCallback142 to _internalCallbackOnClick.
 */
package tacx.android.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConnectionBasicDeviceListItemBindingImpl extends ConnectionBasicDeviceListItemBinding   implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 showBackground, 0x2 deviceImage, 0x4 list view model, 0x8 item view model, 0x10 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final tacx.android.view.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created once in the constructor with source id 1, and attached to the card only when a full
     * rebind runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback142;

    public ConnectionBasicDeviceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the five bound views into an array whose indices 0 to 4 the private constructor
        // reads: 0 is the card, 1 the background image, 2 the device image, and 3 and 4 the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"unchecked", "StaticFieldLeak"})
    private ConnectionBasicDeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two cases handled in
        // onFieldChange. bindings[2] becomes the inherited deviceImage field.
        super(bindingComponent, root, 2
            , (tacx.android.view.ImageView) bindings[2]
            );
        // Clears the tags that were used to find the views once the views have been captured into
        // fields.
        this.deviceImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Every click on this layout reaches _internalCallbackOnClick, so the single source id
        // needs no dispatch there.
        mCallback142 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run as a full rebind, which is also where the click
        // listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: each mask tested in executeBindings
                // (0x1b, 0x18, 0x19, 0x1a, 0x10) contains 0x10, so this one bit refreshes every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means changes have been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 15 select the two variables. Any other id returns false, so the caller knows
        // the variable is not part of this layout. A value of the wrong type for a matching id
        // fails the cast with a ClassCastException.
        if (17 == variableId) {
            setBasicPeripheralListViewModel((tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel) variable);
        }
        else if (15 == variableId) {
            setBasicPeripheralItemViewModel((tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasicPeripheralListViewModel(@Nullable tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel BasicPeripheralListViewModel) {
        // Bit 0x4 is in none of the masks in executeBindings, so replacing the list view model
        // alone updates no view. The click handler reads the field at tap time instead.
        this.mBasicPeripheralListViewModel = BasicPeripheralListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setBasicPeripheralItemViewModel(@Nullable tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralItemViewModel BasicPeripheralItemViewModel) {
        // Bit 0x8 is in every mask except the full-rebind-only one. A new item therefore refreshes
        // the title, the subtitle and both observable registrations, but not the click listener.
        this.mBasicPeripheralItemViewModel = BasicPeripheralItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showBackground ObservableBoolean and local field 1 is the
        // device-image ObservableField, as registered by updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidBasicPeripheralItemObservableBasicPeripheralItemViewModelViewModelObservableShowBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAndroidBasicPeripheralItemObservableBasicPeripheralItemViewModelViewModelObservableDeviceImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidBasicPeripheralItemObservableBasicPeripheralItemViewModelViewModelObservableShowBackground(androidx.databinding.ObservableBoolean AndroidBasicPeripheralItemObservableBasicPeripheralItemViewModelViewModelObservableShowBackground, int fieldId) {
        // Field id 0 signals that the observable's value as a whole changed. Any other id returns
        // false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidBasicPeripheralItemObservableBasicPeripheralItemViewModelViewModelObservableDeviceImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidBasicPeripheralItemObservableBasicPeripheralItemViewModelViewModelObservableDeviceImage, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while views are
            // being updated sets fresh bits and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String basicPeripheralItemViewModelTitle = null;
        java.lang.String basicPeripheralItemViewModelSubtitle = null;
        boolean androidBasicPeripheralItemObservableShowBackgroundGet = false;
        tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel basicPeripheralListViewModel = mBasicPeripheralListViewModel;
        int androidBasicPeripheralItemObservableShowBackgroundViewVISIBLEViewGONE = 0;
        tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralItemViewModel basicPeripheralItemViewModel = mBasicPeripheralItemViewModel;
        android.graphics.drawable.Drawable androidBasicPeripheralItemObservableDeviceImageGet = null;

        // 0x1b covers showBackground, deviceImage, item and full rebind, which are the inputs that
        // need the item's values or its observable.
        if ((dirtyFlags & 0x1bL) != 0) {
        androidx.databinding.ObservableBoolean androidBasicPeripheralItemObservableShowBackground = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidBasicPeripheralItemObservableDeviceImage = null;
        tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralItemObservable basicPeripheralItemViewModelViewModelObservable = null;
        tacx.android.ui.connection.basicdevicelist.AndroidBasicPeripheralItemObservable androidBasicPeripheralItemObservable = null;

        // The text only reloads for an item change or a full rebind. With a null item the strings
        // stay null and the text views are cleared.
        if ((dirtyFlags & 0x18L) != 0) {
                if (basicPeripheralItemViewModel != null) {
                    basicPeripheralItemViewModelTitle = basicPeripheralItemViewModel.getTitle();
                    basicPeripheralItemViewModelSubtitle = basicPeripheralItemViewModel.getSubtitle();
                }
        }

                // Resolved whenever the outer block runs, because both branches below need it. If
                // the item returns some other observable type, the cast below throws a
                // ClassCastException.
                if (basicPeripheralItemViewModel != null) {
                    basicPeripheralItemViewModelViewModelObservable = basicPeripheralItemViewModel.getViewModelObservable();
                }
                if (basicPeripheralItemViewModelViewModelObservable != null) {
                    androidBasicPeripheralItemObservable = ((tacx.android.ui.connection.basicdevicelist.AndroidBasicPeripheralItemObservable)(basicPeripheralItemViewModelViewModelObservable));
                }

            if ((dirtyFlags & 0x19L) != 0) {
                if (androidBasicPeripheralItemObservable != null) {
                    androidBasicPeripheralItemObservableShowBackground = androidBasicPeripheralItemObservable.showBackground();
                }
                // Moves local field 0's listener onto the current observable and drops it from the
                // previous one. Passing null just unregisters.
                updateRegistration(0, androidBasicPeripheralItemObservableShowBackground);

                if (androidBasicPeripheralItemObservableShowBackground != null) {
                    androidBasicPeripheralItemObservableShowBackgroundGet = androidBasicPeripheralItemObservableShowBackground.get();
                }
                if(androidBasicPeripheralItemObservableShowBackgroundGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // Worked case: get() returning true gives VISIBLE. Both false and a missing
                // observable leave the flag false and give GONE.
                androidBasicPeripheralItemObservableShowBackgroundViewVISIBLEViewGONE = ((androidBasicPeripheralItemObservableShowBackgroundGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (androidBasicPeripheralItemObservable != null) {
                    androidBasicPeripheralItemObservableDeviceImage = androidBasicPeripheralItemObservable.getDeviceImage();
                }
                // Same re-registration as above, for local field 1 and the device image
                // observable.
                updateRegistration(1, androidBasicPeripheralItemObservableDeviceImage);

                if (androidBasicPeripheralItemObservableDeviceImage != null) {
                    androidBasicPeripheralItemObservableDeviceImageGet = androidBasicPeripheralItemObservableDeviceImage.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A missing observable or an empty field passes null as the image source.
            this.deviceImage.setSrc(androidBasicPeripheralItemObservableDeviceImageGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The title also serves as the card's content description, set only when the build SDK
            // check passes.
            if (getBuildSdkInt() >= 4) {

                this.mboundView0.setContentDescription(basicPeripheralItemViewModelTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, basicPeripheralItemViewModelTitle);
            this.mboundView4.setText(basicPeripheralItemViewModelSubtitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is only set when a full rebind runs.
            this.mboundView0.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Shows or hides the background image view according to the visibility computed above.
            this.mboundView1.setVisibility(androidBasicPeripheralItemObservableShowBackgroundViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralListViewModel basicPeripheralListViewModel = mBasicPeripheralListViewModel;
        tacx.unified.training.ui.connection.basicdevicelist.BasicPeripheralItemViewModel basicPeripheralItemViewModel = mBasicPeripheralItemViewModel;

        // A tap does nothing while no list view model is set. The item passed on may still be
        // null.
        if (basicPeripheralListViewModel != null) {
            basicPeripheralListViewModel.onBasicPeripheralTap(basicPeripheralItemViewModel);
        }
    }
}
