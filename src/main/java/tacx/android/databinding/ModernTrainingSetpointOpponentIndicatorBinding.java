/*
 * Declares the three views of the opponent indicator layout (an avatar text and two images) and
 * static methods to inflate that layout or bind an existing view to it. The layout exposes no
 * variables, so the view fields are all the state this class holds, and the binding work itself is
 * left to the subclass.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ModernTrainingSetpointOpponentIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView avatar;

  @NonNull
  public final ImageView positionLine;

  @NonNull
  public final ImageView selfHighlight;

  /**
   * Views arrive already found by layout mapping; the local field count tells the base class how
   * many observables may be registered.
   */
  protected ModernTrainingSetpointOpponentIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView avatar, ImageView positionLine, ImageView selfHighlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.positionLine = positionLine;
    this.selfHighlight = selfHighlight;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ModernTrainingSetpointOpponentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component-taking variant to which the shorter inflate overloads delegate.
   */
  @NonNull
  @Deprecated
  public static ModernTrainingSetpointOpponentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModernTrainingSetpointOpponentIndicatorBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_setpoint_opponent_indicator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached to anything.
   */
  @NonNull
  public static ModernTrainingSetpointOpponentIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModernTrainingSetpointOpponentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModernTrainingSetpointOpponentIndicatorBinding>inflateInternal(inflater, tacx.android.R.layout.modern_training_setpoint_opponent_indicator, null, false, component);
  }

  /**
   * Binds a view that must be the root of this same layout, using the default component.
   */
  public static ModernTrainingSetpointOpponentIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernTrainingSetpointOpponentIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's lookup is generic, so its result is cast to this binding type.
    return (ModernTrainingSetpointOpponentIndicatorBinding)bind(component, view, tacx.android.R.layout.modern_training_setpoint_opponent_indicator);
  }
}
