/*
 * Binds one challenge feed row: the title text and its horizontal padding, the list of feed items
 * handed to the RecyclerView, and visibility rules driven by the view model's observable loading,
 * empty and items state. While loading, the recycler is hidden and the included loading binding is
 * told to show its placeholder; the whole row is hidden when the feed is empty or skip mode is on.
 * Setters and observable callbacks each set a bit in dirtyFlags. executeBindings snapshots and
 * clears those bits, re-reads only the values whose bits are set, re-registers listeners on the
 * observables, and finally runs the included binding's pending work.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.android.ui.challenges.AndroidChallengeFeedViewModelObservable;
import tacx.android.ui.challenges.ChallengeFeedItemsAdapter;
import tacx.unified.training.ui.challenges.ChallengeFeedItemViewModel;
import tacx.unified.training.ui.challenges.ChallengeFeedViewModel;
import tacx.unified.training.ui.challenges.ChallengeFeedViewModelObservable;

public class ChallengeFeedRowBindingImpl extends ChallengeFeedRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 2 (loadingContainer) holds an include of challenge_feed_loading, and
        // that include's binding object goes into slot 4; slots 0 to 3 are the root, title,
        // container and recycler.
        sIncludes.setIncludes(2, new String[]{"challenge_feed_loading"}, new int[]{4}, new int[]{R.layout.challenge_feed_loading});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final FrameLayout loadingContainer;
    /**
     * Bits: 0x1 items list, 0x2 isLoading, 0x4 isEmpty, 0x8 padding, 0x10 skip mode, 0x20 view
     * model, 0x40 full rebind. The higher bits 0x80 to 0x1000 are set only on the local copy
     * inside executeBindings, to record which branch a condition took.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ChallengeFeedLoadingBinding loadingBinding;

    public ChallengeFeedRowBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                       @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChallengeFeedRowBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                        final Object[] bindings) {
        // Three local fields are watched: the observable list, isLoading and isEmpty, registered
        // as ids 0, 1 and 2 in executeBindings and dispatched by the same ids in onFieldChange.
        super(bindingComponent, root, 3, (RecyclerView) bindings[3]);
        this.challengeFeedRecycler.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[2];
        this.loadingContainer.setTag(null);
        this.loadingBinding = (ChallengeFeedLoadingBinding) bindings[4];
        // Links the included binding to this one, so that rebind requests from the child are
        // routed through this binding.
        setContainedBinding(this.loadingBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes the loading
        // placeholder.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while the included loading binding has work of its own.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (98 == variableId) {
            setPadding((java.lang.Float) variable);
        } else if (77 == variableId) {
            setIsSkipMode((java.lang.Boolean) variable);
        } else if (29 == variableId) {
            setChallengeFeedViewModel((ChallengeFeedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPadding(@Nullable java.lang.Float Padding) {
        this.mPadding = Padding;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setIsSkipMode(@Nullable java.lang.Boolean IsSkipMode) {
        this.mIsSkipMode = IsSkipMode;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setChallengeFeedViewModel(@Nullable ChallengeFeedViewModel challengeFeedViewModel) {
        this.mChallengeFeedViewModel = challengeFeedViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each case id matches the registration slot used in executeBindings; returning
                // true tells the base class to schedule a rebind.
                return onChangeAndroidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableViewModels((ObservableArrayList<ChallengeFeedItemViewModel>) object, fieldId);
            case 1:
                return onChangeAndroidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeAndroidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsEmpty((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAndroidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableViewModels(ObservableArrayList<ChallengeFeedItemViewModel> AndroidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableViewModels, int fieldId) {
        // Only notifications with field id 0 set bit 0x1; any other id is ignored and returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoading(ObservableBoolean AndroidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoading, int fieldId) {
        // Same rule as the list handler, setting bit 0x2 for the isLoading flag.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsEmpty(ObservableBoolean AndroidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsEmpty, int fieldId) {
        // Same rule again, setting bit 0x4 for the isEmpty flag.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float androidxDatabindingViewDataBindingSafeUnboxPadding = 0;
        ObservableArrayList<ChallengeFeedItemViewModel> androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableViewModels = null;
        ObservableBoolean androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoading = null;
        java.lang.Float Padding = mPadding;
        java.lang.Boolean isSkipMode = mIsSkipMode;
        AndroidChallengeFeedViewModelObservable androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservable = null;
        ChallengeFeedViewModel challengeFeedViewModel = mChallengeFeedViewModel;
        ObservableBoolean androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsEmpty = null;
        boolean androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoadingBoolean = false;
        int androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoadingViewGONEViewVISIBLE = 0;
        boolean isSkipModeJavaLangBooleanBoolean = false;
        java.lang.String challengeFeedViewModelGetTitle = null;
        int isSkipModeJavaLangBooleanBooleanViewGONEViewVISIBLE = 0;
        boolean androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsEmptyBoolean = false;

        if ((dirtyFlags & 0x48L) != 0) {
            // A null padding unboxes to 0, which then clears the title's start and end padding.
            androidxDatabindingViewDataBindingSafeUnboxPadding = ViewDataBinding.safeUnbox(Padding);
        }
        // 0x77 is every input bit except padding; every rule except the padding one needs the view
        // model's observable.
        if ((dirtyFlags & 0x77L) != 0) {
            ChallengeFeedViewModelObservable challengeFeedViewModelViewModelObservable = null;
            if (challengeFeedViewModel != null) {
                // read challengeFeedViewModel.viewModelObservable
                challengeFeedViewModelViewModelObservable = challengeFeedViewModel.getViewModelObservable();
            }
            // The cast assumes the view model's observable is the Android implementation, and any
            // other type throws ClassCastException here. A null view model leaves this null, so
            // every value below keeps its default.
            androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservable = (AndroidChallengeFeedViewModelObservable) challengeFeedViewModelViewModelObservable;

            if ((dirtyFlags & 0x61L) != 0) {

                if (androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservable != null) {
                    // read challengeFeedViewModel.viewModelObservable.viewModels
                    androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableViewModels = androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservable.getViewModels();
                }
                // Re-registering slot 0 moves the listener to the current list, or drops it when
                // the list is null, so a replaced view model's old list no longer triggers
                // rebinds.
                updateRegistration(0, androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableViewModels);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservable != null) {
                    // read challengeFeedViewModel.viewModelObservable.isLoading
                    androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoading = androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservable.isLoading();
                }
                updateRegistration(1, androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoading);

                // A null isLoading observable leaves the flag false, so the recycler is shown and
                // the placeholder hidden.
                if (androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoading != null) {
                    // read challengeFeedViewModel.viewModelObservable.isLoading.get()
                    androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoadingBoolean = androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoading.get();
                }


                if ((dirtyFlags & 0x62L) != 0) {
                    if (androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoadingBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Inverse of the loading flag: true gives GONE for the recycler and false
                    // gives VISIBLE.
                    androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoadingViewGONEViewVISIBLE = (androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoadingBoolean) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x74L) != 0) {

                if (androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservable != null) {
                    // read challengeFeedViewModel.viewModelObservable.isEmpty
                    androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsEmpty = androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservable.isEmpty();
                }
                // Slot 2 follows the same re-registration rule for the isEmpty observable.
                updateRegistration(2, androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsEmpty);

                if (androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsEmpty != null) {
                    // read challengeFeedViewModel.viewModelObservable.isEmpty.get()
                    androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsEmptyBoolean = androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsEmpty.get();
                }


                if ((dirtyFlags & 0x74L) != 0) {
                    if (androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsEmptyBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // The title is read only on a full rebind or a new view model, and it stays null when
            // the view model is null.
            if ((dirtyFlags & 0x60L) != 0 && challengeFeedViewModel != null) {
                // read challengeFeedViewModel.title
                challengeFeedViewModelGetTitle = challengeFeedViewModel.getTitle();
            }
        }

        // Bit 0x800 is set above only when isEmpty was just read as false.
        if ((dirtyFlags & 0x800L) != 0) {
                // isSkipMode only matters when the feed is not empty
                isSkipModeJavaLangBooleanBoolean = ViewDataBinding.safeUnbox(isSkipMode);
        }
        // Example: isEmpty false with isSkipMode TRUE gives true and the row becomes GONE; isEmpty
        // true forces true whatever the skip flag is; isEmpty false with isSkipMode null unboxes
        // to false and the row is VISIBLE.
        if ((dirtyFlags & 0x74L) != 0) {
            // read (isEmpty) ? (true) : (isSkipMode)
            if (androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsEmptyBoolean) {
                isSkipModeJavaLangBooleanBoolean = true;
            }
            if ((dirtyFlags & 0x74L) != 0) {
                if (isSkipModeJavaLangBooleanBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            isSkipModeJavaLangBooleanBooleanViewGONEViewVISIBLE = (isSkipModeJavaLangBooleanBoolean) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Hands the current list, which may be null, to the adapter's static binding method on
            // a full rebind, a view model change or a list change.
            ChallengeFeedItemsAdapter.setChallengeFeedItems(this.challengeFeedRecycler, androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableViewModels);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.challengeFeedRecycler.setVisibility(androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoadingViewGONEViewVISIBLE);
            // Pushes the same flag into the included binding, which turns true into VISIBLE for
            // its placeholder, so the placeholder and the recycler take opposite states.
            this.loadingBinding.setIsLoading(androidChallengeFeedViewModelObservableChallengeFeedViewModelViewModelObservableIsLoadingBoolean);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // Hides or shows the whole row through the root LinearLayout, not just the list.
            this.linearLayout.setVisibility(isSkipModeJavaLangBooleanBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The same value is used for start and end, so the title is inset by the same amount
            // on both sides.
            ViewBindingAdapter.setPaddingStart(this.titleView, androidxDatabindingViewDataBindingSafeUnboxPadding);
            ViewBindingAdapter.setPaddingEnd(this.titleView, androidxDatabindingViewDataBindingSafeUnboxPadding);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, challengeFeedViewModelGetTitle);
        }
        // Runs last so the loading binding applies the isLoading value pushed above within this
        // pass, rather than in a later one.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding works with the same lifecycle as this one.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
