/*
 * Binds root_activity to a MainViewModel so the bottom navigation follows the currently selected
 * page. Setting the model, or a change to the currentlySelectedPage field inside the model's
 * viewModelObservable, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * re-reads the page and hands it, together with the navigation view, to RootActivity.bind. The
 * toolbar, content and notification views are only looked up and exposed, never written here.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tacx.android.R;
import tacx.android.ui.root.AndroidMainPageObservable;
import tacx.android.ui.root.RootActivity;
import tacx.unified.training.ui.main.MainPage;
import tacx.unified.training.ui.main.MainPageObservable;
import tacx.unified.training.ui.main.MainViewModel;

public class RootActivityBindingImpl extends RootActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views are found by id and placed in the given slots of the bindings array. Slots 0 and
   * 1, the root and the navigation, are found by tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.root_toolbar, 2);
    sViewsWithIds.put(R.id.root_content, 3);
    sViewsWithIds.put(R.id.notification_container, 4);
  }

  // views
  private final LinearLayout mboundView0;

  // dirty bits: 0x1 selected page, 0x2 main view model, 0x4 full rebind
  private long mDirtyFlags = -1L;

  public RootActivityBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // There are five slots: 0 root, 1 navigation, 2 toolbar, 3 content and 4 notification
    // container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RootActivityBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The single observable slot is used for currentlySelectedPage.
    super(bindingComponent, root, 1
        , (BottomNavigationView) bindings[1]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[3]
        , (Toolbar) bindings[2]
        );
    mboundView0 = ((LinearLayout)bindings[0]);
    mboundView0.setTag(null);
    // Only the two views found by tag have their tags cleared.
    navigation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone passes the 0x7 mask, so the first pass binds the navigation.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only the main view model id is accepted; any other id returns false.
    if (83 == variableId) {
      setMainViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable final MainViewModel mainViewModel) {
    this.mMainViewModel = mainViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read viewModelObservable and re-register on the new model's
      // page field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeAndroidMainPageObservableMainViewModelViewModelObservableCurrentlySelectedPage((ObservableField<MainPage>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeAndroidMainPageObservableMainViewModelViewModelObservableCurrentlySelectedPage(
      final ObservableField<MainPage> ViewModelObservableCurrentlySelectedPage, final int fieldId) {
    switch (fieldId) {
      // Any other fieldId is ignored and causes no rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Swapping out the flags under the lock keeps a change made during this pass for the next
      // pass.
      mDirtyFlags = 0;
    }
    ObservableField<MainPage> androidMainPageObservableCurrentlySelectedPage = null;
    MainPage androidMainPageObservableCurrentlySelectedPageGet = null;
    MainPageObservable androidMainPageObservableViewModel = null;
    MainViewModel mainViewModel = mMainViewModel;

    // Every bit takes the same path, so any change re-reads the whole chain from the model down to
    // the page value.
    if ((dirtyFlags & 0x7L) != 0) {

        if(mainViewModel != null) {
            // read mainViewModel.viewModelObservable
            androidMainPageObservableViewModel = mainViewModel.getViewModelObservable();
        }

        if(androidMainPageObservableViewModel != null) {
            // read mainViewModel.viewModelObservable.currentlySelectedPage
            androidMainPageObservableCurrentlySelectedPage = ((AndroidMainPageObservable)androidMainPageObservableViewModel).getCurrentlySelectedPage();
        }
        // This runs even when the field is null, so the registration on a replaced model's field
        // is released.
        updateRegistration(0, androidMainPageObservableCurrentlySelectedPage);

        if(androidMainPageObservableCurrentlySelectedPage != null) {
            // read mainViewModel.viewModelObservable.currentlySelectedPage.get()
            androidMainPageObservableCurrentlySelectedPageGet = androidMainPageObservableCurrentlySelectedPage.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no model, no observable or an unset field, RootActivity.bind receives null as the
        // page.
        RootActivity.bind(this.navigation, androidMainPageObservableCurrentlySelectedPageGet);
    }
  }
}
