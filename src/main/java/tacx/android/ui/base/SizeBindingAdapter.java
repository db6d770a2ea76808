package tacx.android.ui.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Data binding passes dimensions as float pixels. Each adapter truncates them to int, e.g. 12.7f
 * gives 12.
 */
public class SizeBindingAdapter {
  /**
   * Throws if the view has no layout params yet. setLayoutParams requests a new layout.
   */
  @BindingAdapter("layout_height")
  public static void setLayoutHeight(View view, float layoutHeight) {
    // Get the current layout params
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

    // Set the height
    layoutParams.height = (int) layoutHeight;

    // Save layout params
    view.setLayoutParams(layoutParams);
  }

  /**
   * The cast requires the parent's params to extend MarginLayoutParams, otherwise
   * ClassCastException. The same applies to the other margin adapters.
   */
  @BindingAdapter("layout_marginTop")
  public static void setLayoutMarginTop(View view, float marginTop) {
    // Get the current layout params
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

    // Set the top margin
    layoutParams.topMargin = (int) marginTop;

    // Save layout params
    view.setLayoutParams(layoutParams);
  }

  @BindingAdapter("layout_marginBottom")
  public static void setLayoutMarginBottom(View view, float marginBottom) {
    // Get the current layout params
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

    // Set the bottom margin
    layoutParams.bottomMargin = (int) marginBottom;

    // Save layout params
    view.setLayoutParams(layoutParams);
  }

  /**
   * Start and end margins are resolved against the layout direction.
   */
  @BindingAdapter("layout_marginStart")
  public static void setLayoutMarginStart(View view, float marginStart) {
    // Get the current layout params
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

    // Set the start margin
    layoutParams.setMarginStart((int) marginStart);

    // Save layout params
    view.setLayoutParams(layoutParams);
  }

  @BindingAdapter("layout_marginEnd")
  public static void setLayoutMarginEnd(View view, float marginEnd) {
    // Get the current layout params
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

    // Set the end margin
    layoutParams.setMarginEnd((int) marginEnd);

    // Save layout params
    view.setLayoutParams(layoutParams);
  }

  /**
   * Only the top padding is replaced and the other sides are read back, so the adapters can be
   * combined.
   */
  @BindingAdapter("paddingTop")
  public static void setPaddingTop(View view, float paddingTop) {
    view.setPaddingRelative(view.getPaddingStart(), (int) paddingTop, view.getPaddingEnd(), view.getPaddingBottom());
  }

  @BindingAdapter("paddingBottom")
  public static void setPaddingBottom(View view, float paddingBottom) {
    view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), (int) paddingBottom);
  }

  @BindingAdapter("paddingStart")
  public static void setPaddingStart(View view, float paddingStart) {
    view.setPaddingRelative((int) paddingStart, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
  }

  @BindingAdapter("paddingEnd")
  public static void setPaddingEnd(View view, float paddingEnd) {
    view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), (int) paddingEnd, view.getPaddingBottom());
  }
}
