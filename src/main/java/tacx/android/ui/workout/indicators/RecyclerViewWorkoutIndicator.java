/*
 * Horizontal, non-scrolling RecyclerView that shows workout indicators through a
 * WorkoutIndicatorsAdapter built with a tint colour. The tint is read from the view's styled
 * attributes at construction, falling back to the secondary text colour, and the view ignores
 * touch events.
 */
package tacx.android.ui.workout.indicators;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;

public class RecyclerViewWorkoutIndicator extends RecyclerView {

  public RecyclerViewWorkoutIndicator(Context context) {
    this(context, null);
  }

  public RecyclerViewWorkoutIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RecyclerViewWorkoutIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewWorkoutIndicator);
    // Index 0 is the first attribute of the RecyclerViewWorkoutIndicator styleable; the TypedArray
    // is recycled only after the colour is read and passed on.
    final int tintColor = ta.getColor(0, ContextCompat.getColor(context, R.color.secondary_text));
    initComponents(tintColor);
    ta.recycle();
  }

  protected void initComponents(int color) {
    setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    setAdapter(new WorkoutIndicatorsAdapter(color));
    setNestedScrollingEnabled(false);
  }

  /**
   * Returning false means this list never consumes a touch, so it does not scroll by touch.
   */
  @Override public boolean onTouchEvent(@NonNull MotionEvent e) {
    return false;
  }
}
