/*
 * Binds the Garmin upload consent screen's views to a GarminUploadConsentViewModel. The page
 * title, heading and privacy link title come straight from the view model. The two button labels,
 * the message and a loading flag come from four observables on its view-model observable, which
 * must be an AndroidGarminConsentViewModelObservable. A new view model, an observable firing or a
 * full invalidation each sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * later takes and clears those bits and updates only the views they cover. The included toolbar
 * binding is invalidated, checked and executed along with this one, and three click listeners
 * route taps back into the view model.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.consent.AndroidGarminConsentViewModelObservable;
import tacx.android.view.TextView;
import tacx.unified.training.ui.consent.GarminConsentViewModelObservable;
import tacx.unified.training.ui.consent.upload.GarminUploadConsentViewModel;
import tacx.unified.training.ui.linkinfo.LinkInfo;

/**
 * Implements OnClickListener.Listener so that each of the three click listeners, created with
 * source ids 1 to 3, calls back into _internalCallbackOnClick with its own id.
 */
public class GarminConsentActivityBindingImpl extends GarminConsentActivityBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ToolbarBinding mboundView11;
    private final RelativeLayout mboundView7;
    // listeners
    private final View.OnClickListener mCallback227;
    private final View.OnClickListener mCallback225;
    private final View.OnClickListener mCallback226;

    static {
        // Nine views are mapped; the view at binding index 1 includes the toolbar layout, whose
        // binding lands at index 8, which is why mboundView11 is read from bindings[8].
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {8}, new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }

    /**
     * Bits of pending work: 0x1 negative button text, 0x2 loading flag, 0x4 message, 0x8 positive
     * button text, 0x10 view model replaced, 0x20 full rebind. The constructor's invalidateAll
     * replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    public GarminConsentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the nine views of the inflated layout into an array before handing off to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GarminConsentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers, ids 0 to 3, the same ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4, (TextView) bindings[5], (android.widget.TextView) bindings[4], (TextView) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        // Tags used to locate views during mapping are cleared once each view is held in a field.
        this.enable.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ToolbarBinding) bindings[8];
        // Registering the toolbar as a contained binding ties it to this binding, and
        // executeBindingsOn runs it at the end of each pass.
        setContainedBinding(this.mboundView11);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.privacyLink.setTag(null);
        this.skip.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback227 = new OnClickListener(this, 3);
        mCallback225 = new OnClickListener(this, 1);
        mCallback226 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings, so it
            // alone forces every view update, and it is the only bit that attaches the click
            // listeners.
            mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, because it runs as part of this binding's pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 130 is the id of the "viewModel" variable
        if (130 == variableId) {
            setViewModel((GarminUploadConsentViewModel) variable);
        }
        else {
            // Any other variable id is not part of this layout, and returning false tells the
            // caller nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GarminUploadConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every data mask except the listener-only 0x20 check includes 0x10, so a new view
            // model refreshes all texts and the visibility and re-registers the four observables
            // against the new model's instances.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same lifecycle owner.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 negative text, 1 loading, 2
        // message, 3 positive text. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidGarminConsentViewModelObservableViewModelViewModelObservableNegativeButtonText((ObservableField<String>) observable, fieldId);
            case 1 :
                return onChangeAndroidGarminConsentViewModelObservableViewModelViewModelObservableIsLoading((ObservableBoolean) observable, fieldId);
            case 2 :
                return onChangeAndroidGarminConsentViewModelObservableViewModelViewModelObservableMessage((ObservableField<String>) observable, fieldId);
            case 3 :
                return onChangeAndroidGarminConsentViewModelObservableViewModelViewModelObservablePositiveButtonText((ObservableField<String>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeAndroidGarminConsentViewModelObservableViewModelViewModelObservableNegativeButtonText(ObservableField<String> ViewModelObservableNegativeButtonText, int fieldId) {
        // Only field id 0, a change of the whole value, is acted on; other ids return false, so no
        // rebind is scheduled. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the skip button text, so among the data branches only the 0x31
                    // one runs on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidGarminConsentViewModelObservableViewModelViewModelObservableIsLoading(ObservableBoolean ViewModelObservableIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidGarminConsentViewModelObservableViewModelViewModelObservableMessage(ObservableField<String> ViewModelObservableMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidGarminConsentViewModelObservableViewModelViewModelObservablePositiveButtonText(ObservableField<String> ViewModelObservablePositiveButtonText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and get a pass of their own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarminUploadConsentViewModel viewModel = mViewModel;
        String viewModelViewModelObservableNegativeButtonText = null;
        int viewModelViewModelObservableIsLoadingViewBoolean = 0;
        String viewModelViewModelObservableMessage = null;
        String viewModelViewModelObservablePositiveButtonText = null;
        String viewModelPageTitle = null;
        String viewModelHeading = null;
        LinkInfo viewModelScreenMessageLink = null;
        String viewModelScreenMessageLinkLinkTitle = null;
        GarminConsentViewModelObservable viewModelViewModelObservable = null;
        AndroidGarminConsentViewModelObservable viewModelViewModelObservablePojo = null;

        // 0x3f means any of the six request bits is set. Each nested mask pairs one observable bit
        // with 0x30 (new view model or full rebind). For example, a loading change sets only 0x2,
        // so only the 0x32 branch runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.getPageTitle();
                    // read viewModel.heading
                    viewModelHeading = viewModel.getHeading();
                    // read viewModel.screenMessageLink
                    viewModelScreenMessageLink = viewModel.getScreenMessageLink();
                }

                // Checked separately because a non-null model can still return a null link, which
                // leaves the link title null.
                if (viewModelScreenMessageLink != null) {
                    // read viewModel.screenMessageLink.linkTitle
                    viewModelScreenMessageLinkLinkTitle = viewModelScreenMessageLink.getLinkTitle();
                }
            }

            // read viewModel.viewModelObservable
            viewModelViewModelObservable = ((viewModel != null) ? viewModel.getViewModelObservable() : null);
            // Requires the observable to be an AndroidGarminConsentViewModelObservable; any other
            // implementation throws ClassCastException here.
            viewModelViewModelObservablePojo = ((viewModelViewModelObservable != null) ? (AndroidGarminConsentViewModelObservable) viewModelViewModelObservable : null);

            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.viewModelObservable.negativeButtonText
                    ObservableField<String> negativeButtonText = ((viewModelViewModelObservablePojo != null) ? viewModelViewModelObservablePojo.getNegativeButtonText() : null);
                    // Moves the slot 0 listener onto the current field so that its later changes
                    // reach onFieldChange. A missing view model or observable leaves the text
                    // null.
                    updateRegistration(0, negativeButtonText);
                    viewModelViewModelObservableNegativeButtonText = (negativeButtonText != null) ? negativeButtonText.get() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.viewModelObservable.isLoading
                    ObservableBoolean isLoading = ((viewModelViewModelObservablePojo != null) ? viewModelViewModelObservablePojo.getIsLoading() : null);
                    updateRegistration(1, isLoading);
                    // A missing observable counts as not loading.
                    boolean isLoadingValue = (isLoading != null) ? isLoading.get() : false;

                if((dirtyFlags & 0x32L) != 0) {
                    // Records the chosen branch in the local copy of the flags only; mDirtyFlags
                    // stays cleared.
                    if(isLoadingValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // isLoading ? View.VISIBLE : View.GONE
                    viewModelViewModelObservableIsLoadingViewBoolean = isLoadingValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.viewModelObservable.message
                    ObservableField<String> message = ((viewModelViewModelObservablePojo != null) ? viewModelViewModelObservablePojo.getMessage() : null);
                    updateRegistration(2, message);
                    viewModelViewModelObservableMessage = (message != null) ? message.get() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.viewModelObservable.positiveButtonText
                    ObservableField<String> positiveButtonText = ((viewModelViewModelObservablePojo != null) ? viewModelViewModelObservablePojo.getPositiveButtonText() : null);
                    updateRegistration(3, positiveButtonText);
                    viewModelViewModelObservablePositiveButtonText = (positiveButtonText != null) ? positiveButtonText.get() : null;
            }
        }
        // Listeners are attached only on a full rebind, which the constructor triggers once.
        // Replacing the view model does not reattach them, because they read mViewModel at click
        // time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.enable.setOnClickListener(mCallback226);
            this.privacyLink.setOnClickListener(mCallback225);
            this.skip.setOnClickListener(mCallback227);
        }
        // Each view update is guarded by the same mask that computed its value, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0x38L) != 0) {
            this.enable.setText(viewModelViewModelObservablePositiveButtonText);
        }
        // These three values come from plain getters, not observables, so they refresh only when a
        // new view model is set or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView11.setTitle(viewModelPageTitle);
            this.privacyLink.setText(viewModelScreenMessageLinkLinkTitle);
            this.title.setText(viewModelHeading);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Loading true shows the overlay (VISIBLE); false or no observable hides it (GONE).
            this.mboundView7.setVisibility(viewModelViewModelObservableIsLoadingViewBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.skip.setText(viewModelViewModelObservableNegativeButtonText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.text.setText(viewModelViewModelObservableMessage);
        }
        // Runs the toolbar's pending bindings after this binding's own updates.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1:
            {
                // Each case reads mViewModel at click time and ignores the click while it is null.
                GarminUploadConsentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrivacyPolicyLinkPressed();
                }
                break;
            }
            case 2:
            {
                // Source 2 is the enable button, whose tap is reported as consent.
                GarminUploadConsentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConsentButtonPressed();
                }
                break;
            }
            case 3:
            {
                // Source 3 is the skip button, whose tap is reported as a decline.
                GarminUploadConsentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeclineButtonPressed();
                }
                break;
            }
        }
    }
}
