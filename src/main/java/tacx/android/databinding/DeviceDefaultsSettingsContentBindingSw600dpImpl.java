/*
 * Binds a DeviceDefaultsSettingViewModel to a layout that holds a feature image, a header include,
 * an ANT switch include and a container with two weight includes, and hands each part of the model
 * to the matching child binding. Setting the view model or invalidating sets dirty bits, while a
 * change to the observed feature-image field sets bit 0 only. executeBindings copies and clears
 * those bits under the lock. With only bit 0 set it refreshes just the image; otherwise it also
 * pushes header text, visibilities and sub-models, then runs each child's pending bindings. The
 * lifecycle owner and invalidation are passed down to all four children.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.settings.trainer.defaults.DefaultAntSwitchViewModel;
import tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightViewModel;
import tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModel;
import tacx.unified.training.ui.settings.trainer.defaults.DeviceDefaultsSettingViewModelObserver;
import tacx.unified.training.util.SpannableString;

public class DeviceDefaultsSettingsContentBindingSw600dpImpl
  extends DeviceDefaultsSettingsContentBinding {
  
  /**
   * Nine binding slots: container views 2, 3 and 4 get their includes in slots 5, 8, and 6 plus 7.
   * So slots 6 and 7 are two instances of the same weight layout, used below for rider and bike
   * weight.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Null because no view outside the includes is looked up by id, so mapBindings fills only the
   * tagged views and the include slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  // bit 0: feature image changed, bit 1: view model set, bit 2: full rebind
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final LinearLayout mboundView0;
  
  @NonNull
  private final ImageView mboundView1;
  
  @NonNull
  private final LinearLayout mboundView2;
  
  @Nullable
  private final TrainerFeatureContentHeaderBinding mboundView21;
  
  @NonNull
  private final LinearLayout mboundView3;
  
  @Nullable
  private final DeviceDefaultsSettingsEnableAntSettingBinding mboundView31;
  
  @NonNull
  private final LinearLayout mboundView4;
  
  @Nullable
  private final DeviceDefaultsSettingsWeightSettingBinding mboundView41;
  
  /**
   * Second copy of the weight layout, in slot 7, which receives the bike weight model;
   * mboundView41 in slot 6 gets the rider weight.
   */
  @Nullable
  private final DeviceDefaultsSettingsWeightSettingBinding mboundView42;
  
  static
  {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(2, new String[] { "trainer_feature_content_header" }, new int[] { 5 }, new int[] { R.layout.trainer_feature_content_header });
    sIncludes.setIncludes(3, new String[] { "device_defaults_settings_enable_ant_setting" }, new int[] { 8 }, new int[] { R.layout.device_defaults_settings_enable_ant_setting });
    sIncludes.setIncludes(4, new String[] { "device_defaults_settings_weight_setting", "device_defaults_settings_weight_setting" }, new int[] { 6, 7 }, new int[] { R.layout.device_defaults_settings_weight_setting, R.layout.device_defaults_settings_weight_setting });
    sViewsWithIds = null;
  }
  
  /**
   * mapBindings walks the root and fills a nine-element array whose indices match the slots
   * declared in the static block, and the private constructor reads from that array.
   */
  public DeviceDefaultsSettingsContentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  private DeviceDefaultsSettingsContentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 1 reserves one observable slot, slot 0, which executeBindings uses for the feature-image
    // field.
    super(bindingComponent, root, 1);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    // Tags on the bound views are cleared once the array is built; the root keeps a tag through
    // setRootTag below.
    this.mboundView0.setTag(null);
    this.mboundView1 = ((ImageView)bindings[1]);
    this.mboundView1.setTag(null);
    this.mboundView2 = ((LinearLayout)bindings[2]);
    this.mboundView2.setTag(null);
    this.mboundView21 = ((TrainerFeatureContentHeaderBinding)bindings[5]);
    // setContainedBinding attaches each include's binding to this one, which is why the child
    // bindings are also invalidated, given the lifecycle owner and executed from here.
    setContainedBinding(this.mboundView21);
    this.mboundView3 = ((LinearLayout)bindings[3]);
    this.mboundView3.setTag(null);
    this.mboundView31 = ((DeviceDefaultsSettingsEnableAntSettingBinding)bindings[8]);
    setContainedBinding(this.mboundView31);
    this.mboundView4 = ((LinearLayout)bindings[4]);
    this.mboundView4.setTag(null);
    this.mboundView41 = ((DeviceDefaultsSettingsWeightSettingBinding)bindings[6]);
    setContainedBinding(this.mboundView41);
    this.mboundView42 = ((DeviceDefaultsSettingsWeightSettingBinding)bindings[7]);
    setContainedBinding(this.mboundView42);
    setRootTag(root);
    // Runs last so every field is assigned before the first rebind is scheduled.
    invalidateAll();
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs: bit 2 alone already selects every branch in executeBindings,
      // since it falls inside both the 0x7 and 0x6 masks.
      this.mDirtyFlags = 4L;
    }
    this.mboundView21.invalidateAll();
    this.mboundView41.invalidateAll();
    this.mboundView42.invalidateAll();
    this.mboundView31.invalidateAll();
    // Children are marked before requestRebind so the scheduled pass finds work in all of them.
    requestRebind();
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Reports pending work if this binding or any of the four includes still has dirty bits, so a
    // caller waiting on this binding also waits for the children.
    if ((this.mboundView21.hasPendingBindings()) || (this.mboundView41.hasPendingBindings()) || (this.mboundView42.hasPendingBindings()) || (this.mboundView31.hasPendingBindings())) {
      return true;
    }
    return false;
  }
  
  public boolean setVariable(int variableId, Object variable)
  {
    // Variable id 130 is the only one this binding accepts; any other id returns false.
    if (130 == variableId)
    {
      setViewModel((DeviceDefaultsSettingViewModel)variable);
      return true;
    }
    return false;
  }
  
  public void setViewModel(@Nullable DeviceDefaultsSettingViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // Bit 1 routes the next pass through the 0x6 branch, which re-reads every view-model
      // property, not only the image.
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }
  
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView21.setLifecycleOwner(lifecycleOwner);
    this.mboundView41.setLifecycleOwner(lifecycleOwner);
    this.mboundView42.setLifecycleOwner(lifecycleOwner);
    this.mboundView31.setLifecycleOwner(lifecycleOwner);
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Only slot 0, the feature-image field, is registered here, so a change on any other slot is
    // ignored and triggers no rebind.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeAndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage((ObservableField)object, fieldId);
  }
  
  private boolean onChangeAndroidBaseTrainerFeatureViewModelObservableViewModelViewModelObservableFeatureImage(ObservableField<Drawable> featureImage, int fieldId)
  {
    // Field id 0 is what an ObservableField reports when its value is set. Returning true asks for
    // a rebind, and bit 0 limits that pass to the image.
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The bits are copied and cleared in one locked step. A change that arrives while binding
      // runs therefore sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    DeviceDefaultsSettingViewModel viewModel = this.mViewModel;
    int antVisibility = 0;
    int weightVisibility = 0;
    Drawable featureDrawable = null;
    SpannableString description = null;
    SpannableString title = null;
    String iconId = null;
    DefaultWeightViewModel bikeWeightViewModel = null;
    DefaultWeightViewModel riderWeightViewModel = null;
    DefaultAntSwitchViewModel antSwitchViewModel = null;
    // Example: a feature-image change alone leaves flags at 1, so only this block and the image
    // setter run. After setViewModel the flags are 2, and 2 & 0x6 is nonzero, so the header,
    // visibilities and sub-models are refreshed too.
    if ((dirtyFlags & 0x7) != 0L)
    {
      if ((dirtyFlags & 0x6) != 0L)
      {
        boolean weightSupported = false;
        boolean antSupported = false;
        // With a null view model both supported flags stay false. The ANT include and the weight
        // container are then hidden, and the header fields and sub-models are set to null.
        if (viewModel != null)
        {
          bikeWeightViewModel = viewModel.getBikeWeightViewModel();
          description = viewModel.getDescription();
          title = viewModel.getTitle();
          iconId = viewModel.getIconId();
          weightSupported = viewModel.isWeightSupported();
          antSupported = viewModel.isAntSupported();
          riderWeightViewModel = viewModel.getRiderWeightViewModel();
          antSwitchViewModel = viewModel.getAntSwitchViewModel();
        }
        dirtyFlags |= weightSupported ? 16L : 8L;
        dirtyFlags |= antSupported ? 64L : 32L;
        // 0 and 8 are View.VISIBLE and View.GONE, so an unsupported feature takes no space in the
        // layout.
        weightVisibility = weightSupported ? 0 : 8;
        antVisibility = antSupported ? 0 : 8;
      }
      DeviceDefaultsSettingViewModelObserver viewModelObservable = null;
      if (viewModel != null) {
        viewModelObservable = viewModel.getViewModelObservable();
      }
      AndroidBaseTrainerFeatureViewModelObservable observable = null;
      if (viewModelObservable != null) {
        // The observer is read through AndroidBaseTrainerFeatureViewModelObservable because that
        // type exposes the ObservableField holding the image.
        observable = (AndroidBaseTrainerFeatureViewModelObservable)viewModelObservable;
      }
      ObservableField<Drawable> featureImage = null;
      if (observable != null) {
        featureImage = observable.getFeatureImage();
      }
      // Registration runs even when the field is null, which drops the listener on any earlier
      // field, so a replaced view model's image no longer sets bit 0.
      updateRegistration(0, featureImage);
      if (featureImage != null) {
        featureDrawable = featureImage.get();
      }
    }
    if ((dirtyFlags & 0x7) != 0L) {
      this.mboundView1.setSrc(featureDrawable);
    }
    if ((dirtyFlags & 0x6) != 0L)
    {
      this.mboundView21.setDescription(description);
      this.mboundView21.setIcon(iconId);
      this.mboundView21.setSubtitle(title);
      // ANT visibility applies to the root of the ANT include, while weight visibility applies to
      // container 4, so both weight rows are hidden together.
      this.mboundView31.getRoot().setVisibility(antVisibility);
      this.mboundView31.setViewModel(antSwitchViewModel);
      this.mboundView4.setVisibility(weightVisibility);
      this.mboundView41.setViewModel(riderWeightViewModel);
      this.mboundView42.setViewModel(bikeWeightViewModel);
    }
    // Children are executed right after their variables are set, so the whole screen updates in
    // the same pass.
    executeBindingsOn(this.mboundView21);
    executeBindingsOn(this.mboundView41);
    executeBindingsOn(this.mboundView42);
    executeBindingsOn(this.mboundView31);
  }
}
