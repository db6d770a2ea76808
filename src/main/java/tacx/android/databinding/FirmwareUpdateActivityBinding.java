/*
 * Declares the view references and the view-model slot shared by bindings of the
 * firmware_update_activity layout, together with static factories that inflate that layout or
 * attach to an existing view of it. The overloads without a component fall through to
 * DataBindingUtil's default component, and the inflate variants end in
 * ViewDataBinding.inflateInternal with this layout id. Subclasses provide setViewModel and the
 * binding logic that fills the views.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.training.upload.CircularProgressBar;
import tacx.unified.training.ui.settings.firmware.update.FirmwareUpdateViewModel;

public abstract class FirmwareUpdateActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final ConstraintLayout linearLayout11;

  @NonNull
  public final CircularProgressBar prgrActivityUploadProgress;

  @NonNull
  public final FrameLayout relativeLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView text;

  /**
   * Written by the subclass in setViewModel and marked Bindable so changes can be announced;
   * getViewModel returns null until a view model is set.
   */
  @Bindable
  protected FirmwareUpdateViewModel mViewModel;

  protected FirmwareUpdateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertMessage, ConstraintLayout linearLayout11,
      CircularProgressBar prgrActivityUploadProgress, FrameLayout relativeLayout, TextView status,
      TextView text) {
    // _localFieldCount is the number of observable fields the subclass will register under local
    // ids.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertMessage = alertMessage;
    this.linearLayout11 = linearLayout11;
    this.prgrActivityUploadProgress = prgrActivityUploadProgress;
    this.relativeLayout = relativeLayout;
    this.status = status;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable FirmwareUpdateViewModel viewModel);

  @Nullable
  public FirmwareUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FirmwareUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, which can be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FirmwareUpdateActivityBinding>inflateInternal(inflater, R.layout.firmware_update_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FirmwareUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the root's layout parameters are not resolved against any
    // container; the caller adds the view itself.
    return ViewDataBinding.<FirmwareUpdateActivityBinding>inflateInternal(inflater, R.layout.firmware_update_activity, null, false, bindingComponent);
  }

  public static FirmwareUpdateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirmwareUpdateActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an already inflated view of firmware_update_activity instead of inflating a new
    // one.
    return (FirmwareUpdateActivityBinding)bind(bindingComponent, view, R.layout.firmware_update_activity);
  }
}
