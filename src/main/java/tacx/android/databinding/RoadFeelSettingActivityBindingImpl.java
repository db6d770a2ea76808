/*
 * Builds the road-feel settings screen from two included layouts, a toolbar and a content section,
 * and binds one RoadFeelSettingViewModel to both. The toolbar title comes from getScreenTitle, its
 * back arrow calls onBackPressed, and the same view model is handed to the content binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * included bindings, so they refresh in step with this one.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel;
import tacx.unified.training.util.SpannableString;

public class RoadFeelSettingActivityBindingImpl extends RoadFeelSettingActivityBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root layout at 0, the toolbar binding at 1 and the content binding at 2;
    // both includes sit under the view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar", "road_feel_setting_content"},
        new int[] {1, 2},
        new int[] {R.layout.toolbar, R.layout.road_feel_setting_content});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ToolbarBinding mboundView0;
  @NonNull
  private final LinearLayout mboundView01;
  @NonNull
  private final RoadFeelSettingContentBinding mboundView02;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback19;

  public RoadFeelSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the 3 slots described by sIncludes, with the included layouts already
    // bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RoadFeelSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Slot 1 holds the toolbar binding, not the root view; the root layout is slot 0.
    this.mboundView0 = (ToolbarBinding) bindings[1];
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView02 = (RoadFeelSettingContentBinding) bindings[2];
    setContainedBinding(this.mboundView02);
    setRootTag(root);
    // listeners
    mCallback19 = new OnClickListener(this, 1);
    // Runs after the field initializer, so mDirtyFlags goes from all bits set to exactly 0x2 and
    // the first pass sets the icon, listener and title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included bindings are invalidated too, so a full refresh redraws the toolbar and content
    // as well.
    mboundView0.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending here.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model's id is accepted; any other id returns false.
    if (130 == variableId) {
      setViewModel((RoadFeelSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RoadFeelSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 makes the next pass re-read the title and pass the view model to the content
      // binding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included bindings get the same owner, so their lifecycle-aware bindings follow this
    // screen's lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpannableString viewModelGetScreenTitle = null;
    RoadFeelSettingViewModel viewModel = mViewModel;

    // 0x3 matches a new view model (0x1) or a full rebind (0x2); both re-read the title, which
    // stays null when there is no view model.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.getScreenTitle()
          viewModelGetScreenTitle = viewModel.getScreenTitle();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The icon and click listener do not depend on the view model, so they are set only on a
      // full rebind.
      this.mboundView0.setNavigationIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
      this.mboundView0.setNavigationOnClickListener(mCallback19);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView0.setTitle(viewModelGetScreenTitle);
      // A null view model is passed on too, clearing the content binding's model.
      this.mboundView02.setViewModel(viewModel);
    }
    // Runs the included bindings' own pending work after their inputs are set, so toolbar and
    // content are current when this returns.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView02);
  }

  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    RoadFeelSettingViewModel viewModel = mViewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // With no view model set, the back arrow does nothing.
      viewModel.onBackPressed();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
