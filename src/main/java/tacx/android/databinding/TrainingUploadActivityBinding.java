/*
 * Defines the typed binding for the training upload layout. It holds four public views fixed at
 * construction: a CircularProgressBar, the included ToolbarBinding and two TextViews. It also
 * keeps a bindable TrainingUploadViewModel, which concrete subclasses store through setViewModel.
 * The shorter inflate overloads and the one-argument bind add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions, which call
 * ViewDataBinding with R.layout.training_upload_activity.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.training.upload.CircularProgressBar;
import tacx.unified.training.ui.training.upload.TrainingUploadViewModel;

public abstract class TrainingUploadActivityBinding extends ViewDataBinding {

  @NonNull
  public final CircularProgressBar prgrActivityUploadProgress;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtActivityUploadDescription;

  @NonNull
  public final TextView txtActivityUploadTitle;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns whatever was
   * last stored.
   */
  @Bindable
  protected TrainingUploadViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already cast from the subclass's binding array.
   */
  protected TrainingUploadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar prgrActivityUploadProgress, ToolbarBinding toolbar,
      TextView txtActivityUploadDescription, TextView txtActivityUploadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prgrActivityUploadProgress = prgrActivityUploadProgress;
    this.toolbar = toolbar;
    this.txtActivityUploadDescription = txtActivityUploadDescription;
    this.txtActivityUploadTitle = txtActivityUploadTitle;
  }

  public abstract void setViewModel(@Nullable TrainingUploadViewModel viewModel);

  @Nullable
  public TrainingUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainingUploadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingUploadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrainingUploadActivityBinding>inflateInternal(inflater, R.layout.training_upload_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TrainingUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainingUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<TrainingUploadActivityBinding>inflateInternal(inflater, R.layout.training_upload_activity, null, false, component);
  }

  @NonNull
  public static TrainingUploadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainingUploadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the cast fails unless view was
    // laid out from R.layout.training_upload_activity.
    return (TrainingUploadActivityBinding) ViewDataBinding.bind(component, view, R.layout.training_upload_activity);
  }
}
