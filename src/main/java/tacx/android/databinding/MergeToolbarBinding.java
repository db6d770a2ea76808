/*
 * Adds the merge_toolbar layout to a given parent and wraps the toolbar found inside it. The
 * layout's views go straight into the parent, so the parent itself serves as the binding's root
 * view.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import tacx.android.R;

public final class MergeToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar tacxToolbar;

    private MergeToolbarBinding(@NonNull View rootView, @NonNull Toolbar tacxToolbar) {
        this.rootView = rootView;
        this.tacxToolbar = tacxToolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent cannot be null, because the inflated views are added directly to it and it is
        // then searched for the toolbar.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.merge_toolbar, parent);
        return bind(parent);
    }

    @NonNull
    public static MergeToolbarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits early when the toolbar is absent and falls through to build an
        // error that names the missing id.
        missingId: {
            id = R.id.tacx_toolbar;
            Toolbar tacxToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tacxToolbar == null) {
                break missingId;
            }

            return new MergeToolbarBinding(rootView, tacxToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a binding with a null toolbar, so tacxToolbar is non-null
        // in every binding that exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
