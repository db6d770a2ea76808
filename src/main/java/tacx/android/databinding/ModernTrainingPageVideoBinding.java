/*
 * Abstract binding for the video training page layout. It holds final references to the page's
 * child views and two included message bindings, plus a bindable view model and an edge-style
 * flag. The static inflate and bind methods are the entry points: the overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind R.layout.modern_training_page_video. The getters only return the stored value. The setters
 * that store a value and trigger a rebind are abstract, so a subclass must write mViewModel and
 * mIsEdgestyle itself.
 */
package tacx.android.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.training.modern.video.ModernVideoTrainingPageViewModel;

@SuppressWarnings("unused")
public abstract class ModernTrainingPageVideoBinding extends ViewDataBinding {
  @NonNull
  public final ModernTrainingExplanationMessageBinding explanationMessageContainer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ModernTrainingLocationMessageBinding locationMessageContainer;

  @NonNull
  public final GLSurfaceView video;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final View videoLoadingOverlay;

  @Bindable
  protected ModernVideoTrainingPageViewModel mViewModel;

  /**
   * Nullable wrapper, so callers must handle the unset state as well as true and false.
   */
  @Bindable
  protected Boolean mIsEdgestyle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * come from the subclass's mapped bindings array and are stored once, never reassigned.
   */
  protected ModernTrainingPageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModernTrainingExplanationMessageBinding explanationMessageContainer,
      FrameLayout frameLayout,
      ModernTrainingLocationMessageBinding locationMessageContainer, GLSurfaceView video,
      ProgressBar videoLoading, View videoLoadingOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanationMessageContainer = explanationMessageContainer;
    this.frameLayout = frameLayout;
    this.locationMessageContainer = locationMessageContainer;
    this.video = video;
    this.videoLoading = videoLoading;
    this.videoLoadingOverlay = videoLoadingOverlay;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind; getViewModel only
   * reflects what this setter wrote.
   */
  public abstract void setViewModel(@Nullable ModernVideoTrainingPageViewModel viewModel);

  @Nullable
  public ModernVideoTrainingPageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsEdgestyle(@Nullable Boolean isEdgestyle);

  @Nullable
  public Boolean getIsEdgestyle() {
    return mIsEdgestyle;
  }

  @NonNull
  public static ModernTrainingPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTrainingPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<ModernTrainingPageVideoBinding>inflateInternal(inflater, R.layout.modern_training_page_video, root, attachToRoot, component);
  }

  @NonNull
  public static ModernTrainingPageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModernTrainingPageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ModernTrainingPageVideoBinding>inflateInternal(inflater, R.layout.modern_training_page_video, null, false, component);
  }

  public static ModernTrainingPageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModernTrainingPageVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, using the layout id to pick this binding type before the
    // cast.
    return (ModernTrainingPageVideoBinding)bind(component, view, R.layout.modern_training_page_video);
  }
}
