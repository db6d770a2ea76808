/*
 * Holds the root and the ProgressBar of the loading circle layout, found by id rather than through
 * data binding, so there are no variables or rebinds. inflate always inflates the layout
 * unattached and adds the root to the parent afterwards if asked. It then hands the root to bind,
 * which looks up the ProgressBar and builds the binding.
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
 * View binding for R.layout.view_loading_circle, as the view binding compiler writes it: the views found by id.
 */
public final class ViewLoadingCircleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final android.widget.ProgressBar loadingView;

    private ViewLoadingCircleBinding(@NonNull View rootView, @NonNull android.widget.ProgressBar loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_loading_circle, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingCircleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the shared error path with id still set.
        missingId: {
            id = R.id.loading_view;
            android.widget.ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new ViewLoadingCircleBinding(rootView, loadingView);
        }
        // The resource name, not the raw id, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
