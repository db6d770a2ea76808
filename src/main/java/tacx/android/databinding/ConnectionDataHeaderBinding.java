/*
 * Declares the binding for a data header that holds four included unittype_variable_small layouts,
 * each exposed as its own UnittypeVariableSmallBinding field. It has no variables of its own. The
 * inflate and bind overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component. Those use R.layout.connection_data_header and cast the
 * result to this type.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class ConnectionDataHeaderBinding extends ViewDataBinding {
  /**
   * Each indicator field is a full child binding, so callers set that indicator's variables on the
   * child itself.
   */
  @NonNull
  public final UnittypeVariableSmallBinding indicator1;

  @NonNull
  public final UnittypeVariableSmallBinding indicator2;

  @NonNull
  public final UnittypeVariableSmallBinding indicator3;

  @NonNull
  public final UnittypeVariableSmallBinding indicator4;

  /**
   * The subclass passes 4 as the local field count, one for each indicator binding.
   */
  protected ConnectionDataHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnittypeVariableSmallBinding indicator1, UnittypeVariableSmallBinding indicator2,
      UnittypeVariableSmallBinding indicator3, UnittypeVariableSmallBinding indicator4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
  }

  @NonNull
  public static ConnectionDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view joins root depends on attachToRoot.
    return ViewDataBinding.<ConnectionDataHeaderBinding>inflateInternal(inflater, R.layout.connection_data_header, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ConnectionDataHeaderBinding>inflateInternal(inflater, R.layout.connection_data_header, null, false, component);
  }

  @NonNull
  public static ConnectionDataHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionDataHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when the view does not come from the connection_data_header layout.
    return (ConnectionDataHeaderBinding)bind(component, view, R.layout.connection_data_header);
  }
}
