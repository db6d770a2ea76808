/*
 * Defines the typed binding for the troubleshoot layout. It holds an explanation TextView, a title
 * TextView and an androidx Toolbar, all fixed at construction. It also keeps a bindable
 * TroubleshootViewModel, which concrete subclasses store through setViewModel. The shorter inflate
 * overloads and the one-argument bind add DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated versions, which call ViewDataBinding with R.layout.troubleshoot_activity.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.connection.troubleshoot.TroubleshootViewModel;

public abstract class TroubleshootActivityBinding extends ViewDataBinding {

  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns whatever was
   * last stored.
   */
  @Bindable
  protected TroubleshootViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's binding array; _localFieldCount is the
   * number of observable slots that subclass registers.
   */
  protected TroubleshootActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explanation, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanation = explanation;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TroubleshootViewModel viewModel);

  @Nullable
  public TroubleshootViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TroubleshootActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TroubleshootActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TroubleshootActivityBinding>inflateInternal(inflater, R.layout.troubleshoot_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TroubleshootActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TroubleshootActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<TroubleshootActivityBinding>inflateInternal(inflater, R.layout.troubleshoot_activity, null, false, component);
  }

  @NonNull
  public static TroubleshootActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TroubleshootActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the cast fails unless view was
    // laid out from R.layout.troubleshoot_activity.
    return (TroubleshootActivityBinding) ViewDataBinding.bind(component, view, R.layout.troubleshoot_activity);
  }
}
