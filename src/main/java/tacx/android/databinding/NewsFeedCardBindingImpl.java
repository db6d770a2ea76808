/*
 * Implements the news-feed card binding. It maps the inflated views, records which inputs changed
 * as bits in mDirtyFlags, and on each rebind copies the view model's action title onto the
 * learn-more button. The button is shown only when the item has an info link. One click listener
 * on the whole card routes back into _internalCallbackOnClick, which selects the item only when
 * the view model, its item and the info link are all present. setNewsFeedItemViewModel sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the object
 * lock before it touches any view.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;

/**
 * Acts as its own click receiver so the card's listener can call back into
 * _internalCallbackOnClick.
 */
public class NewsFeedCardBindingImpl extends NewsFeedCardBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the image slot 2 and the overlay slot 3 in the array that mapBindings fills; slots 0 and
   * 1 hold the card and the button, whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.newsItemImage, 2);
    sViewsWithIds.put(R.id.gradientOverlay, 3);
  }

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback135;
  // State
  private long mDirtyFlags = -1L;

  public NewsFeedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 4-slot array, one slot per captured view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NewsFeedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, so the card re-reads its view model only when a new one is
    // set, not when the model's own values change.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (tacx.android.view.ImageView) bindings[2]
        );
    this.learnMoreButton.setTag(null);
    this.newsItemCard.setTag(null);
    setRootTag(root);
    // listeners
    mCallback135 = new OnClickListener(this, 1);
    // Sets the full-refresh bit so the first executeBindings installs the click listener and fills
    // the button even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces the initial -1 with just 0x2; every update test in executeBindings
        // checks 0x3 or 0x2, so this one bit still refreshes every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 93 maps to the view model setter; any other id returns false so the caller
    // can look elsewhere.
    if (93 == variableId) {
      setNewsFeedItemViewModel((tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNewsFeedItemViewModel(@Nullable tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel NewsFeedItemViewModel) {
    this.mNewsFeedItemViewModel = NewsFeedItemViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of the binding are told about the new value at once, while the views themselves
    // update on the scheduled rebind.
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so every change callback is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel newsFeedItemViewModel = mNewsFeedItemViewModel;
    int newsFeedItemViewModelVisibilityInt = 0;
    java.lang.String newsFeedItemViewModelActionTitle = null;
    boolean newsFeedItemViewModelNewsFeedItemInfoLinkJavaLangObjectNull = false;
    tacx.unified.training.data.newsfeed.NewsFeedItem newsFeedItemViewModelNewsFeedItem = null;
    boolean newsFeedItemViewModelNewsFeedItemInfoLinkNotNull = false;
    int newsFeedItemViewModelNewsFeedItemInfoLinkJavaLangObjectNullViewGONEViewVISIBLE = 0;
    java.lang.String newsFeedItemViewModelNewsFeedItemInfoLink = null;

    // A new view model (0x1) or a full refresh (0x2) recomputes the text and visibility; a null
    // view model or item leaves both title and link null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (newsFeedItemViewModel != null) {
          // read tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel.newsFeedItem
          newsFeedItemViewModelNewsFeedItem = newsFeedItemViewModel.getNewsFeedItem();
          // read tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel.actionTitle
          newsFeedItemViewModelActionTitle = newsFeedItemViewModel.getActionTitle();
        }


        if (newsFeedItemViewModelNewsFeedItem != null) {
          // read tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel.newsFeedItem.infoLink
          newsFeedItemViewModelNewsFeedItemInfoLink = newsFeedItemViewModelNewsFeedItem.getInfoLink();
        }


        // read (tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel.newsFeedItem.infoLink) != null
        newsFeedItemViewModelNewsFeedItemInfoLinkNotNull = (newsFeedItemViewModelNewsFeedItemInfoLink) != null;
        // read !((tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel.newsFeedItem.infoLink) != null)
        newsFeedItemViewModelNewsFeedItemInfoLinkJavaLangObjectNull = !newsFeedItemViewModelNewsFeedItemInfoLinkNotNull;
        if((dirtyFlags & 0x3L) != 0) {
          if(newsFeedItemViewModelNewsFeedItemInfoLinkNotNull) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        // read !((tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel.newsFeedItem.infoLink) != null) ? View.GONE : View.VISIBLE
        newsFeedItemViewModelNewsFeedItemInfoLinkJavaLangObjectNullViewGONEViewVISIBLE = ((newsFeedItemViewModelNewsFeedItemInfoLinkJavaLangObjectNull) ? (8) : (0));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.learnMoreButton.setVisibility(newsFeedItemViewModelNewsFeedItemInfoLinkJavaLangObjectNullViewGONEViewVISIBLE);
      this.learnMoreButton.setText(newsFeedItemViewModelActionTitle);
    }
    // The listener depends on no variable, so it is installed only on a full refresh; because it
    // reads mNewsFeedItemViewModel at click time, later view models need no reinstall.
    if ((dirtyFlags & 0x2L) != 0) {

      this.newsItemCard.setOnClickListener(mCallback135);
    }
  }
  /**
   * Reads the field at click time so the current view model is used; onSelected runs only when the
   * model, its item and the item's info link are all non-null, so a card without a link ignores
   * clicks, just as its button stays hidden.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // newsFeedItemViewModel != null
    boolean newsFeedItemViewModelJavaLangObjectNull = false;
    // newsFeedItemViewModel
    tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel newsFeedItemViewModel = mNewsFeedItemViewModel;
    // newsFeedItemViewModel.newsFeedItem
    tacx.unified.training.data.newsfeed.NewsFeedItem newsFeedItemViewModelNewsFeedItem = null;
    // newsFeedItemViewModel.newsFeedItem != null
    boolean newsFeedItemViewModelNewsFeedItemJavaLangObjectNull = false;
    // newsFeedItemViewModel.newsFeedItem.infoLink != null
    boolean newsFeedItemViewModelNewsFeedItemInfoLinkJavaLangObjectNull = false;
    // newsFeedItemViewModel.newsFeedItem.infoLink
    java.lang.String newsFeedItemViewModelNewsFeedItemInfoLink = null;
    // newsFeedItemViewModel != null && newsFeedItemViewModel.newsFeedItem != null && newsFeedItemViewModel.newsFeedItem.infoLink != null
    boolean newsFeedItemViewModelJavaLangObjectNullNewsFeedItemViewModelNewsFeedItemJavaLangObjectNullNewsFeedItemViewModelNewsFeedItemInfoLinkJavaLangObjectNull = false;



    newsFeedItemViewModelJavaLangObjectNull = (newsFeedItemViewModel) != (null);
    if (newsFeedItemViewModelJavaLangObjectNull) {
      newsFeedItemViewModelNewsFeedItem = newsFeedItemViewModel.getNewsFeedItem();

      newsFeedItemViewModelNewsFeedItemJavaLangObjectNull = (newsFeedItemViewModelNewsFeedItem) != (null);
      if (newsFeedItemViewModelNewsFeedItemJavaLangObjectNull) {


        newsFeedItemViewModelNewsFeedItemInfoLink = newsFeedItemViewModelNewsFeedItem.getInfoLink();

        newsFeedItemViewModelNewsFeedItemInfoLinkJavaLangObjectNull = (newsFeedItemViewModelNewsFeedItemInfoLink) != (null);
      }
    }
    newsFeedItemViewModelJavaLangObjectNullNewsFeedItemViewModelNewsFeedItemJavaLangObjectNullNewsFeedItemViewModelNewsFeedItemInfoLinkJavaLangObjectNull = (((newsFeedItemViewModelJavaLangObjectNull) && (newsFeedItemViewModelNewsFeedItemJavaLangObjectNull)) && (newsFeedItemViewModelNewsFeedItemInfoLinkJavaLangObjectNull));
    if (newsFeedItemViewModelJavaLangObjectNullNewsFeedItemViewModelNewsFeedItemJavaLangObjectNullNewsFeedItemViewModelNewsFeedItemInfoLinkJavaLangObjectNull) {


      newsFeedItemViewModel.onSelected();
    }
  }
}
