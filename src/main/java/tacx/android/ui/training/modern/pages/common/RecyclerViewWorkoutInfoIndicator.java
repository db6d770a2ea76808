/*
 * Horizontal RecyclerView that shows workout indicator icons through a
 * WorkoutInfoIndicatorsAdapter capped at maxIcons. It takes new indicator lists through the static
 * setIconIndicators and does not handle touch itself.
 */
package tacx.android.ui.training.modern.pages.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import tacx.android.ui.workout.indicators.RecyclerViewWorkoutIndicator;
import tacx.unified.training.ui.entity.EntityIndicator;

/**
 * Class definition for the workout icon indicators.
 */
public class RecyclerViewWorkoutInfoIndicator extends RecyclerViewWorkoutIndicator {

    public RecyclerViewWorkoutInfoIndicator(Context context) {
        // Both shorter constructors chain to the three-argument one, with null attributes and
        // style 0.
        this(context, null);
    }

    public RecyclerViewWorkoutInfoIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewWorkoutInfoIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initComponents(int maxIcons) {

        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new WorkoutInfoIndicatorsAdapter(maxIcons));
    }

    public static void setIconIndicators(RecyclerViewWorkoutInfoIndicator view, List<EntityIndicator> indicators) {

        // Assumes the adapter installed in initComponents; a view with no adapter or a different
        // one fails here.
        WorkoutInfoIndicatorsAdapter adapter = (WorkoutInfoIndicatorsAdapter)view.getAdapter();
        adapter.updateWorkoutIndicator(indicators);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false leaves touches unhandled here, so dragging does not scroll the list.
        return false;
    }
}
