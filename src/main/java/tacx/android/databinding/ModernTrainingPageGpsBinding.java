/*
 * Declares the data-binding base type for the GPS training page layout. It exposes the layout's
 * views and included message bindings as final fields and holds two bindable variables, an
 * edge-style flag and the GPS page view model. Its static factories inflate or bind the layout and
 * cast the result to this type. Setters for both variables are left to a concrete subclass, which
 * also supplies the fields through the constructor.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.ui.training.modern.pages.grid.GridLayout;
import tacx.android.view.TacxMap;
import tacx.unified.training.ui.training.modern.gps.ModernGPSTrainingPageViewModel;

public abstract class ModernTrainingPageGpsBinding extends ViewDataBinding {

  /**
   * Views and included bindings are set once in the constructor and never reassigned; their values
   * come from the subclass's mapped binding slots.
   */
  @NonNull
  public final ModernTrainingExplanationMessageBinding explanationMessageContainer;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final GridLayout gridLayout;
  @NonNull
  public final ModernTrainingLocationMessageBinding locationMessageContainer;
  @NonNull
  public final TacxMap tacxMap;

  /**
   * This is a boxed Boolean, so it can be null until set; getIsEdgestyle returns it as is.
   */
  @Bindable
  protected Boolean mIsEdgestyle;
  @Bindable
  protected ModernGPSTrainingPageViewModel mViewModel;

  protected ModernTrainingPageGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ModernTrainingExplanationMessageBinding explanationMessageContainer,
                                         FrameLayout frameLayout, GridLayout gridLayout,
                                         ModernTrainingLocationMessageBinding locationMessageContainer,
                                         TacxMap tacxMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanationMessageContainer = explanationMessageContainer;
    this.frameLayout = frameLayout;
    this.gridLayout = gridLayout;
    this.locationMessageContainer = locationMessageContainer;
    this.tacxMap = tacxMap;
  }

  /**
   * Abstract, so each layout variant's subclass decides how the flag reaches the views.
   */
  public abstract void setIsEdgestyle(@Nullable Boolean isEdgestyle);

  @Nullable
  public Boolean getIsEdgestyle() {
    return mIsEdgestyle;
  }

  public abstract void setViewModel(@Nullable ModernGPSTrainingPageViewModel ViewModel);

  @Nullable
  public ModernGPSTrainingPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ModernTrainingPageGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModernTrainingPageGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Resolves to the GPS page layout. When attachToRoot is true and root is non-null, the
    // inflated views are added to root.
    return (ModernTrainingPageGpsBinding)inflateInternal(inflater, R.layout.modern_training_page_gps, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ModernTrainingPageGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModernTrainingPageGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the result is not attached and the caller must add it to a container.
    return (ModernTrainingPageGpsBinding)inflateInternal(inflater, R.layout.modern_training_page_gps, null, false, bindingComponent);
  }
  @NonNull
  public static ModernTrainingPageGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ModernTrainingPageGpsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view, which must be the root of the GPS page layout.
    return (ModernTrainingPageGpsBinding)bind(bindingComponent, view, R.layout.modern_training_page_gps);
  }
}
