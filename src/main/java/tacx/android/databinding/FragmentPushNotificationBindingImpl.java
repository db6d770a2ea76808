/*
 * Keeps the push-notification card in step with a view model that exposes description, title,
 * counter visibility, image URL and badge count as LiveData. Setting the model or a LiveData
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads only the matching LiveData, re-registers observers on them and writes the
 * results into the views. Two click listeners, created in the constructor and attached on the
 * first full pass, forward taps on the card and the close image to the current model. Every access
 * to mDirtyFlags in the methods happens inside synchronized(this).
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import tacx.android.R;
import tacx.android.arch.presentation.notification.PushNotificationViewModel;
import tacx.android.generated.callback.OnClickListener;

public class FragmentPushNotificationBindingImpl extends FragmentPushNotificationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the image wrapper's id to slot 8, so mapBindings stores that view there; the
        // constructor reads slots 0 to 8 by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_image_wrapper, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Badge text, filled from the badgeCount LiveData.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Image whose clicks reach closeNotification through mCallback84.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Each listener carries a source id, 1 for mCallback83 and 2 for mCallback84, which
     * _internalCallbackOnClick switches on to pick the model method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public FragmentPushNotificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array with the layout's views, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPushNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, matching local field ids 0 to 4 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        // Once each view is held in a field its tag is reset to null, and setRootTag then
        // associates the root with this binding.
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.notificationCard.setTag(null);
        this.notificationCardContainer.setTag(null);
        this.notificationDescription.setTag(null);
        this.notificationImage.setTag(null);
        this.notificationTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 2);
        mCallback83 = new OnClickListener(this, 1);
        // invalidateAll runs last, so the first pass sees every view and listener field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask tested in executeBindings contains it, so one
                // full pass rebinds all views and attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x40 left by the constructor until
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 110 is the id this binding uses for its view model, the same value passed to
        // notifyPropertyChanged; any other id returns false so the caller learns the variable is
        // not handled here.
        if (110 == variableId) {
            setPushNotificationViewModel((PushNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushNotificationViewModel(@Nullable PushNotificationViewModel PushNotificationViewModel) {
        this.mPushNotificationViewModel = PushNotificationViewModel;
        synchronized(this) {
            // 0x20 is in every LiveData mask, so a new model makes the next pass read all five
            // LiveData again and move observers to the new model's LiveData; listeners are not
            // reattached because 0x40 stays clear.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the local field id given to updateLiveDataRegistration, where ids 0 to 4 are
        // description, title, counterVisible, imageUrl and badgeCount; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePushNotificationViewModelDescription(((LiveData<String>) object), fieldId);
            case 1 :
                return onChangePushNotificationViewModelTitle(((LiveData<String>) object), fieldId);
            case 2 :
                return onChangePushNotificationViewModelCounterVisible(((LiveData<Boolean>) object), fieldId);
            case 3 :
                return onChangePushNotificationViewModelImageUrl(((LiveData<String>) object), fieldId);
            case 4 :
                return onChangePushNotificationViewModelBadgeCount(((LiveData<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangePushNotificationViewModelDescription(LiveData<String> PushNotificationViewModelDescription, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other fieldId returns false and leaves the flags
        // unchanged. The next four handlers follow the same rule with 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePushNotificationViewModelTitle(LiveData<String> PushNotificationViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePushNotificationViewModelCounterVisible(LiveData<Boolean> PushNotificationViewModelCounterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePushNotificationViewModelImageUrl(LiveData<String> PushNotificationViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePushNotificationViewModelBadgeCount(LiveData<String> PushNotificationViewModelBadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change arriving mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pushNotificationViewModelDescriptionGetValue = null;
        java.lang.String pushNotificationViewModelTitleGetValue = null;
        int pushNotificationViewModelCounterVisibleViewVISIBLEViewGONE = 0;
        java.lang.String pushNotificationViewModelImageUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> pushNotificationViewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> pushNotificationViewModelBadgeCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> pushNotificationViewModelCounterVisible = null;
        java.lang.String javaLangStringPushNotificationViewModelBadgeCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> pushNotificationViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> pushNotificationViewModelImageUrl = null;
        java.lang.Boolean pushNotificationViewModelCounterVisibleGetValue = null;
        boolean safeUnboxPushNotificationViewModelCounterVisibleGetValue = false;
        // The model is read once into a local so every block and its null checks use the same
        // instance.
        PushNotificationViewModel pushNotificationViewModel = mPushNotificationViewModel;

        // 0x7f covers bits 0 to 6, so any LiveData change, a new model or a full invalidation
        // enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is description (0x1), model (0x20) and full rebind (0x40); 0x62, 0x64, 0x68 and
            // 0x70 do the same for title, counterVisible, imageUrl and badgeCount. For example, a
            // title-only change leaves flags at 0x2, so only the title block and its setText run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (pushNotificationViewModel != null) {
                        // read pushNotificationViewModel.description
                        pushNotificationViewModelDescription = pushNotificationViewModel.getDescription();
                    }
                    // Registering even a null LiveData removes the observer from the previous one,
                    // so a dropped model no longer triggers rebinds.
                    updateLiveDataRegistration(0, pushNotificationViewModelDescription);


                    // Without a model or LiveData the value stays null, and the description text
                    // is then set to null.
                    if (pushNotificationViewModelDescription != null) {
                        // read pushNotificationViewModel.description.getValue()
                        pushNotificationViewModelDescriptionGetValue = pushNotificationViewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (pushNotificationViewModel != null) {
                        // read pushNotificationViewModel.title
                        pushNotificationViewModelTitle = pushNotificationViewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, pushNotificationViewModelTitle);


                    if (pushNotificationViewModelTitle != null) {
                        // read pushNotificationViewModel.title.getValue()
                        pushNotificationViewModelTitleGetValue = pushNotificationViewModelTitle.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a true value gives VISIBLE, while
            // false, null or no model gives GONE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (pushNotificationViewModel != null) {
                        // read pushNotificationViewModel.counterVisible
                        pushNotificationViewModelCounterVisible = pushNotificationViewModel.getCounterVisible();
                    }
                    updateLiveDataRegistration(2, pushNotificationViewModelCounterVisible);


                    if (pushNotificationViewModelCounterVisible != null) {
                        // read pushNotificationViewModel.counterVisible.getValue()
                        pushNotificationViewModelCounterVisibleGetValue = pushNotificationViewModelCounterVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pushNotificationViewModel.counterVisible.getValue())
                    safeUnboxPushNotificationViewModelCounterVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(pushNotificationViewModelCounterVisibleGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(safeUnboxPushNotificationViewModelCounterVisibleGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(pushNotificationViewModel.counterVisible.getValue()) ? View.VISIBLE : View.GONE
                    pushNotificationViewModelCounterVisibleViewVISIBLEViewGONE = ((safeUnboxPushNotificationViewModelCounterVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (pushNotificationViewModel != null) {
                        // read pushNotificationViewModel.imageUrl
                        pushNotificationViewModelImageUrl = pushNotificationViewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(3, pushNotificationViewModelImageUrl);


                    if (pushNotificationViewModelImageUrl != null) {
                        // read pushNotificationViewModel.imageUrl.getValue()
                        pushNotificationViewModelImageUrlGetValue = pushNotificationViewModelImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (pushNotificationViewModel != null) {
                        // read pushNotificationViewModel.badgeCount
                        pushNotificationViewModelBadgeCount = pushNotificationViewModel.getBadgeCount();
                    }
                    updateLiveDataRegistration(4, pushNotificationViewModelBadgeCount);


                    if (pushNotificationViewModelBadgeCount != null) {
                        // read pushNotificationViewModel.badgeCount.getValue()
                        javaLangStringPushNotificationViewModelBadgeCountGetValue = pushNotificationViewModelBadgeCount.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The FrameLayout in slot 3 follows counterVisible, independent of the badge text set
            // below.
            this.mboundView3.setVisibility(pushNotificationViewModelCounterVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView4.setText(javaLangStringPushNotificationViewModelBadgeCountGetValue);
        }
        // Listeners are attached only on a full pass; because they read mPushNotificationViewModel
        // at click time, a later model change needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView7.setOnClickListener(mCallback84);
            this.notificationCard.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.notificationDescription.setText(pushNotificationViewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The LiveData object itself is passed here, not its current value, and it is null
            // when there is no model.
            tacx.android.arch.presentation.utils.BindingUtils.setNotificationImage(this.notificationImage, pushNotificationViewModelImageUrl);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.notificationTitle.setText(pushNotificationViewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was created with: 2 comes from mCallback84 on the close
        // image, 1 from mCallback83 on the card.
        switch(sourceId) {
            case 2: {
                // pushNotificationViewModel != null
                boolean pushNotificationViewModelJavaLangObjectNull = false;
                // pushNotificationViewModel
                PushNotificationViewModel pushNotificationViewModel = mPushNotificationViewModel;


                // A tap before any model is set, or after it is cleared, does nothing.
                pushNotificationViewModelJavaLangObjectNull = (pushNotificationViewModel) != (null);
                if (pushNotificationViewModelJavaLangObjectNull) {



                    pushNotificationViewModel.closeNotification();
                }
                break;
            }
            case 1: {
                // pushNotificationViewModel != null
                boolean pushNotificationViewModelJavaLangObjectNull = false;
                // pushNotificationViewModel
                PushNotificationViewModel pushNotificationViewModel = mPushNotificationViewModel;


                // As above, the card tap is dropped when no model is set.
                pushNotificationViewModelJavaLangObjectNull = (pushNotificationViewModel) != (null);
                if (pushNotificationViewModelJavaLangObjectNull) {



                    pushNotificationViewModel.notificationTapped();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pushNotificationViewModel.description
        flag 1 (0x2L): pushNotificationViewModel.title
        flag 2 (0x4L): pushNotificationViewModel.counterVisible
        flag 3 (0x8L): pushNotificationViewModel.imageUrl
        flag 4 (0x10L): pushNotificationViewModel.badgeCount
        flag 5 (0x20L): pushNotificationViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(pushNotificationViewModel.counterVisible.getValue())
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(pushNotificationViewModel.counterVisible.getValue())
    flag mapping end*/
}
