/*
 * Declares the binding for the climb_widget_unit layout. It holds final references to the layout's
 * description, icon, spacer, unit and value views, and three bindable variables: a description
 * font name, a unit text size and a DynamicUnitTypeViewModel. The setters are abstract and left to
 * a subclass; the getters return the stored fields. Static inflate and bind overloads create or
 * attach an instance for R.layout.climb_widget_unit, and the shorter overloads fill in the default
 * binding component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.android.view.TextView;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;

public abstract class ClimbWidgetUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icClimb;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final android.widget.TextView unit;

  @NonNull
  public final android.widget.TextView value;

  /**
   * Null until setDescriptionFontName is called; ClimbWidgetBindingImpl sets it only on the climb
   * name row.
   */
  @Bindable
  protected String mDescriptionFontName;

  /**
   * Boxed, so null means no size was given; the climb widget passes 16.0f or 14.0f.
   */
  @Bindable
  protected Float mUnitTextSize;

  /**
   * The climb widget sets this from its own view model on a new view model or a full refresh.
   */
  @Bindable
  protected DynamicUnitTypeViewModel mViewModel;

  /**
   * description is the app's own TextView type while unit and value are platform TextViews, which
   * is why the latter are fully qualified.
   */
  protected ClimbWidgetUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icClimb, Space space1, Space space2, Space space3,
      android.widget.TextView unit, android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icClimb = icClimb;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.unit = unit;
    this.value = value;
  }

  public abstract void setDescriptionFontName(@Nullable String descriptionFontName);

  @Nullable
  public String getDescriptionFontName() {
    return mDescriptionFontName;
  }

  public abstract void setUnitTextSize(@Nullable Float unitTextSize);

  @Nullable
  public Float getUnitTextSize() {
    return mUnitTextSize;
  }

  public abstract void setViewModel(@Nullable DynamicUnitTypeViewModel viewModel);

  @Nullable
  public DynamicUnitTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClimbWidgetUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClimbWidgetUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.climb_widget_unit; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<ClimbWidgetUnitBinding>inflateInternal(inflater, R.layout.climb_widget_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ClimbWidgetUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClimbWidgetUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ClimbWidgetUnitBinding>inflateInternal(inflater, R.layout.climb_widget_unit, null, false, component);
  }

  @NonNull
  public static ClimbWidgetUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClimbWidgetUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from climb_widget_unit, using the given component.
    return (ClimbWidgetUnitBinding)bind(component, view, R.layout.climb_widget_unit);
  }
}
