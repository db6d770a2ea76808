/*
 * Binds a BadgeDetailViewModel to the badge detail layout. Six LiveData values from the view model
 * drive the toolbar title, the badge title, the description, the two date texts, the badge image
 * and whether the colour or the greyscale image shows; the included toolbar also gets a back icon
 * and a click handler. Setters and LiveData change callbacks only set bits in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later snapshots those bits, re-reads and re-registers
 * only the affected LiveData, and writes the values to the views. Bit 0x80 (full refresh) is in
 * every mask, and bit 0x40 (new view model) is in every mask except the toolbar icon one.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import tacx.android.R;

public class FragmentBadgeDetailBindingLandImpl extends FragmentBadgeDetailBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The view at index 0 includes the toolbar layout, and its ToolbarBinding lands at index 9
        // of the bindings array, which the constructor casts and registers as a contained binding.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{9}, new int[]{R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The loading layout is found by its id and placed at index 8; the constructor wraps it
        // with ViewLoadingCircleBinding.bind only when that slot is non-null.
        sViewsWithIds.put(R.id.loading_layout, 8);
    }

    private final LinearLayout mboundView01;

    private final FrameLayout mboundView1;

    /**
     * Binding of the included toolbar: its title, icon and listener are set from executeBindings,
     * and its own pending work is run by executeBindingsOn at the end of each pass.
     */
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView0;

    /**
     * One click listener, reused across binds; it forwards clicks to _internalCallbackOnClick with
     * source id 1.
     */
    private final android.view.View.OnClickListener mCallback114;

    /**
     * Pending-work bits: 0x1 to 0x20 stand for the six LiveData fields with local ids 0 to 5, 0x40
     * for a new view model and 0x80 for a full refresh. It starts at -1, all bits set, and the
     * constructor's invalidateAll call replaces that with 0x80.
     */
    private long mDirtyFlags = -1;

    public FragmentBadgeDetailBindingLandImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root view and fills a 10-slot array, indices 0 to 9, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentBadgeDetailBindingLandImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 6 is the count of observed local fields, matching the six LiveData registrations with
        // ids 0 to 5 in executeBindings.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (bindings[8]) != null ? tacx.android.databinding.ViewLoadingCircleBinding.bind((android.view.View) bindings[8]) : null
        );
        // Tags are cleared once each view has been resolved into its field.
        this.badgeAvailableSince.setTag(null);
        this.badgeDetailDescription.setTag(null);
        this.badgeDetailImage.setTag(null);
        this.badgeDetailImageGreyscale.setTag(null);
        this.badgeDetailTitle.setTag(null);
        this.badgeEarnedOn.setTag(null);
        this.mboundView0 = (tacx.android.databinding.ToolbarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback114 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; mCallback114 must already exist, because that pass hands
        // it to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x80 is enough: it is part of every mask tested in executeBindings, so
            // every branch runs on the next pass.
            mDirtyFlags = 128;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the toolbar counts; the toolbar is asked
            // outside this lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the same id that setBadgeDetailViewModel passes to notifyPropertyChanged. Any
        // other id returns false, so the caller can tell the variable was not accepted; a value of
        // the wrong type fails on the cast.
        if (13 == variableId) {
            setBadgeDetailViewModel((tacx.android.arch.presentation.badges.detail.BadgeDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBadgeDetailViewModel(@Nullable tacx.android.arch.presentation.badges.detail.BadgeDetailViewModel BadgeDetailViewModel) {
        this.mBadgeDetailViewModel = BadgeDetailViewModel;
        synchronized (this) {
            // 0x40 is in every data mask (0xc1 through 0xe0) but not in the toolbar icon mask
            // 0x80. A new view model therefore re-reads and re-registers all six LiveData values
            // but does not touch the navigation icon or listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar's own LiveData observers follow the same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so case n
        // sets bit 1 << n; for example, case 3 sets 0x8, which later refreshes only the
        // earned-date text.
        switch (localFieldId) {
            case 0:
                return onChangeBadgeDetailViewModelBadgeDetailState((androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.badge.BadgeDetail>>) object, fieldId);
            case 1:
                return onChangeBadgeDetailViewModelAvailableDateFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeBadgeDetailViewModelDescriptionFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeBadgeDetailViewModelEarnedDateFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeBadgeDetailViewModelIsBadgeEarned((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeBadgeDetailViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBadgeDetailViewModelBadgeDetailState(androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.badge.BadgeDetail>> BadgeDetailViewModelBadgeDetailState, int fieldId) {
        // Only a fieldId of 0 marks the field dirty and returns true so the base class schedules a
        // rebind; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeDetailViewModelAvailableDateFormatted(androidx.lifecycle.LiveData<java.lang.String> BadgeDetailViewModelAvailableDateFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeDetailViewModelDescriptionFormatted(androidx.lifecycle.LiveData<java.lang.String> BadgeDetailViewModelDescriptionFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeDetailViewModelEarnedDateFormatted(androidx.lifecycle.LiveData<java.lang.String> BadgeDetailViewModelEarnedDateFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeDetailViewModelIsBadgeEarned(androidx.lifecycle.LiveData<java.lang.Boolean> BadgeDetailViewModelIsBadgeEarned, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeDetailViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> BadgeDetailViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeDetailViewModelAvailableDateFormatted = null;
        java.lang.String badgeDetailViewModelDescriptionFormatted = null;
        java.lang.String badgeDetailViewModelEarnedDateFormatted = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> badgeDetailViewModelIsBadgeEarned1 = null;
        // The view model is read once into a local, so every branch of this pass sees the same
        // instance even if the setter runs meanwhile.
        tacx.android.arch.presentation.badges.detail.BadgeDetailViewModel badgeDetailViewModel = mBadgeDetailViewModel;
        androidx.lifecycle.LiveData<tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.badge.BadgeDetail>> badgeDetailViewModelBadgeDetailState = null;
        java.lang.String badgeDetailViewModelTitle = null;
        java.lang.String badgeDetailViewModelBadgeDetailTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> badgeDetailViewModelDescriptionFormatted1 = null;
        androidx.lifecycle.LiveData<java.lang.String> badgeDetailViewModelEarnedDateFormatted1 = null;
        int badgeDetailImageGreyscaleVisibleBadgeDetailImageGoneVi = 0;
        tacx.unified.training.arch.domain.model.badge.BadgeDetail badgeDetailViewModelBadgeDetailComponent2 = null;
        tacx.android.arch.data.utils.DataState<tacx.unified.training.arch.domain.model.badge.BadgeDetail> badgeDetailViewModelBadgeDetailStateValue = null;
        java.lang.String badgeDetailViewModelImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> badgeDetailViewModelAvailableDateFormatted1 = null;
        androidx.lifecycle.LiveData<java.lang.String> badgeDetailViewModelTitle1 = null;
        int badgeDetailImageGreyscaleVisibleBadgeDetailImageGoneVi2 = 0;
        boolean badgeDetailViewModelIsBadgeEarnedViewGoneViewVisible = false;

        // 0xff covers the eight request bits; each later branch tests a narrower mask.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means full refresh, new view model or a badgeDetailState change; this is the
            // only place the image URL and badge title are read.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (badgeDetailViewModel != null) {
                    // read BadgeDetailViewModel.badgeDetailState
                    badgeDetailViewModelBadgeDetailState = badgeDetailViewModel.getBadgeDetailState();
                }
                // Called even when the LiveData is null, so that local id 0 then observes nothing.
                updateLiveDataRegistration(0, badgeDetailViewModelBadgeDetailState);


                if (badgeDetailViewModelBadgeDetailState != null) {
                    // read BadgeDetailViewModel.badgeDetailState.value
                    badgeDetailViewModelBadgeDetailStateValue = badgeDetailViewModelBadgeDetailState.getValue();
                }


                // Any null along view model, LiveData, value or component2() leaves imageUrl and
                // title null; the title text is then cleared and the image helpers receive null.
                if (badgeDetailViewModelBadgeDetailStateValue != null) {
                    // read BadgeDetailViewModel.badgeDetailState.value.component2()
                    badgeDetailViewModelBadgeDetailComponent2 = badgeDetailViewModelBadgeDetailStateValue.component2();
                }
                if (badgeDetailViewModelBadgeDetailComponent2 != null) {
                    // read BadgeDetailViewModel.badgeDetailState.value.component2().imageUrl
                    badgeDetailViewModelImageUrl = badgeDetailViewModelBadgeDetailComponent2.getImageUrl();
                    // read BadgeDetailViewModel.badgeDetailState.value.component2().title
                    badgeDetailViewModelBadgeDetailTitle = badgeDetailViewModelBadgeDetailComponent2.getTitle();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (badgeDetailViewModel != null) {
                    // read BadgeDetailViewModel.availableDateFormatted
                    badgeDetailViewModelAvailableDateFormatted1 = badgeDetailViewModel.getAvailableDateFormatted();
                }
                // The remaining LiveData values follow the same pattern: read the LiveData,
                // register it under its local id, then take its value or keep null.
                updateLiveDataRegistration(1, badgeDetailViewModelAvailableDateFormatted1);


                if (badgeDetailViewModelAvailableDateFormatted1 != null) {
                    // read BadgeDetailViewModel.availableDateFormatted.getValue()
                    badgeDetailViewModelAvailableDateFormatted = badgeDetailViewModelAvailableDateFormatted1.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (badgeDetailViewModel != null) {
                    // read BadgeDetailViewModel.descriptionFormatted
                    badgeDetailViewModelDescriptionFormatted1 = badgeDetailViewModel.getDescriptionFormatted();
                }
                updateLiveDataRegistration(2, badgeDetailViewModelDescriptionFormatted1);


                if (badgeDetailViewModelDescriptionFormatted1 != null) {
                    // read BadgeDetailViewModel.descriptionFormatted.getValue()
                    badgeDetailViewModelDescriptionFormatted = badgeDetailViewModelDescriptionFormatted1.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                if (badgeDetailViewModel != null) {
                    // read BadgeDetailViewModel.earnedDateFormatted
                    badgeDetailViewModelEarnedDateFormatted1 = badgeDetailViewModel.getEarnedDateFormatted();
                }
                updateLiveDataRegistration(3, badgeDetailViewModelEarnedDateFormatted1);


                if (badgeDetailViewModelEarnedDateFormatted1 != null) {
                    // read BadgeDetailViewModel.earnedDateFormatted.getValue()
                    badgeDetailViewModelEarnedDateFormatted = badgeDetailViewModelEarnedDateFormatted1.getValue();
                }
            }
            // 0xd0 means full refresh, new view model or a badgeEarned change; the two
            // visibilities are computed as opposites.
            if ((dirtyFlags & 0xd0L) != 0) {


                if (badgeDetailViewModel != null) {
                    // read BadgeDetailViewModel.badgeEarned
                    badgeDetailViewModelIsBadgeEarned1 = badgeDetailViewModel.isBadgeEarned();
                }
                updateLiveDataRegistration(4, badgeDetailViewModelIsBadgeEarned1);


                // safeUnbox turns a null Boolean into false, so with no value yet the badge counts
                // as not earned: badgeDetailImage becomes GONE and badgeDetailImageGreyscale
                // VISIBLE, and true gives the reverse.
                if (badgeDetailViewModelIsBadgeEarned1 != null) {
                    // read BadgeDetailViewModel.badgeEarned.getValue()
                    badgeDetailViewModelIsBadgeEarnedViewGoneViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(badgeDetailViewModelIsBadgeEarned1.getValue());
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(badgeDetailViewModelIsBadgeEarnedViewGoneViewVisible) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read BadgeDetailViewModel.badgeEarned.getValue() ? View.VISIBLE : View.GONE
                    badgeDetailImageGreyscaleVisibleBadgeDetailImageGoneVi = ((badgeDetailViewModelIsBadgeEarnedViewGoneViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read BadgeDetailViewModel.badgeEarned.getValue() ? View.GONE : View.VISIBLE
                    badgeDetailImageGreyscaleVisibleBadgeDetailImageGoneVi2 = ((badgeDetailViewModelIsBadgeEarnedViewGoneViewVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                if (badgeDetailViewModel != null) {
                    // read BadgeDetailViewModel.title
                    badgeDetailViewModelTitle1 = badgeDetailViewModel.getTitle();
                }
                updateLiveDataRegistration(5, badgeDetailViewModelTitle1);


                if (badgeDetailViewModelTitle1 != null) {
                    // read BadgeDetailViewModel.title.getValue()
                    badgeDetailViewModelTitle = badgeDetailViewModelTitle1.getValue();
                }
            }
        }
        // Views are written only for groups whose bits were dirty; null values from a missing view
        // model are still written, which clears the text.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeAvailableSince, badgeDetailViewModelAvailableDateFormatted);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeDetailDescription, badgeDetailViewModelDescriptionFormatted);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.badgeDetailImage.setVisibility(badgeDetailImageGreyscaleVisibleBadgeDetailImageGoneVi);
            this.badgeDetailImageGreyscale.setVisibility(badgeDetailImageGreyscaleVisibleBadgeDetailImageGoneVi2);
        }
        // Both images get the same URL, and the visibilities set above decide which one shows.
        if ((dirtyFlags & 0xc1L) != 0) {

            tacx.android.arch.presentation.utils.BindingUtils.setBadgeImage(this.badgeDetailImage, badgeDetailViewModelImageUrl);
            tacx.android.arch.presentation.utils.BindingUtils.setBadgeGreyscaleImage(this.badgeDetailImageGreyscale, badgeDetailViewModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeDetailTitle, badgeDetailViewModelBadgeDetailTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeEarnedOn, badgeDetailViewModelEarnedDateFormatted);
        }
        // Only a full refresh sets the back icon and click listener, since neither depends on the
        // view model.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setNavigationIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_chevron_left));
            this.mboundView0.setNavigationOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The toolbar title comes from the title LiveData, not from the badge title read out
            // of badgeDetailState.
            this.mboundView0.setTitle(badgeDetailViewModelTitle);
        }
        // Runs the toolbar's own pending bindings after its values were set in this pass.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, @NonNull android.view.View callbackArg_0) {
        // localize variables for thread safety
        // BadgeDetailViewModel
        tacx.android.arch.presentation.badges.detail.BadgeDetailViewModel badgeDetailViewModel = mBadgeDetailViewModel;
        // BadgeDetailViewModel != null
        boolean badgeDetailViewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists. The view model was copied to a
        // local first, so the null check and back() use the same object; a click with no view
        // model does nothing.
        badgeDetailViewModelJavaLangObjectNull = (badgeDetailViewModel) != (null);
        if (badgeDetailViewModelJavaLangObjectNull) {




            badgeDetailViewModel.back();
        }
    }

}
