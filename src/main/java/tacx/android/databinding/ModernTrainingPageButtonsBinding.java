package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tacx.android.R;
import tacx.android.ui.training.modern.pages.menu.MenuItemColumn;

/**
 * This class holds all views programmatically referenced using View Binding.
 * It has fields for each view that has an ID.
 */
public final class ModernTrainingPageButtonsBinding implements ViewBinding {

    /**
     * The view that this class references.
     */
    private final MenuItemColumn rootView;

    /**
     * Instances come only from bind, which checks and casts the root.
     */
    private ModernTrainingPageButtonsBinding(MenuItemColumn rootView) {
        this.rootView = rootView;
    }

    @Override
    public MenuItemColumn getRoot() {
        return rootView;
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource file and returns an instance
     * of this class to access and control the views within.
     *
     * @param inflater The inflater to use to inflate the views.
     * @return A new instance of this class.
     */
    public static ModernTrainingPageButtonsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view hierarchy from the specified layout resource file and returns an instance
     * of this class to access and control the views within.
     *
     * @param inflater   The inflater to use to inflate the views.
     * @param parent     The parent group to attach the new view hierarchy to.
     * @param attachToParent Indicator of whether to attach the new view hierarchy to the parent group.
     * @return A new instance of this class.
     */
    public static ModernTrainingPageButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This inflates without attaching so the inflated root itself reaches bind. Passing
        // attachToParent to inflate would return the parent instead. When attachToParent is true,
        // parent must be non-null.
        View rootView = inflater.inflate(R.layout.modern_training_page_buttons, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Binds the specified view hierarchy to an instance of this class to access and control the views
     * within.
     *
     * @param rootView The root view of the view hierarchy you want to bind. Cannot be null.
     * @return A new instance of this class.
     */
    public static ModernTrainingPageButtonsBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The layout's root must be a MenuItemColumn. Any other view fails this cast.
        return new ModernTrainingPageButtonsBinding((MenuItemColumn) rootView);
    }
}
