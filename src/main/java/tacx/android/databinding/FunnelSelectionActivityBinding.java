/*
 * Holds typed references to the views of the funnel_selection_activity layout, plus the
 * MigrationFunnelSelectionViewModel those views are bound to. The static inflate and bind methods
 * each pass this layout's id to ViewDataBinding. They return an instance typed as this class, and
 * a concrete subclass supplies the binding logic and setViewModel. Callers inflate or bind first,
 * then hand over a view model, then read the view fields or getViewModel.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.migration.pages.MigrationFunnelSelectionViewModel;

public abstract class FunnelSelectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alreadyConnectedChevronRight;

  @NonNull
  public final ImageView alreadyConnectedChevronRight2;

  @NonNull
  public final ImageView alreadyConnectedChevronRight3;

  @NonNull
  public final TextView alreadyConnectedLine1;

  @NonNull
  public final TextView alreadyConnectedLine2;

  @NonNull
  public final TextView descriptionLine1;

  /**
   * Uses the app's own ImageView type rather than the platform one, as do both tacx training icons
   * below.
   */
  @NonNull
  public final tacx.android.view.ImageView garminTrainingIcon;

  @NonNull
  public final TextView iAmNewLine1;

  @NonNull
  public final TextView iAmNewLine2;

  @NonNull
  public final TextView pageHeading;

  @NonNull
  public final Space space0;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView stillNeedToConnectLine1;

  @NonNull
  public final TextView stillNeedToConnectLine2;

  @NonNull
  public final tacx.android.view.ImageView tacxTrainingIcon;

  @NonNull
  public final tacx.android.view.ImageView tacxTrainingIcon2;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was last set, which
   * is null until that call is made.
   */
  @Bindable
  protected MigrationFunnelSelectionViewModel mViewModel;

  /**
   * Receives views the subclass has already found in the inflated hierarchy and stores them
   * unchanged; _localFieldCount goes straight to ViewDataBinding with no checks here.
   */
  protected FunnelSelectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alreadyConnectedChevronRight, ImageView alreadyConnectedChevronRight2,
      ImageView alreadyConnectedChevronRight3, TextView alreadyConnectedLine1,
      TextView alreadyConnectedLine2, TextView descriptionLine1, tacx.android.view.ImageView garminTrainingIcon,
      TextView iAmNewLine1, TextView iAmNewLine2, TextView pageHeading, Space space0, Space space1,
      Space space2, TextView stillNeedToConnectLine1, TextView stillNeedToConnectLine2,
      tacx.android.view.ImageView tacxTrainingIcon, tacx.android.view.ImageView tacxTrainingIcon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyConnectedChevronRight = alreadyConnectedChevronRight;
    this.alreadyConnectedChevronRight2 = alreadyConnectedChevronRight2;
    this.alreadyConnectedChevronRight3 = alreadyConnectedChevronRight3;
    this.alreadyConnectedLine1 = alreadyConnectedLine1;
    this.alreadyConnectedLine2 = alreadyConnectedLine2;
    this.descriptionLine1 = descriptionLine1;
    this.garminTrainingIcon = garminTrainingIcon;
    this.iAmNewLine1 = iAmNewLine1;
    this.iAmNewLine2 = iAmNewLine2;
    this.pageHeading = pageHeading;
    this.space0 = space0;
    this.space1 = space1;
    this.space2 = space2;
    this.stillNeedToConnectLine1 = stillNeedToConnectLine1;
    this.stillNeedToConnectLine2 = stillNeedToConnectLine2;
    this.tacxTrainingIcon = tacxTrainingIcon;
    this.tacxTrainingIcon2 = tacxTrainingIcon2;
  }

  public MigrationFunnelSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values; passing
   * null clears the model.
   */
  public abstract void setViewModel(@Nullable MigrationFunnelSelectionViewModel viewModel);

  @NonNull
  public static FunnelSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one; it behaves the same as
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FunnelSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout parameters and the caller must add the view.
    return ViewDataBinding.<FunnelSelectionActivityBinding>inflateInternal(inflater, R.layout.funnel_selection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FunnelSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FunnelSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FunnelSelectionActivityBinding>inflateInternal(inflater, R.layout.funnel_selection_activity, null, false, component);
  }

  public static FunnelSelectionActivityBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout, for example one obtained by
    // findViewById.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FunnelSelectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from funnel_selection_activity; the layout
    // id passed here is that same layout.
    return (FunnelSelectionActivityBinding)bind(component, view, R.layout.funnel_selection_activity);
  }
}
