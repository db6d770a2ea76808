/*
 * Provides a ViewBinding for the dot_unselected layout, whose root is one ImageView. Each inflate
 * overload inflates that layout and adds it to a parent only on request, then calls bind, which
 * checks the view and stores it as the root.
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

public final class DotUnselectedBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private DotUnselectedBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static DotUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is neither placed in a parent nor attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DotUnselectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so the returned root stays the ImageView, and the separate
        // addView call does the attaching. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dot_unselected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DotUnselectedBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop null, so a null view is rejected here with a named
        // exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view of any other type throws ClassCastException.
        return new DotUnselectedBinding((ImageView) rootView);
    }
}
