/*
 * Holds typed references to the seven views of the merge_measurer_target layout: two relative
 * layouts, two text views, a TacxProgressBar, an image view and a plain view. inflate adds the
 * layout's children directly into the given parent and binds that parent, so getRoot returns the
 * parent. bind checks that every required id is present and fails fast with the name of the first
 * missing one.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tacx.android.R;
import tacx.android.view.TacxProgressBar;

/**
 * A view binding for the merge_measurer_target.xml file.
 */
@SuppressWarnings("JavaDoc")
public final class MergeMeasurerTargetBinding implements ViewBinding {

    /**
     * The view given to bind, which after inflate is the caller's parent and not a view from this
     * layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout buttonSetTarget;

    @NonNull
    public final RelativeLayout measurerTarget;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TacxProgressBar tacxProgressBar;

    @NonNull
    public final ImageView targetNumberBottomLine;

    @NonNull
    public final TextView targetNumberText;

    @NonNull
    public final View viewFlag;

    private MergeMeasurerTargetBinding(@NonNull View rootView,
            @NonNull RelativeLayout buttonSetTarget,
            @NonNull RelativeLayout measurerTarget,
            @NonNull TextView progressText,
            @NonNull TacxProgressBar tacxProgressBar,
            @NonNull ImageView targetNumberBottomLine,
            @NonNull TextView targetNumberText,
            @NonNull View viewFlag) {
        this.rootView = rootView;
        this.buttonSetTarget = buttonSetTarget;
        this.measurerTarget = measurerTarget;
        this.progressText = progressText;
        this.tacxProgressBar = tacxProgressBar;
        this.targetNumberBottomLine = targetNumberBottomLine;
        this.targetNumberText = targetNumberText;
        this.viewFlag = viewFlag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeMeasurerTargetBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required because the children are added straight into it, and null fails
        // here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.merge_measurer_target, parent);
        // Binding the parent means findViewById searches everything under it, including any other
        // children it already had.
        return bind(parent);
    }

    @NonNull
    public static MergeMeasurerTargetBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in field order, and the first null stores its id and breaks out of
        // the labelled block. So if both button_set_target and view_flag are absent, only
        // button_set_target is reported.
        missingId: {
            RelativeLayout buttonSetTarget = rootView.findViewById(R.id.button_set_target);
            if (buttonSetTarget == null) {
                id = R.id.button_set_target;
                break missingId;
            }

            RelativeLayout measurerTarget = rootView.findViewById(R.id.measurer_target);
            if (measurerTarget == null) {
                id = R.id.measurer_target;
                break missingId;
            }

            TextView progressText = rootView.findViewById(R.id.progress_text);
            if (progressText == null) {
                id = R.id.progress_text;
                break missingId;
            }

            // A found view that is not a TacxProgressBar throws ClassCastException at this
            // assignment, not the missing-view exception.
            TacxProgressBar tacxProgressBar = rootView.findViewById(R.id.tacx_progress_bar);
            if (tacxProgressBar == null) {
                id = R.id.tacx_progress_bar;
                break missingId;
            }

            ImageView targetNumberBottomLine = rootView.findViewById(R.id.target_number_bottom_line);
            if (targetNumberBottomLine == null) {
                id = R.id.target_number_bottom_line;
                break missingId;
            }

            TextView targetNumberText = rootView.findViewById(R.id.target_number_text);
            if (targetNumberText == null) {
                id = R.id.target_number_text;
                break missingId;
            }

            // viewFlag is typed as View, so any view class with this id is accepted.
            View viewFlag = rootView.findViewById(R.id.view_flag);
            if (viewFlag == null) {
                id = R.id.view_flag;
                break missingId;
            }

            // Reached only when every lookup above returned a view, so every field is non-null.
            return new MergeMeasurerTargetBinding(rootView, buttonSetTarget, measurerTarget,
                    progressText, tacxProgressBar, targetNumberBottomLine, targetNumberText,
                    viewFlag);
        }
        // The id is turned into its resource name so the message names the missing view, not a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
