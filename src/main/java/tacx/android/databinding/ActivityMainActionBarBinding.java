/*
 * Gives typed access to the views of the activity_main_action_bar layout, whose root is a
 * DrawerLayout containing a FrameLayout with id container. inflate builds the layout and passes
 * its root to bind. bind looks up the container and throws with the resource name if the container
 * is absent.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

public final class ActivityMainActionBarBinding implements ViewBinding {
    private final DrawerLayout rootView;

    public final FrameLayout container;

    /**
     * Refers to the same object as rootView, exposed under its own name.
     */
    public final DrawerLayout drawerLayout;

    private ActivityMainActionBarBinding(DrawerLayout rootView, FrameLayout container,
            DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.container = container;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainActionBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainActionBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the layout params come from parent, then attaches by hand.
        // With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_main_action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainActionBarBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup break to the error path with id still holding the
        // missing view's id.
        missingId: {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a DrawerLayout throws
            // ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            return new ActivityMainActionBarBinding((DrawerLayout) rootView, container, drawerLayout);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
