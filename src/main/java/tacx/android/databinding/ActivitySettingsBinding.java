/*
 * View binding for the settings layout, whose one required child is an included toolbar. bind
 * finds the toolbar's root view by id and binds it with ToolbarBinding, so this binding exposes
 * the toolbar's own views as a nested binding next to the root.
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
 * View binding for R.layout.activity_settings, as the view binding compiler writes it: the views found by id.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final tacx.android.databinding.ToolbarBinding toolbar;

    private ActivitySettingsBinding(@NonNull View rootView, @NonNull tacx.android.databinding.ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so bind receives the layout's
        // root, not the parent that an attached inflate would return.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            // A missing toolbar view jumps to the error below, so ToolbarBinding.bind is only
            // reached with a view that was found.
            if (toolbarView == null) {
                break missingId;
            }
            tacx.android.databinding.ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

            return new ActivitySettingsBinding(rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
