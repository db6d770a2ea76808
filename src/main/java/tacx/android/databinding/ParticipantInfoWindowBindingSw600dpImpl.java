/*
 * Binds a LiveTrainingParticipantViewModel to a participant info window: a name text, a race-state
 * text, an avatar image with the full name as its content description, and a RecyclerView of
 * indicators. Calling setViewModel, or a change in one of the four observables read from the view
 * model's observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the instance lock, rereads only the values whose bits are set,
 * re-registers listeners on the observables it read and writes the values to the views. The view
 * model's observable is cast to AndroidLiveTrainingParticipantObservable, so any other non-null
 * type there makes binding throw ClassCastException.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.live.LiveTrainingParticipantViewModel;

public class ParticipantInfoWindowBindingSw600dpImpl extends ParticipantInfoWindowBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The two guidelines have ids but no bound expressions; mapping their ids to slots 6 and 7
     * lets the constructor take them from the bindings array along with the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineHorizontal, 6);
        sViewsWithIds.put(R.id.guidelineVertical, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ParticipantInfoWindowBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 are the tagged views, cast in the private constructor, and 6 and 7
        // are the guidelines listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ParticipantInfoWindowBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, ids 0 to 3, which updateRegistration
        // fills and onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view, so the views keep no
        // binding markers once the binding is built.
        this.linearLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.profilePicture.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings reads every value and sets the
        // one-time padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x20; that is enough, because every
                // mask tested in executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38 and 0x20)
                // contains 0x20, so every read and every view write runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, whether it comes from the view
            // model, an observable or a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the id this binding accepts for its viewModel variable; any other id returns
        // false, telling the caller that this layout has no such variable.
        if (130 == variableId) {
            setViewModel((LiveTrainingParticipantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LiveTrainingParticipantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the padding-only 0x20, so a new view model
            // refreshes the name, race state, avatar, content description and indicators, but not
            // the padding.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the binding's own viewModel property, so anything observing this
        // binding sees the swap.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is fullname,
        // 1 is avatarWithBorder, 2 is fullIndicators and 3 is raceState. Returning true marks the
        // binding dirty; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableAvatarWithBorder((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullIndicators((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3 :
                return onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id leaves the flags alone and returns false. The
     * other three handlers follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname(androidx.databinding.ObservableField<java.lang.String> AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableAvatarWithBorder(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableAvatarWithBorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullIndicators(androidx.databinding.ObservableArrayList<tacx.unified.training.ui.live.LiveTrainingParticipantIndicatorViewModel> AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullIndicators, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState(androidx.databinding.ObservableField<java.lang.String> AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written sets a new bit and causes another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String raceState = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableAvatarWithBorder = null;
        android.graphics.drawable.Drawable androidLiveTrainingParticipantObservableViewModelAvatarWithBorder = null;
        java.lang.String androidLiveTrainingParticipantObservableViewModelFullname = null;
        tacx.android.ui.live.AndroidLiveTrainingParticipantObservable AndroidLiveTrainingParticipantObservableViewModel = null;
        androidx.databinding.ObservableArrayList<tacx.unified.training.ui.live.LiveTrainingParticipantIndicatorViewModel> AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullIndicators = null;
        androidx.databinding.ObservableField<java.lang.String> AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname = null;
        androidx.databinding.ObservableField<java.lang.String> AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState = null;
        tacx.unified.training.ui.live.LiveTrainingParticipantViewModel ViewModel = mViewModel;
        java.lang.String androidLiveTrainingParticipantObservableViewModelFullFullName = null;
        tacx.unified.training.ui.live.LiveTrainingParticipantObservable ViewModelObservable = null;

        // 0x3f covers all six bits, so this block runs for any pending change; each inner block
        // then reads only the values whose bits are set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (ViewModel != null) {
                // read ViewModel.viewModelObservable
                ViewModelObservable = ViewModel.getViewModelObservable();
            }


            // The observable stays null when there is no view model. Every getter below is then
            // skipped, and the views receive null values.
            if (ViewModelObservable != null) {
                // read (AndroidLiveTrainingParticipantObservable) ViewModel.viewModelObservable
                AndroidLiveTrainingParticipantObservableViewModel = (tacx.android.ui.live.AndroidLiveTrainingParticipantObservable) ViewModelObservable;
            }

            // getFullName is not behind an observable, so it is reread only on a new view model or
            // a full invalidate. A changed name there is not shown until one of those happens.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.fullName
                            androidLiveTrainingParticipantObservableViewModelFullFullName = ViewModel.getFullName();
                        }
            }


            // For example, if only the fullname observable fires, dirtyFlags is 0x1: 0x1 & 0x31 is
            // non-zero, so the name is reread, while 0x1 & 0x32 is 0, so the avatar is left as it
            // is.
            if ((dirtyFlags & 0x31L) != 0) {
                if (AndroidLiveTrainingParticipantObservableViewModel != null) {
                    // read AndroidLiveTrainingParticipantObservable.viewModelObservable.fullname
                    AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname = AndroidLiveTrainingParticipantObservableViewModel.getFullname();
                }
                // Registering the current field, which may be null, moves the slot 0 listener from
                // any earlier observable to this one, so changes from a replaced view model's
                // field stop reaching this binding.
                updateRegistration(0, AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname);

                if (AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname != null) {
                    // read AndroidLiveTrainingParticipantObservable.viewModelObservable.fullname.get()
                    androidLiveTrainingParticipantObservableViewModelFullname = AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (AndroidLiveTrainingParticipantObservableViewModel != null) {
                    // read AndroidLiveTrainingParticipantObservable.viewModelObservable.avatarWithBorder
                    AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableAvatarWithBorder = AndroidLiveTrainingParticipantObservableViewModel.getAvatarWithBorder();
                }
                updateRegistration(1, AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableAvatarWithBorder);

                if (AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableAvatarWithBorder != null) {
                    // read AndroidLiveTrainingParticipantObservable.viewModelObservable.avatarWithBorder.get()
                    androidLiveTrainingParticipantObservableViewModelAvatarWithBorder = AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableAvatarWithBorder.get();
                }
            }
            // Only the list reference is registered and passed on; the adapter reads the list's
            // contents itself.
            if ((dirtyFlags & 0x34L) != 0) {
                if (AndroidLiveTrainingParticipantObservableViewModel != null) {
                    // read AndroidLiveTrainingParticipantObservable.viewModelObservable.fullIndicators
                    AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullIndicators = AndroidLiveTrainingParticipantObservableViewModel.getFullIndicators();
                }
                updateRegistration(2, AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullIndicators);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (AndroidLiveTrainingParticipantObservableViewModel != null) {
                    // read AndroidLiveTrainingParticipantObservable.viewModelObservable.raceState
                    AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState = AndroidLiveTrainingParticipantObservableViewModel.getRaceState();
                }
                updateRegistration(3, AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState);

                if (AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState != null) {
                    // read AndroidLiveTrainingParticipantObservable.viewModelObservable.raceState.get()
                    raceState = AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState.get();
                }
            }
        }
        // Bit 0x20 is set only by invalidateAll, so padding start is computed once from resources
        // as profile_image_large minus medium_gutter plus small_gutter. For example, 64, 16 and 8
        // px would give 56 px.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView1, (float) this.mboundView1.getResources().getDimension(R.dimen.profile_image_large) - (float)this.mboundView1.getResources().getDimension(R.dimen.medium_gutter) + (float)this.mboundView1.getResources().getDimension(R.dimen.small_gutter));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidLiveTrainingParticipantObservableViewModelFullname);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, raceState);
        }
        // The content description follows the view model's full name and updates on the same bits
        // as the getFullName read.
        if ((dirtyFlags & 0x30L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.profilePicture.setContentDescription(androidLiveTrainingParticipantObservableViewModelFullFullName);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.profilePicture, androidLiveTrainingParticipantObservableViewModelAvatarWithBorder);
        }
        // Passes the indicator list, or null when there is no view model, to the static adapter
        // that fills the RecyclerView.
        if ((dirtyFlags & 0x34L) != 0) {

            tacx.android.ui.live.ParticipantIndicatorsAdapter.setParticipantIndicators(this.recyclerView, AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullIndicators);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullname
        flag 1 (0x2L): AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableAvatarWithBorder
        flag 2 (0x4L): AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableFullIndicators
        flag 3 (0x8L): AndroidLiveTrainingParticipantObservableViewModelGetViewModelObservableRaceState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
