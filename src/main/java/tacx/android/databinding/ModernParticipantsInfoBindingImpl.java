/*
 * Keeps a participants row in step with its view model. The icon id comes from the view model
 * directly, while the label and the row's visibility come from two observable fields on the view
 * model's observable, which is cast to the Android subtype. Setters and field listeners only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose masks match. The constructor maps the three
 * views, then calls invalidateAll so the first pass writes everything, and each pass re-points the
 * two field listeners at whatever observable is current.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.modern_participants_info (root tag "layout/modern_participants_info_0"), as the data binding compiler writes it.
 */
public class ModernParticipantsInfoBindingImpl extends ModernParticipantsInfoBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views that mapBindings must
     * look up by id.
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
    private final tacx.android.view.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bits 0x1 the observed label, 0x2 the observed visibility, 0x4 viewModel and 0x8 full rebind. Bits 0x10 and 0x20 only record the ternary branch of the visibility.
     */
    private long mDirtyFlags = -1L;

    public ModernParticipantsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into a bindings array: slot 0 the root
        // LinearLayout, 1 the ImageView, 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModernParticipantsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 the label, slot 1 the visibility of the observable.
        super(bindingComponent, root, 2);
        // Each cast relies on that slot order; a view of another type in a slot throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Until here mDirtyFlags is -1, all bits set; invalidateAll narrows it to 0x8 and
        // schedules the first pass that writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough, since each of the masks 0xc, 0xd and
            // 0xe in executeBindings contains it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x8 from invalidateAll; there are no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 130 is also the id setViewModel passes to notifyPropertyChanged; any other id leaves
        // this binding unchanged and returns false so the caller can tell.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel viewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 sits in all three masks 0xc, 0xd and 0xe, so a new view model refreshes the
            // icon, the label and the visibility.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that the viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the label
        // field, 1 for the visibility field.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidModernParticipantsInfoObservableLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAndroidModernParticipantsInfoObservableParticipantsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidModernParticipantsInfoObservableLabel(androidx.databinding.ObservableField<java.lang.String> AndroidModernParticipantsInfoObservableLabel, int fieldId) {
        // An observable field reports a new value with property id 0; any other id leaves the
        // flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidModernParticipantsInfoObservableParticipantsVisible(androidx.databinding.ObservableBoolean AndroidModernParticipantsInfoObservableParticipantsVisible, int fieldId) {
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
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so the whole pass uses the same view model even if setViewModel
        // runs meanwhile.
        tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelIconId = null;
        java.lang.String androidObservableLabelGet = null;
        boolean androidObservableParticipantsVisibleGet = false;
        int androidObservableParticipantsVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
        androidx.databinding.ObservableField<java.lang.String> androidObservableLabel = null;
        androidx.databinding.ObservableBoolean androidObservableParticipantsVisible = null;
        tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoObservable viewModelViewModelObservable = null;
        tacx.android.ui.training.modern.pages.common.participants.AndroidModernParticipantsInfoObservable androidObservable = null;

            // Mask 0xc is new view model or full rebind: the icon depends on nothing observed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconId
                    viewModelIconId = viewModel.getIconId();
                }
            }
                // The observable is looked up on any dirty bit, since both the label and the
                // visibility branches read through it.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }
                if (viewModelViewModelObservable != null) {
                    // This cast throws if the observable is not the Android subtype.
                    androidObservable = ((tacx.android.ui.training.modern.pages.common.participants.AndroidModernParticipantsInfoObservable)(viewModelViewModelObservable));
                }

            // Mask 0xd is label change, new view model or full rebind. A label set alone gives
            // dirtyFlags 0x1: 0x1 & 0xd is nonzero, so the label is re-read, while 0x1 & 0xc and
            // 0x1 & 0xe are zero, so icon and visibility stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                if (androidObservable != null) {
                    // read viewModel.viewModelObservable.label
                    androidObservableLabel = androidObservable.getLabel();
                }
                // Moves listener slot 0 to the current label field and drops the one on any
                // previous field; with null, no label field is watched.
                updateRegistration(0, androidObservableLabel);

                if (androidObservableLabel != null) {
                    androidObservableLabelGet = androidObservableLabel.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (androidObservable != null) {
                    // read viewModel.viewModelObservable.participantsVisible
                    androidObservableParticipantsVisible = androidObservable.getParticipantsVisible();
                }
                // Same for slot 1 and the visibility field.
                updateRegistration(1, androidObservableParticipantsVisible);

                if (androidObservableParticipantsVisible != null) {
                    androidObservableParticipantsVisibleGet = androidObservableParticipantsVisible.get();
                }
                if (androidObservableParticipantsVisibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // With no view model or observable the row is GONE.
                androidObservableParticipantsVisibleViewVISIBLEViewGONE = ((androidObservableParticipantsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Write phase: each view is set only when its mask matches, using the values computed
            // above; a null view model gives a null icon id.
            this.mboundView1.setSrc(viewModelIconId);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing view model, observable or label passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidObservableLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility is applied to the root LinearLayout, so GONE hides the icon and label
            // together.
            this.mboundView0.setVisibility(androidObservableParticipantsVisibleViewVISIBLEViewGONE);
        }
    }
}
