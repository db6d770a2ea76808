/*
 * Wraps the dot_selected layout, whose root is a single ImageView, in a ViewBinding. inflate
 * creates the view and optionally adds it to a parent, then hands it to bind, which casts it and
 * keeps it as the root.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tacx.android.R;

public final class DotSelectedBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private DotSelectedBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static DotSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DotSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false and added by hand, so getRoot is the ImageView itself and not
        // the parent. Passing attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.dot_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DotSelectedBinding bind(@NonNull View rootView) {
        // The check runs at runtime because @NonNull is not enforced.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not an ImageView.
        return new DotSelectedBinding((ImageView) rootView);
    }
}
