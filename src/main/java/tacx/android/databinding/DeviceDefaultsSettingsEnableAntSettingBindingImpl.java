/*
 * Binds a DefaultAntSwitchViewModel to a section title, a description and a switch whose label,
 * enabled state and checked state come from the model. The checked state follows an
 * ObservableBoolean reached through the model's observer and registered in observable slot 0, so
 * its changes set bit 0 and rebind only the checked state. When the switch changes, the new state
 * goes back to the model through toggleEnabled. Setting the model or invalidating sets bits that
 * executeBindings copies and clears under the lock.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import tacx.android.binding.TextViewBindingAdapter;
import tacx.android.generated.callback.OnCheckedChangeListener;
import tacx.android.ui.settings.trainer.defaults.AndroidDefaultAntSwitchViewModelObserver;
import tacx.unified.training.ui.settings.trainer.defaults.DefaultAntSwitchViewModel;
import tacx.unified.training.ui.settings.trainer.defaults.DefaultAntSwitchViewModelObserver;
import tacx.unified.training.util.SpannableString;

public class DeviceDefaultsSettingsEnableAntSettingBindingImpl
  extends DeviceDefaultsSettingsEnableAntSettingBinding
  implements OnCheckedChangeListener.Listener
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  
  // bit 0: ant enabled changed, bit 1: view model set, bit 2: full rebind
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final LinearLayout mboundView0;
  
  @NonNull
  private final TextView mboundView1;
  
  @NonNull
  private final TextView mboundView3;
  
  /**
   * Created once in the constructor from this binding and source id 1, and attached to the switch
   * only on a full rebind.
   */
  @Nullable
  private final CompoundButton.OnCheckedChangeListener mCallback130;
  
  public DeviceDefaultsSettingsEnableAntSettingBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private DeviceDefaultsSettingsEnableAntSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The switch at index 2 goes to the base class, which keeps it as the public switchSave field;
    // the texts at indices 1 and 3 stay private.
    super(bindingComponent, root, 1, (SwitchCompat)bindings[2]);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((TextView)bindings[1]);
    this.mboundView1.setTag(null);
    this.mboundView3 = ((TextView)bindings[3]);
    this.mboundView3.setTag(null);
    this.switchSave.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so that the first pass, which has bit 2 set, has a listener to
    // attach.
    this.mCallback130 = new OnCheckedChangeListener(this, 1);
    invalidateAll();
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 2 is the only bit that attaches the switch listener, so the first pass must carry it.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  public boolean setVariable(int variableId, Object variable)
  {
    // Only variable id 130 maps to the view model; any other id returns false.
    if (130 == variableId)
    {
      setViewModel((DefaultAntSwitchViewModel)variable);
      return true;
    }
    return false;
  }
  
  public void setViewModel(@Nullable DefaultAntSwitchViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeAndroidDefaultAntSwitchViewModelObserverViewModelViewModelObservableAntEnabled((ObservableBoolean)object, fieldId);
  }
  
  private boolean onChangeAndroidDefaultAntSwitchViewModelObserverViewModelViewModelObservableAntEnabled(ObservableBoolean antEnabled, int fieldId)
  {
    // Field id 0 means the boolean was set as a whole. Bit 0 then limits the next pass to
    // re-reading and applying the checked state.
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
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    DefaultAntSwitchViewModel viewModel = this.mViewModel;
    boolean switchEnabled = false;
    boolean antChecked = false;
    SpannableString sectionTitle = null;
    SpannableString description = null;
    SpannableString title = null;
    if ((dirtyFlags & 0x7) != 0L)
    {
      DefaultAntSwitchViewModelObserver viewModelObservable = null;
      if (viewModel != null) {
        viewModelObservable = viewModel.getViewModelObservable();
      }
      AndroidDefaultAntSwitchViewModelObserver observer = null;
      if (viewModelObservable != null) {
        observer = (AndroidDefaultAntSwitchViewModelObserver)viewModelObservable;
      }
      ObservableBoolean antEnabled = null;
      if (observer != null) {
        antEnabled = observer.getAntEnabled();
      }
      // Registering even a null field removes the listener on the earlier observer's boolean when
      // the model is replaced.
      updateRegistration(0, antEnabled);
      if (antEnabled != null) {
        antChecked = antEnabled.get();
      }
      // Texts and the enabled flag are read only when the model was set or everything is invalid,
      // not on a plain checked-state change.
      if ((dirtyFlags & 0x6) != 0L)
      {
        boolean workoutInProgress = false;
        if (viewModel != null)
        {
          title = viewModel.getTitle();
          description = viewModel.getDescription();
          sectionTitle = viewModel.getSectionTitle();
          workoutInProgress = viewModel.isWorkoutInProgress();
        }
        // the switch is locked while a workout is running
        switchEnabled = !workoutInProgress;
      }
    }
    // Example: a checked change from elsewhere leaves flags at 1. Since 1 & 0x7 is nonzero, the
    // checked state is read and applied, while 1 & 0x6 and 1 & 0x4 are zero, so the texts and the
    // listener are left alone.
    if ((0x6 & dirtyFlags) != 0L)
    {
      TextViewBindingAdapter.setText(this.mboundView1, sectionTitle);
      TextViewBindingAdapter.setText(this.mboundView3, description);
      this.switchSave.setEnabled(switchEnabled);
      TextViewBindingAdapter.setText(this.switchSave, title);
    }
    // The listener is attached before the checked state is applied. When a first pass changes the
    // switch from its layout state, the listener already sees that change and passes it on to
    // toggleEnabled.
    if ((dirtyFlags & 0x4) != 0L) {
      this.switchSave.setOnCheckedChangeListener(this.mCallback130);
    }
    if ((dirtyFlags & 0x7) != 0L) {
      // CompoundButtonBindingAdapter calls setChecked only when the value differs from the
      // switch's current state, so re-applying an unchanged value does not fire the listener
      // again.
      CompoundButtonBindingAdapter.setChecked(this.switchSave, antChecked);
    }
  }
  
  /**
   * sourceId and button are unused. With no view model the change is dropped; otherwise the new
   * state goes to toggleEnabled with true as its second argument.
   */
  public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked)
  {
    DefaultAntSwitchViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      viewModel.toggleEnabled(checked, true);
    }
  }
}
