/*
 * Implements the news-feed row binding. It watches three observables reached through the view
 * model's AndroidNewsFeedObservable, the start and end paging flags and the list of item view
 * models, plus the included navigation binding, and records each change as a bit in mDirtyFlags.
 * executeBindings puts the view model's title, with start and end padding, into the title text and
 * passes the paging flags to the navigation bar. It also hands the item list to
 * NewsFeedItemsAdapter and hides the RecyclerView when the list is empty. Each rebind also runs
 * the included binding, and invalidation and the lifecycle owner are passed down to it.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.newsfeed.AndroidNewsFeedObservable;
import tacx.unified.training.ui.newsfeed.NewsFeedViewModelObservable;

public class NewsFeedRowBindingImpl extends NewsFeedRowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The row has 5 view slots; the FrameLayout in slot 2 holds the view_row_mouse_controls
    // include, which mapBindings places in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, 
            new String[] {"view_row_mouse_controls"},
            new int[] {4},
            new int[] {R.layout.view_row_mouse_controls});
    // No views are looked up by id alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.FrameLayout mboundView2;
  // State
  private long mDirtyFlags = -1L;

  public NewsFeedRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NewsFeedRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots are reserved: 0 and 1 for the paging flags, 2 for the include and 3
    // for the item list, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (tacx.android.databinding.ViewRowMouseControlsBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Registers the include as a child of this binding so the two are tied together.
    setContainedBinding(this.listNavLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags used while mapping are cleared once each view is captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.newsFeedRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x40 is set; every mask tested in executeBindings (0x50, 0x6b, 0x61, 0x62,
        // 0x68, 0x60) contains 0x40, so this single bit refreshes all views.
        mDirtyFlags = 0x40L;
    }
    // The include is invalidated as well, so a full refresh also redraws the navigation bar.
    listNavLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts too, because executeBindings here also runs the include's
    // bindings.
    if (listNavLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 98 and 94 route to the padding and view model setters; any other id returns
    // false.
    if (98 == variableId) {
      setPadding((java.lang.Float) variable);
    }
    else if (94 == variableId) {
      setNewsFeedViewModel((tacx.unified.training.ui.newsfeed.NewsFeedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPadding(@Nullable Float Padding) {
    this.mPadding = Padding;
    synchronized(this) {
        // Bit 0x10 appears only in the 0x50 mask, so a padding change updates nothing but the
        // title padding.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  @Override
  public void setNewsFeedViewModel(@Nullable tacx.unified.training.ui.newsfeed.NewsFeedViewModel NewsFeedViewModel) {
    this.mNewsFeedViewModel = NewsFeedViewModel;
    synchronized(this) {
        // Bit 0x20 is in every mask from 0x60 up, so a new view model re-reads the title and
        // re-registers all three observables.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so it observes under the same lifecycle as this row.
        listNavLayout.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; each handler sets its bit only when
    // fieldId is 0 and otherwise returns false, and a true result asks for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAndroidNewsFeedObservableNewsFeedViewModelViewModelObservableStartPagingIndicatorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeAndroidNewsFeedObservableNewsFeedViewModelViewModelObservableEndPagingIndicatorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeListNavLayout((tacx.android.databinding.ViewRowMouseControlsBinding) object, fieldId);
      case 3 :
        return onChangeAndroidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModels((androidx.databinding.ObservableArrayList<tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAndroidNewsFeedObservableNewsFeedViewModelViewModelObservableStartPagingIndicatorVisible(androidx.databinding.ObservableBoolean AndroidNewsFeedObservableNewsFeedViewModelViewModelObservableStartPagingIndicatorVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAndroidNewsFeedObservableNewsFeedViewModelViewModelObservableEndPagingIndicatorVisible(androidx.databinding.ObservableBoolean AndroidNewsFeedObservableNewsFeedViewModelViewModelObservableEndPagingIndicatorVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListNavLayout(tacx.android.databinding.ViewRowMouseControlsBinding ListNavLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAndroidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModels(androidx.databinding.ObservableArrayList<tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel> AndroidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModels, int fieldId) {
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
        // Taking and clearing the flags under the lock lets setters that run during this pass set
        // fresh bits for another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    float androidXDatabindingViewDataBindingSafeUnboxPadding = 0f;
    AndroidNewsFeedObservable androidNewsFeedObservableNewsFeedViewModelViewModelObservable = null;
    java.lang.Float padding = mPadding;
    tacx.unified.training.ui.newsfeed.NewsFeedViewModel newsFeedViewModel = mNewsFeedViewModel;
    boolean androidNewsFeedObservableNewsFeedViewModelViewModelObservableStartPagingIndicatorVisibleGet = false;
    boolean androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModelsSizeInt0 = false;
    boolean androidNewsFeedObservableNewsFeedViewModelViewModelObservableEndPagingIndicatorVisibleGet = false;
    int androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModelsSizeInt0ViewGONEViewVISIBLE = 0;
    java.lang.String newsFeedViewModelTitle = null;
    androidx.databinding.ObservableArrayList<tacx.unified.training.ui.newsfeed.NewsFeedItemViewModel> androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModels = null;
    int androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModelsSize = 0;
    androidx.databinding.ObservableBoolean androidNewsFeedObservableNewsFeedViewModelViewModelObservableEndPagingIndicatorVisible = null;
    androidx.databinding.ObservableBoolean androidNewsFeedObservableNewsFeedViewModelViewModelObservableStartPagingIndicatorVisible = null;
    NewsFeedViewModelObservable newsFeedViewModelViewModelObservable = null;

    // Padding is unboxed only when it or a full refresh changed; safeUnbox turns null into 0f, so
    // clearing padding sets both sides to 0.
    if ((dirtyFlags & 0x50L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(padding)
        androidXDatabindingViewDataBindingSafeUnboxPadding = androidx.databinding.ViewDataBinding.safeUnbox(padding);
    }
    // 0x6b covers every bit that needs the observable holder: both paging flags, the list, a new
    // view model and a full refresh; padding or the include bit alone skips this block.
    if ((dirtyFlags & 0x6bL) != 0) {


        if (newsFeedViewModel != null) {
          // read newsFeedViewModel.viewModelObservable
          newsFeedViewModelViewModelObservable = newsFeedViewModel.getViewModelObservable();
        }


        if (newsFeedViewModelViewModelObservable != null) {
          // The view model must supply an AndroidNewsFeedObservable here, since its
          // ObservableBoolean and ObservableArrayList getters are what this binding registers on.
          androidNewsFeedObservableNewsFeedViewModelViewModelObservable = ((AndroidNewsFeedObservable) newsFeedViewModelViewModelObservable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
          if (androidNewsFeedObservableNewsFeedViewModelViewModelObservable != null) {
            // read newsFeedViewModel.viewModelObservable.startPagingIndicatorVisible
            androidNewsFeedObservableNewsFeedViewModelViewModelObservableStartPagingIndicatorVisible = androidNewsFeedObservableNewsFeedViewModelViewModelObservable.getStartPagingIndicatorVisible();
          }
          // Moves the slot-0 listener to the current flag object and drops the old one, so a
          // replaced view model's flag no longer triggers rebinds; null only unregisters.
          updateRegistration(0, androidNewsFeedObservableNewsFeedViewModelViewModelObservableStartPagingIndicatorVisible);


          if (androidNewsFeedObservableNewsFeedViewModelViewModelObservableStartPagingIndicatorVisible != null) {
            // read newsFeedViewModel.viewModelObservable.startPagingIndicatorVisible.get()
            androidNewsFeedObservableNewsFeedViewModelViewModelObservableStartPagingIndicatorVisibleGet = androidNewsFeedObservableNewsFeedViewModelViewModelObservableStartPagingIndicatorVisible.get();
          }
        }
        if ((dirtyFlags & 0x62L) != 0) {
          if (androidNewsFeedObservableNewsFeedViewModelViewModelObservable != null) {
            // read newsFeedViewModel.viewModelObservable.endPagingIndicatorVisible
            androidNewsFeedObservableNewsFeedViewModelViewModelObservableEndPagingIndicatorVisible = androidNewsFeedObservableNewsFeedViewModelViewModelObservable.getEndPagingIndicatorVisible();
          }
          updateRegistration(1, androidNewsFeedObservableNewsFeedViewModelViewModelObservableEndPagingIndicatorVisible);


          if (androidNewsFeedObservableNewsFeedViewModelViewModelObservableEndPagingIndicatorVisible != null) {
            // read newsFeedViewModel.viewModelObservable.endPagingIndicatorVisible.get()
            androidNewsFeedObservableNewsFeedViewModelViewModelObservableEndPagingIndicatorVisibleGet = androidNewsFeedObservableNewsFeedViewModelViewModelObservableEndPagingIndicatorVisible.get();
          }
        }
        if ((dirtyFlags & 0x68L) != 0) {
          if (androidNewsFeedObservableNewsFeedViewModelViewModelObservable != null) {
            // read newsFeedViewModel.viewModelObservable.viewModels
            androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModels = androidNewsFeedObservableNewsFeedViewModelViewModelObservable.getViewModels();
          }
          // With the list registered, adds and removes set bit 0x8 and rerun this block, so
          // visibility follows the current size.
          updateRegistration(3, androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModels);


          if (androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModels != null) {
            // read newsFeedViewModel.viewModelObservable.viewModels.size()
            androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModelsSize = androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModels.size();
          }


          // read newsFeedViewModel.viewModelObservable.viewModels.size() > 0
          androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModelsSizeInt0 = ((androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModelsSize) > (0));
          if (androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModelsSizeInt0) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
          // read newsFeedViewModel.viewModelObservable.viewModels.size() > 0 ? View.VISIBLE : View.GONE
          androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModelsSizeInt0ViewGONEViewVISIBLE = ((androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModelsSizeInt0) ? (0) : (8));
        }
        // The title depends only on the view model, so paging or list changes alone do not re-read
        // it.
        if ((dirtyFlags & 0x60L) != 0) {
          if (newsFeedViewModel != null) {
            // read newsFeedViewModel.title
            newsFeedViewModelTitle = newsFeedViewModel.getTitle();
          }
        }
    }
    // A null view model, holder or flag leaves the value false, which turns the indicator off.
    if ((dirtyFlags & 0x62L) != 0) {

      this.listNavLayout.setEndPagingIndicatorVisible(androidNewsFeedObservableNewsFeedViewModelViewModelObservableEndPagingIndicatorVisibleGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.listNavLayout.setStartPagingIndicatorVisible(androidNewsFeedObservableNewsFeedViewModelViewModelObservableStartPagingIndicatorVisibleGet);
    }
    if ((dirtyFlags & 0x50L) != 0) {

      // The same value goes to both the start and end sides of the title.
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxPadding);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxPadding);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsFeedViewModelTitle);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      // Visibility and items come from the same list reference read in this pass.
      this.newsFeedRecycler.setVisibility(androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModelsSizeInt0ViewGONEViewVISIBLE);
      tacx.android.ui.newsfeed.NewsFeedItemsAdapter.setNewsFeedItems(this.newsFeedRecycler, androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModels);
    }
    // Runs the include's pending bindings last, after the paging flags above were pushed into it,
    // so it shows them in this same pass.
    executeBindingsOn(listNavLayout);
  }

  /* flag mapping
      flag 0 (0x1L): androidNewsFeedObservableNewsFeedViewModelViewModelObservableStartPagingIndicatorVisible
      flag 1 (0x2L): androidNewsFeedObservableNewsFeedViewModelViewModelObservableEndPagingIndicatorVisible
      flag 2 (0x4L): listNavLayout
      flag 3 (0x8L): androidNewsFeedObservableNewsFeedViewModelViewModelObservableViewModels
      flag 4 (0x10L): padding
      flag 5 (0x20L): newsFeedViewModel
      flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
