/*
 * Looks up the pager and the tab layout inside the onboarding content view and holds them together
 * with the root. bind checks each required child by id in turn and throws a NullPointerException
 * naming the first one it cannot find. inflate builds the view from the layout and then binds it.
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
 * View binding for R.layout.onboarding_content, as the view binding compiler writes it: the views found by id.
 */
public final class OnboardingContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final androidx.viewpager.widget.ViewPager onboardingPager;

    @NonNull
    public final com.google.android.material.tabs.TabLayout onboardingTabLayout;

    private OnboardingContentBinding(@NonNull View rootView, @NonNull androidx.viewpager.widget.ViewPager onboardingPager, @NonNull com.google.android.material.tabs.TabLayout onboardingTabLayout) {
        this.rootView = rootView;
        this.onboardingPager = onboardingPager;
        this.onboardingTabLayout = onboardingTabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself, so with attachToParent true the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.onboarding_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingContentBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so on break the id names the missing view: with the
        // pager found and the tab layout absent, id is onboarding_tab_layout.
        missingId: {
            id = R.id.onboarding_pager;
            androidx.viewpager.widget.ViewPager onboardingPager = ViewBindings.findChildViewById(rootView, id);
            if (onboardingPager == null) {
                break missingId;
            }
            id = R.id.onboarding_tab_layout;
            com.google.android.material.tabs.TabLayout onboardingTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (onboardingTabLayout == null) {
                break missingId;
            }

            // Reached only when both children were found.
            return new OnboardingContentBinding(rootView, onboardingPager, onboardingTabLayout);
        }
        // getResourceName turns the missing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
