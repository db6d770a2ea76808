/*
 * Implements the consent screen binding: it maps the inflated views into an array, wires three
 * click callbacks to the view model, and copies the view model's texts and loading flag into the
 * views. Its state is mDirtyFlags, a bitmask guarded by synchronized(this): 0x1 marks a change of
 * the observed isLoading flag, 0x2 a new view model, and 0x4 a full refresh. setViewModel,
 * onFieldChange and invalidateAll set bits and request a rebind; executeBindings takes the mask,
 * clears it, and updates only the views covered by the bits that were set.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;

public class LiveTrainingConsentActivityBindingImpl extends LiveTrainingConsentActivityBinding
    implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with these ids are placed in the fixed slots 8 (toolbar) and 9 (image) of the bindings
    // array; the remaining slots come from the layout's tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.connection_toolbar, 8);
    sViewsWithIds.put(R.id.image, 9);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Shows the view model's header text, which has no public field of its own.
   */
  @NonNull
  private final TextView mboundView1;
  /**
   * Its visibility follows isLoading: it is VISIBLE while loading and GONE otherwise.
   */
  @NonNull
  private final FrameLayout mboundView7;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  /**
   * The three click listeners are created once and are final; their source ids are 3 for skip, 1
   * for privacyLink and 2 for enable.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback22;

  public LiveTrainingConsentActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The bindings array has 10 slots, indexes 0 to 9, so it covers the root at index 0 and the
    // two id-mapped views at 8 and 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LiveTrainingConsentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observable slot, index 0, which later holds isLoading; the other
    // arguments take the slots 8 toolbar, 5 enable, 9 image, 4 privacyLink, 6 skip, 3 text and 2
    // title.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (tacx.android.view.TextView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (tacx.android.view.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the tags removes the binding tags that mapBindings used to find these views,
    // leaving them untagged.
    this.enable.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView7 = (android.widget.FrameLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.privacyLink.setTag(null);
    this.skip.setTag(null);
    this.text.setTag(null);
    this.title.setTag(null);
    // Stores this binding on the root view so the binding can be found again from that view.
    setRootTag(root);
    // listeners
    mCallback23 = new OnClickListener(this, 3);
    mCallback21 = new OnClickListener(this, 1);
    mCallback22 = new OnClickListener(this, 2);
    // Schedules the first full binding pass, so texts, visibility and listeners are all set once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs the bit; 0x4 passes all three masks in executeBindings (0x7, 0x6,
      // 0x4), so every view is refreshed and the listeners are installed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a change has not yet been pushed to the views.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 130 is the same variable id that setViewModel notifies; any other id returns false, meaning
    // the variable was not handled.
    if (130 == variableId) {
      setViewModel((tacx.unified.training.ui.consent.live.LiveTrainingConsentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable tacx.unified.training.ui.consent.live.LiveTrainingConsentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 passes the 0x7 and 0x6 masks but not 0x4, so texts and loading visibility are
      // refreshed while the listeners are not reinstalled.
      mDirtyFlags |= 0x2L;
    }
    // Lets observers of this binding know that the view model property changed.
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one registered for isLoading in executeBindings.
        return onChangeAndroidConsentViewModelObservableViewModelViewModelObservableIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAndroidConsentViewModelObservableViewModelViewModelObservableIsLoading(androidx.databinding.ObservableBoolean AndroidConsentViewModelObservableViewModelViewModelObservableIsLoading, int fieldId) {
    // Only fieldId 0 marks the flag dirty; a true return reports a handled change, and any other
    // fieldId returns false with the mask left as it was.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing under the lock means a change that arrives during the view
      // updates sets new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field androidViewModelViewModelObservableIsLoading
    androidx.databinding.ObservableBoolean androidViewModelViewModelObservableIsLoading = null;
    // variable dialogTitle
    java.lang.String dialogTitle = null;
    // variable viewModelObservable
    tacx.android.ui.consent.AndroidConsentViewModelObservable viewModelObservable = null;
    // variable declineButtonText
    java.lang.String declineButtonText = null;
    // variable androidViewModelViewModelObservableIsLoading
    java.lang.Boolean androidViewModelViewModelObservableIsLoading1 = null;
    // variable consentButtonText
    java.lang.String consentButtonText = null;
    // variable screenMessageLink
    tacx.unified.training.ui.linkinfo.LinkInfo screenMessageLink = null;
    // variable header
    java.lang.String header = null;
    // variable privacyLinkLinkTitle
    java.lang.String privacyLinkLinkTitle = null;
    // variable ViewModel
    tacx.unified.training.ui.consent.live.LiveTrainingConsentViewModel ViewModel = mViewModel;
    // variable viewModelObservableAndroidViewModelViewModelObservableIsLoading
    int viewModelObservableAndroidViewModelViewModelObservableIsLoading = 0;
    // variable consentDescription
    java.lang.String consentDescription = null;

    // 0x7 covers every bit, so this block runs on any pass with a non-zero mask, and in that case
    // isLoading is always re-read.
    if ((dirtyFlags & 0x7L) != 0) {



        // read viewModel.viewModelObservable
        viewModelObservable = (ViewModel != null) ? (tacx.android.ui.consent.AndroidConsentViewModelObservable) ViewModel.getViewModelObservable() : null;

        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelObservable != null) {
                // read viewModel.viewModelObservable.isLoading
                androidViewModelViewModelObservableIsLoading = viewModelObservable.getIsLoading();
            }
        }
        // Re-registers slot 0 on the current isLoading object; when the view model or its
        // observable is null, the null passed here removes the previous observation.
        updateRegistration(0, androidViewModelViewModelObservableIsLoading);


        if((dirtyFlags & 0x7L) != 0) {
            if(androidViewModelViewModelObservableIsLoading != null) {
                // read viewModel.viewModelObservable.isLoading.get()
                androidViewModelViewModelObservableIsLoading1 = androidViewModelViewModelObservableIsLoading.get();
            }
        }


        // read viewModel.viewModelObservable.isLoading.get() ? View.VISIBLE : View.GONE
        viewModelObservableAndroidViewModelViewModelObservableIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(androidViewModelViewModelObservableIsLoading1) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Texts are read only when the view model changed or on a full refresh; a pass that only has
    // the 0x1 loading bit set skips them.
    if ((dirtyFlags & 0x6L) != 0) {



        if (ViewModel != null) {
            // read viewModel.dialogTitle
            dialogTitle = ViewModel.getDialogTitle();
            // read viewModel.header
            header = ViewModel.getHeader();
            // read viewModel.declineButtonText
            declineButtonText = ViewModel.getDeclineButtonText();
            // read viewModel.screenMessageLink
            screenMessageLink = ViewModel.getScreenMessageLink();
            // read viewModel.consentButtonText
            consentButtonText = ViewModel.getConsentButtonText();
            // read viewModel.consentDescription
            consentDescription = ViewModel.getConsentDescription();
        }


        // read viewModel.screenMessageLink != null ? viewModel.screenMessageLink.LinkTitle : null
        privacyLinkLinkTitle = (screenMessageLink != null) ? screenMessageLink.getLinkTitle() : null;
    }
    // Listeners are set only on a full refresh, because the callback objects never change after
    // construction.
    if ((dirtyFlags & 0x4L) != 0) {

      this.enable.setOnClickListener(mCallback22);
      this.privacyLink.setOnClickListener(mCallback21);
      this.skip.setOnClickListener(mCallback23);
    }
    // With a null view model, every text is set to null.
    if ((dirtyFlags & 0x6L) != 0) {

      this.enable.setText(consentButtonText);
      this.mboundView1.setText(header);
      this.privacyLink.setText(privacyLinkLinkTitle);
      this.skip.setText(declineButtonText);
      this.text.setText(consentDescription);
      this.title.setText(dialogTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Applies the visibility computed above on every non-empty pass.
      this.mboundView7.setVisibility(viewModelObservableAndroidViewModelViewModelObservableIsLoading);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number given to each OnClickListener in the constructor; an unknown id falls
    // through and does nothing.
    switch(sourceId) {
      case 3: {
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        tacx.unified.training.ui.consent.live.LiveTrainingConsentViewModel ViewModel = mViewModel;


        // mViewModel is read at click time, so a click before any model is set or after it is
        // cleared is ignored.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


          ViewModel.onDeclineButtonPressed();
        }
        break;
      }
      case 1: {
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        tacx.unified.training.ui.consent.live.LiveTrainingConsentViewModel ViewModel = mViewModel;


        // The privacy link click reaches the model only while one is set.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


          ViewModel.onLinkPressed();
        }
        break;
      }
      case 2: {
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        tacx.unified.training.ui.consent.live.LiveTrainingConsentViewModel ViewModel = mViewModel;


        // The consent button click reaches the model only while one is set.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


          ViewModel.onConsentButtonPressed();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
