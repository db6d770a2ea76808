/*
 * Abstract binding for the training test screen. It holds the included FTP test and FAQ bindings
 * and the two bindable view models. Its static inflate and bind helpers produce the concrete
 * implementation for R.layout.training_test_activity, and subclasses implement the setters so that
 * they store the view model and schedule a rebind.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.test.TrainingTestViewModel;
import tacx.unified.training.ui.test.ftp.FtpTestViewModel;

abstract public class TrainingTestActivityBinding extends ViewDataBinding {
  @NonNull
  public final TrainingTestFaqBinding faq;
  @NonNull
  public final TrainingTestFtpTestBinding ftpTest;
  /**
   * Read by the subclasses' executeBindings; the getters below return these fields as stored.
   */
  @Bindable
    protected FtpTestViewModel mFtpTestViewModel;
  @Bindable
    protected TrainingTestViewModel mTrainingTestViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The included bindings
   * are captured once here and are final.
   */
  protected TrainingTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrainingTestFaqBinding faq, TrainingTestFtpTestBinding ftpTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faq = faq;
    this.ftpTest = ftpTest;
  }
  public abstract void setFtpTestViewModel(
      @Nullable FtpTestViewModel ftpTestViewModel);
  public abstract void setTrainingTestViewModel(
      @Nullable TrainingTestViewModel trainingTestViewModel);
  @Nullable
  public FtpTestViewModel getFtpTestViewModel() {
    return mFtpTestViewModel;
  }

  @Nullable
  public TrainingTestViewModel getTrainingTestViewModel() {
    return mTrainingTestViewModel;
  }

  @NonNull
  public static TrainingTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent configured through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TrainingTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class that matches the layout
    // variant picked for the current configuration.
    return ViewDataBinding.<TrainingTestActivityBinding>inflateInternal(inflater, R.layout.training_test_activity, 
                      root, attachToRoot, component);
  }
  @NonNull
  public static TrainingTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TrainingTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds the root view itself.
    return ViewDataBinding.<TrainingTestActivityBinding>inflateInternal(inflater, R.layout.training_test_activity, null, false, component);
  }
  public static TrainingTestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TrainingTestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from training_test_activity; the cast relies on the view
    // coming from that layout.
    return (TrainingTestActivityBinding)bind(component, view, R.layout.training_test_activity);
  }
}
