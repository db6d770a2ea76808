/*
 * View binding for the separator layout: inflate creates the view, and bind finds its one required
 * text view by id and returns a binding holding the root and that text view.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tacx.android.R;

/**
 * View binding for R.layout.activity_seperator, as the view binding compiler writes it: the views found by id.
 */
public final class ActivitySeperatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final android.widget.TextView seperatorText;

    private ActivitySeperatorBinding(@NonNull View rootView, @NonNull android.widget.TextView seperatorText) {
        this.rootView = rootView;
        this.seperatorText = seperatorText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps the parent's layout params,
        // and it lets bind run on the layout's own root instead of on the parent that an attached
        // inflate would return.
        View root = inflater.inflate(R.layout.activity_seperator, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws here, so a parent is required in that
            // case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeperatorBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left early when the view is missing, and the id looked up is kept
        // for the error message below.
        missingId: {
            id = R.id.seperator_text;
            android.widget.TextView seperatorText = ViewBindings.findChildViewById(rootView, id);
            if (seperatorText == null) {
                break missingId;
            }

            return new ActivitySeperatorBinding(rootView, seperatorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the id into its full resource name, so the message says which view
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
