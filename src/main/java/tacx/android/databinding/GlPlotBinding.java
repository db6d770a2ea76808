/*
 * Wraps the gl_plot layout, whose root view is itself the TextureView, so getRoot() and
 * textureView return the same object.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tacx.android.R;

public final class GlPlotBinding implements ViewBinding {
    private final TextureView rootView;

    @NonNull
    public final TextureView textureView;

    private GlPlotBinding(@NonNull TextureView rootView, @NonNull TextureView textureView) {
        this.rootView = rootView;
        this.textureView = textureView;
    }

    @Override
    @NonNull
    public TextureView getRoot() {
        return rootView;
    }

    @NonNull
    public static GlPlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlPlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params. Attaching is
        // left to addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.gl_plot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlPlotBinding bind(@NonNull View rootView) {
        // Checked explicitly despite the annotation. A root that is not a TextureView fails the
        // cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextureView textureView = (TextureView) rootView;

        return new GlPlotBinding(textureView, textureView);
    }
}
