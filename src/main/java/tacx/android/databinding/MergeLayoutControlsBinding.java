/*
 * Holds typed references to the views of the merge_layout_controls layout: a relative layout, two
 * TacxMeasurer views and a linear layout. inflate adds that layout's children straight into the
 * given parent and then binds the parent, so getRoot returns the parent rather than a separate top
 * view. bind also works on a tree that was inflated elsewhere.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tacx.android.R;
import tacx.android.core.view.TacxMeasurer;

/**
 * A view binding for the merge_layout_controls.xml file.
 */
@SuppressWarnings("JavaDoc")
public final class MergeLayoutControlsBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout layoutControls;

    @NonNull
    public final TacxMeasurer measureDistance;

    @NonNull
    public final TacxMeasurer measureTime;

    @NonNull
    public final LinearLayout measurerBlock;

    private MergeLayoutControlsBinding(@NonNull View rootView,
            @NonNull RelativeLayout layoutControls,
            @NonNull TacxMeasurer measureDistance,
            @NonNull TacxMeasurer measureTime,
            @NonNull LinearLayout measurerBlock) {
        this.rootView = rootView;
        this.layoutControls = layoutControls;
        this.measureDistance = measureDistance;
        this.measureTime = measureTime;
        this.measurerBlock = measurerBlock;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeLayoutControlsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout's children are added to the parent, so a parent is required, and a null one
        // fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.merge_layout_controls, parent);
        // The parent may also hold views from other layouts, and bind takes whatever view
        // findViewById returns for each id.
        return bind(parent);
    }

    @NonNull
    public static MergeLayoutControlsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first missing id breaks out of the labelled block
        // with that id recorded. The constructor is reached only when all four are found, and a
        // found view of the wrong class throws ClassCastException at its assignment.
        missingId: {
            RelativeLayout layoutControls = rootView.findViewById(R.id.layout_controls);
            if (layoutControls == null) {
                id = R.id.layout_controls;
                break missingId;
            }

            TacxMeasurer measureDistance = rootView.findViewById(R.id.measure_distance);
            if (measureDistance == null) {
                id = R.id.measure_distance;
                break missingId;
            }

            TacxMeasurer measureTime = rootView.findViewById(R.id.measure_time);
            if (measureTime == null) {
                id = R.id.measure_time;
                break missingId;
            }

            LinearLayout measurerBlock = rootView.findViewById(R.id.measurer_block);
            if (measurerBlock == null) {
                id = R.id.measurer_block;
                break missingId;
            }

            return new MergeLayoutControlsBinding(rootView, layoutControls, measureDistance,
                    measureTime, measurerBlock);
        }
        // The numeric id is turned into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
