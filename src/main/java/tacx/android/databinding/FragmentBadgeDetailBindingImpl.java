/*
 * Pushes the badge detail view model's LiveData values into the screen's views and wires the
 * toolbar's back button. The constructor locates the views once through mapBindings. Each LiveData
 * the model exposes is observed in its own slot, 0 to 5, and owns one bit of mDirtyFlags. Bit 6
 * marks a replaced model and bit 7 a full invalidation, and setting either bit schedules a rebind.
 * executeBindings takes and clears the flags under the lock, re-reads only the sources whose masks
 * match, re-registers their observers, and writes the results into the views and the included
 * toolbar binding. Toolbar navigation clicks come back through _internalCallbackOnClick, which
 * calls back() on the model when one is set.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tacx.android.generated.callback.OnClickListener;

public class FragmentBadgeDetailBindingImpl extends FragmentBadgeDetailBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: the toolbar layout included under the root (index 0) is
        // resolved into slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] { tacx.android.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // loading_layout is found by its id rather than by a binding tag and lands in slot 8.
        sViewsWithIds.put(tacx.android.R.id.loading_layout, 8);
    }
    // views
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback178;

    public FragmentBadgeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a ten-entry array indexed as sIncludes and
        // sViewsWithIds lay out; the private constructor picks the entries apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBadgeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the six LiveData slots handled in onFieldChange; slot 7 holds the
        // available-since text, 5 the description, 2 and 3 the two images, 4 the title, 6 the
        // earned-on text, and loadingLayout is null when slot 8 is empty.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (tacx.android.databinding.ViewLoadingCircleBinding) (bindings[8] != null ? tacx.android.databinding.ViewLoadingCircleBinding.bind((android.view.View) bindings[8]) : null)
            );
        // Clearing the tag drops the marker the layout used to locate each view, once the view has
        // been resolved.
        this.badgeAvailableSince.setTag(null);
        this.badgeDetailDescription.setTag(null);
        this.badgeDetailImage.setTag(null);
        this.badgeDetailImageGreyscale.setTag(null);
        this.badgeDetailTitle.setTag(null);
        this.badgeEarnedOn.setTag(null);
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[9];
        // Registers the toolbar binding as contained, so it is handled as part of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root view to this binding so bind(view) on it can find this instance again.
        setRootTag(root);
        // listeners
        mCallback178 = new OnClickListener(this, 1);
        // The listener must exist before this first pass, because the pass hands it to the toolbar
        // under bit 7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x80 is part of every source mask (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so one full pass re-reads every source and also
                // reapplies the toolbar icon and listener.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so a binding counts as pending from
            // construction onward.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the toolbar still counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id this layout uses for its view model; any other id returns false so
        // the caller knows the variable does not belong to this layout.
        if (13 == variableId) {
            setBadgeDetailViewModel((tacx.android.arch.presentation.badges.detail.BadgeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBadgeDetailViewModel(@Nullable tacx.android.arch.presentation.badges.detail.BadgeDetailViewModel BadgeDetailViewModel) {
        // The model is stored before the flag is set, so the rebind reads the new model; bit 0x40
        // lies in every source mask, so all six sources are fetched again from it.
        this.mBadgeDetailViewModel = BadgeDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the @Bindable property that it changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observers need a lifecycle owner, and the contained toolbar binding receives
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n; a true return means the change should trigger a rebind, while an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeDetailViewModelBadgeDetailState((androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.badge.BadgeDetail>>) object, fieldId);
            case 1 :
                return onChangeBadgeDetailViewModelAvailableDateFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBadgeDetailViewModelDescriptionFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBadgeDetailViewModelEarnedDateFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBadgeDetailViewModelIsBadgeEarned((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBadgeDetailViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadgeDetailViewModelBadgeDetailState(androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.badge.BadgeDetail>> BadgeDetailViewModelBadgeDetailState, int fieldId) {
        // Only fieldId 0 counts as a change of this LiveData; any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, which sets bit 0x2.
     */
    private boolean onChangeBadgeDetailViewModelAvailableDateFormatted(androidx.lifecycle.LiveData<java.lang.String> BadgeDetailViewModelAvailableDateFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeDetailViewModelDescriptionFormatted(androidx.lifecycle.LiveData<java.lang.String> BadgeDetailViewModelDescriptionFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeDetailViewModelEarnedDateFormatted(androidx.lifecycle.LiveData<java.lang.String> BadgeDetailViewModelEarnedDateFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeDetailViewModelIsBadgeEarned(androidx.lifecycle.LiveData<java.lang.Boolean> BadgeDetailViewModelIsBadgeEarned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the toolbar title, sets bit 0x20.
     */
    private boolean onChangeBadgeDetailViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> BadgeDetailViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeDetailViewModelAvailableDateFormattedGetValue = null;
        tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.badge.BadgeDetail> badgeDetailViewModelBadgeDetailState = null;
        java.lang.String badgeDetailViewModelDescriptionFormattedGetValue = null;
        java.lang.String badgeDetailPhotoUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> badgeDetailViewModelEarnedDateFormatted = null;
        java.lang.String badgeDetailViewModelTitleGetValue = null;
        java.lang.String badgeDetailViewModelBadgeDetailStateComponent2GetTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> badgeDetailViewModelDescriptionFormatted = null;
        // The model is read once into a local, so every section of this pass works from the same
        // instance.
        tacx.android.arch.presentation.badges.detail.BadgeDetailViewModel badgeDetailViewModel = mBadgeDetailViewModel;
        int badgeDetailViewModelIsBadgeEarnedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> badgeDetailViewModelIsBadgeEarned = null;
        java.lang.String badgeDetailViewModelEarnedDateFormattedGetValue = null;
        androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.badge.BadgeDetail>> badgeDetailViewModelBadgeDetailState1 = null;
        boolean badgeDetailViewModelIsBadgeEarnedGetValue = false;
        int badgeDetailViewModelIsBadgeEarnedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> badgeDetailViewModelAvailableDateFormatted = null;
        tacx.unified.training.arch.domain.model.badge.BadgeDetail badgeDetailViewModelBadgeDetailStateComponent2 = null;
        androidx.lifecycle.LiveData<java.lang.String> badgeDetailViewModelTitle = null;

        // 0xff covers bits 0 to 7.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 (state changed), bit 6 (model replaced) and bit 7 (full invalidation).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (badgeDetailViewModel != null) {
                        // read badgeDetailViewModel.getBadgeDetailState()
                        badgeDetailViewModelBadgeDetailState1 = badgeDetailViewModel.getBadgeDetailState();
                    }
                    // Moves the slot 0 observer onto the current LiveData, or removes it when that
                    // is null, so a replaced model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, badgeDetailViewModelBadgeDetailState1);


                    if (badgeDetailViewModelBadgeDetailState1 != null) {
                        // read badgeDetailViewModel.getBadgeDetailState().getValue()
                        badgeDetailViewModelBadgeDetailState = badgeDetailViewModelBadgeDetailState1.getValue();
                    }


                    // A null at any step (no model, no LiveData, no value, no BadgeDetail) leaves
                    // the image URL and the title null.
                    if (badgeDetailViewModelBadgeDetailState != null) {
                        // read badgeDetailViewModel.getBadgeDetailState().getValue().component2()
                        badgeDetailViewModelBadgeDetailStateComponent2 = badgeDetailViewModelBadgeDetailState.component2();
                    }


                    if (badgeDetailViewModelBadgeDetailStateComponent2 != null) {
                        // read badgeDetailViewModel.getBadgeDetailState().getValue().component2().getImageUrl()
                        badgeDetailPhotoUrl = badgeDetailViewModelBadgeDetailStateComponent2.getImageUrl();
                        // read badgeDetailViewModel.getBadgeDetailState().getValue().component2().getTitle()
                        badgeDetailViewModelBadgeDetailStateComponent2GetTitle = badgeDetailViewModelBadgeDetailStateComponent2.getTitle();
                    }
            }
            // Example: when only the available date changes, dirtyFlags is 0x2, and 0x2 & 0xc2 is
            // non-zero, so this section runs, while 0x2 & 0xc1 is zero and the state section is
            // skipped.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (badgeDetailViewModel != null) {
                        // read badgeDetailViewModel.getAvailableDateFormatted()
                        badgeDetailViewModelAvailableDateFormatted = badgeDetailViewModel.getAvailableDateFormatted();
                    }
                    updateLiveDataRegistration(1, badgeDetailViewModelAvailableDateFormatted);


                    if (badgeDetailViewModelAvailableDateFormatted != null) {
                        // read badgeDetailViewModel.getAvailableDateFormatted().getValue()
                        badgeDetailViewModelAvailableDateFormattedGetValue = badgeDetailViewModelAvailableDateFormatted.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (badgeDetailViewModel != null) {
                        // read badgeDetailViewModel.getDescriptionFormatted()
                        badgeDetailViewModelDescriptionFormatted = badgeDetailViewModel.getDescriptionFormatted();
                    }
                    updateLiveDataRegistration(2, badgeDetailViewModelDescriptionFormatted);


                    if (badgeDetailViewModelDescriptionFormatted != null) {
                        // read badgeDetailViewModel.getDescriptionFormatted().getValue()
                        badgeDetailViewModelDescriptionFormattedGetValue = badgeDetailViewModelDescriptionFormatted.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (badgeDetailViewModel != null) {
                        // read badgeDetailViewModel.getEarnedDateFormatted()
                        badgeDetailViewModelEarnedDateFormatted = badgeDetailViewModel.getEarnedDateFormatted();
                    }
                    updateLiveDataRegistration(3, badgeDetailViewModelEarnedDateFormatted);


                    if (badgeDetailViewModelEarnedDateFormatted != null) {
                        // read badgeDetailViewModel.getEarnedDateFormatted().getValue()
                        badgeDetailViewModelEarnedDateFormattedGetValue = badgeDetailViewModelEarnedDateFormatted.getValue();
                    }
            }
            // 0xd0 is bit 4 plus bits 6 and 7; this section works out two opposite visibilities
            // from one Boolean.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (badgeDetailViewModel != null) {
                        // read badgeDetailViewModel.isBadgeEarned()
                        badgeDetailViewModelIsBadgeEarned = badgeDetailViewModel.isBadgeEarned();
                    }
                    updateLiveDataRegistration(4, badgeDetailViewModelIsBadgeEarned);


                    if (badgeDetailViewModelIsBadgeEarned != null) {
                        // read badgeDetailViewModel.isBadgeEarned().getValue()
                        badgeDetailViewModelIsBadgeEarnedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(badgeDetailViewModelIsBadgeEarned.getValue());
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(badgeDetailViewModelIsBadgeEarnedGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read badgeDetailViewModel.isBadgeEarned().getValue() ? View.VISIBLE : View.GONE
                    badgeDetailViewModelIsBadgeEarnedViewVISIBLEViewGONE = ((badgeDetailViewModelIsBadgeEarnedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read badgeDetailViewModel.isBadgeEarned().getValue() ? View.GONE : View.VISIBLE
                    badgeDetailViewModelIsBadgeEarnedViewGONEViewVISIBLE = ((badgeDetailViewModelIsBadgeEarnedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe0 is bit 5 plus bits 6 and 7; this LiveData feeds the toolbar title, not the
            // title view.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (badgeDetailViewModel != null) {
                        // read badgeDetailViewModel.getTitle()
                        badgeDetailViewModelTitle = badgeDetailViewModel.getTitle();
                    }
                    updateLiveDataRegistration(5, badgeDetailViewModelTitle);


                    if (badgeDetailViewModelTitle != null) {
                        // read badgeDetailViewModel.getTitle().getValue()
                        badgeDetailViewModelTitleGetValue = badgeDetailViewModelTitle.getValue();
                    }
            }
        }
        // Each view is written under the same mask as its read, so views whose sources did not
        // change are left untouched.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeAvailableSince, badgeDetailViewModelAvailableDateFormattedGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeDetailDescription, badgeDetailViewModelDescriptionFormattedGetValue);
        }
        // Earned shows badgeDetailImage and hides the greyscale copy, and false or null does the
        // reverse, so exactly one of the two images is visible.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.badgeDetailImage.setVisibility(badgeDetailViewModelIsBadgeEarnedViewVISIBLEViewGONE);
            this.badgeDetailImageGreyscale.setVisibility(badgeDetailViewModelIsBadgeEarnedViewGONEViewVISIBLE);
        }
        // Both image views get the same URL from the BadgeDetail, and badgeDetailTitle takes its
        // text from the BadgeDetail rather than from getTitle().
        if ((dirtyFlags & 0xc1L) != 0) {

            tacx.android.arch.presentation.utils.BindingUtils.setBadgeImage(this.badgeDetailImage, badgeDetailPhotoUrl);
            tacx.android.arch.presentation.utils.BindingUtils.setBadgeGreyscaleImage(this.badgeDetailImageGreyscale, badgeDetailPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeDetailTitle, badgeDetailViewModelBadgeDetailStateComponent2GetTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeEarnedOn, badgeDetailViewModelEarnedDateFormattedGetValue);
        }
        // Bit 7 is set only by invalidateAll and by the all-ones starting value, so the icon and
        // click listener are reapplied on full invalidations, not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), tacx.android.R.drawable.ic_chevron_left));
            this.mboundView0.setNavigationOnClickListener(mCallback178);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The toolbar title comes from the separate getTitle() LiveData.
            this.mboundView0.setTitle(badgeDetailViewModelTitleGetValue);
        }
        // Runs the toolbar's own pending bindings after this pass has set its values.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // badgeDetailViewModel != null
        boolean badgeDetailViewModelJavaLangObjectNull = false;
        // badgeDetailViewModel
        tacx.android.arch.presentation.badges.detail.BadgeDetailViewModel badgeDetailViewModel = mBadgeDetailViewModel;



        // The source id is not checked, since 1 is the only listener; a click that arrives before
        // a model is set does nothing.
        badgeDetailViewModelJavaLangObjectNull = (badgeDetailViewModel) != (null);
        if (badgeDetailViewModelJavaLangObjectNull) {


            badgeDetailViewModel.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeDetailViewModel.getBadgeDetailState()
        flag 1 (0x2L): badgeDetailViewModel.getAvailableDateFormatted()
        flag 2 (0x4L): badgeDetailViewModel.getDescriptionFormatted()
        flag 3 (0x8L): badgeDetailViewModel.getEarnedDateFormatted()
        flag 4 (0x10L): badgeDetailViewModel.isBadgeEarned()
        flag 5 (0x20L): badgeDetailViewModel.getTitle()
        flag 6 (0x40L): badgeDetailViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): badgeDetailViewModel.isBadgeEarned().getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): badgeDetailViewModel.isBadgeEarned().getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): badgeDetailViewModel.isBadgeEarned().getValue() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): badgeDetailViewModel.isBadgeEarned().getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
