/*
 * Holds a spinner item layout whose root is itself the single text view, exposed both through
 * getRoot() and as gpsSpinnerItemTextView.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tacx.android.R;

public final class GpsSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView gpsSpinnerItemTextView;

    private GpsSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView gpsSpinnerItemTextView) {
        this.rootView = rootView;
        this.gpsSpinnerItemTextView = gpsSpinnerItemTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static GpsSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach yields a detached view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GpsSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so attachToParent set to true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.gps_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GpsSpinnerItemBinding bind(@NonNull View rootView) {
        // Fails with the parameter name here rather than later on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // the root view of this layout is the text view itself
        TextView textView = (TextView) rootView;

        // The same view is passed twice, so getRoot() and gpsSpinnerItemTextView return one
        // object. A root that is not a TextView fails the cast.
        return new GpsSpinnerItemBinding((TextView) rootView, textView);
    }
}
