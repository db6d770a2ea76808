/*
 * Keeps the opponent list item's avatar, title and subtitle in step with an
 * OpponentParticipantListItemViewModel. Setting the model, or a change in the observed subTitle or
 * avatar field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose mask matches. The subtitle and
 * avatar come from the model's observer, cast to AndroidOpponentParticipantListItemObservable,
 * whose two ObservableFields are tracked as local fields 0 and 1. The title is read directly from
 * the model and is refreshed only when the model is set or everything is invalidated.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ParticipantListItemOpponentBindingImpl extends ParticipantListItemOpponentBinding  {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Four binding slots are mapped: index 0 is the root ConstraintLayout, 1 the avatar, 2 the
     * title and 3 the subtitle, as the private constructor's casts show.
     */
    public ParticipantListItemOpponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ParticipantListItemOpponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: the subtitle field at id 0 and the avatar
        // field at id 1, the ids used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on every bound view once mapped, and setRootTag then attaches this
        // binding to the root view.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it. Since 0x8 lies inside every mask tested in executeBindings
     * (0xd, 0xe, 0xc), one pass refreshes the avatar, subtitle and title, e.g. 0x8 & 0xd = 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 130 is accepted and routed to setViewModel. Any other id leaves the binding
     * untouched and returns false, so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.common.participants.OpponentParticipantListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside all three view masks, so a new model refreshes every view and re-points
     * both field registrations to the new model's fields. notifyPropertyChanged(130) informs
     * listeners of the binding itself.
     */
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.common.participants.OpponentParticipantListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidOpponentParticipantListItemObservableViewModelViewModelObservableSubTitle((androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString>) object, fieldId);
            case 1 :
                return onChangeAndroidOpponentParticipantListItemObservableViewModelViewModelObservableAvatar((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidOpponentParticipantListItemObservableViewModelViewModelObservableSubTitle(androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> androidOpponentParticipantListItemObservableViewModelViewModelObservableSubTitle, int fieldId) {
        // Only fieldId 0 marks the subtitle dirty with 0x1; a change reported under any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidOpponentParticipantListItemObservableViewModelViewModelObservableAvatar(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidOpponentParticipantListItemObservableViewModelViewModelObservableAvatar, int fieldId) {
        // Same rule for the avatar field, which sets bit 0x2.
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
        // The flags are copied and zeroed in one locked step, so a change arriving while the views
        // are being set adds fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.training.util.SpannableString androidOpponentParticipantListItemObservableViewModelViewModelObservableSubTitleGet = null;
        tacx.unified.training.ui.training.modern.common.participants.OpponentParticipantListItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> androidOpponentParticipantListItemObservableViewModelViewModelObservableSubTitle = null;
        tacx.unified.training.ui.training.modern.common.participants.OpponentParticipantListItemObserver viewModelObservable = null;
        tacx.unified.training.util.SpannableString viewModelTitle = null;
        android.graphics.drawable.Drawable androidOpponentParticipantListItemObservableViewModelViewModelObservableAvatarGet = null;
        tacx.android.ui.training.modern.pages.common.participants.AndroidOpponentParticipantListItemObservable androidOpponentParticipantListItemObservableViewModelViewModelObservable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidOpponentParticipantListItemObservableViewModelViewModelObservableAvatar = null;

        // 0xf covers all four flags, so the observer is read on any pass. A null model or observer
        // leaves every value null, and the views then receive null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                // The observer is cast without a type check, so an observer of any other class
                // throws ClassCastException here.
                if (viewModelObservable != null) {
                    // read (AndroidOpponentParticipantListItemObservable) viewModelObservable
                    androidOpponentParticipantListItemObservableViewModelViewModelObservable = (tacx.android.ui.training.modern.pages.common.participants.AndroidOpponentParticipantListItemObservable) viewModelObservable;
                }


            // 0xd combines the subtitle, model and invalidate bits. For example, a subtitle change
            // alone sets 0x1: 0x1 & 0xd = 0x1, while 0x1 & 0xe and 0x1 & 0xc are 0, so only the
            // subtitle text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (androidOpponentParticipantListItemObservableViewModelViewModelObservable != null) {
                        // read (AndroidOpponentParticipantListItemObservable) viewModelObservable.subTitle
                        androidOpponentParticipantListItemObservableViewModelViewModelObservableSubTitle = androidOpponentParticipantListItemObservableViewModelViewModelObservable.getSubTitle();
                    }
                    // Moves the listener for local field 0 to the current subtitle field. When
                    // that field is null the previous listener is dropped, so an old model's field
                    // no longer triggers rebinds.
                    updateRegistration(0, androidOpponentParticipantListItemObservableViewModelViewModelObservableSubTitle);


                if (androidOpponentParticipantListItemObservableViewModelViewModelObservableSubTitle != null) {
                    // read (AndroidOpponentParticipantListItemObservable) viewModelObservable.subTitle.get()
                    androidOpponentParticipantListItemObservableViewModelViewModelObservableSubTitleGet = androidOpponentParticipantListItemObservableViewModelViewModelObservableSubTitle.get();
                }
            }
            // 0xe pairs the avatar bit 0x2 with the model and invalidate bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (androidOpponentParticipantListItemObservableViewModelViewModelObservable != null) {
                        // read (AndroidOpponentParticipantListItemObservable) viewModelObservable.avatar
                        androidOpponentParticipantListItemObservableViewModelViewModelObservableAvatar = androidOpponentParticipantListItemObservableViewModelViewModelObservable.getAvatar();
                    }
                    // Same re-registration for local field 1, the avatar field.
                    updateRegistration(1, androidOpponentParticipantListItemObservableViewModelViewModelObservableAvatar);


                if (androidOpponentParticipantListItemObservableViewModelViewModelObservableAvatar != null) {
                    // read (AndroidOpponentParticipantListItemObservable) viewModelObservable.avatar.get()
                    androidOpponentParticipantListItemObservableViewModelViewModelObservableAvatarGet = androidOpponentParticipantListItemObservableViewModelViewModelObservableAvatar.get();
                }
            }
            // 0xc holds only the model and invalidate bits, since the title is a plain getter with
            // no observable field behind it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        // Views are written only after all reads, each guarded by the same mask used to read its
        // value.
        if ((dirtyFlags & 0xeL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.avatar, androidOpponentParticipantListItemObservableViewModelViewModelObservableAvatarGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            tacx.android.binding.TextViewBindingAdapter.setText(this.subTitle, androidOpponentParticipantListItemObservableViewModelViewModelObservableSubTitleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            tacx.android.binding.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.subTitle
        flag 1 (0x2L): viewModel.viewModelObservable.avatar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
