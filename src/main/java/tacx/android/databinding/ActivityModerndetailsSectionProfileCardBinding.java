/*
 * Abstract binding for the profile card layout; it exposes the nested plain profile binding and
 * holds the ProfileSectionViewModel that a concrete subclass passes into it. The static inflate
 * methods create the layout with either the default component or a supplied one, and bind attaches
 * to an already inflated view. All of them end in the base class's inflateInternal or bind with
 * the activity_moderndetails_section_profile_card layout id.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.activity.moderndetails.profile.ProfileSectionViewModel;

public abstract class ActivityModerndetailsSectionProfileCardBinding extends ViewDataBinding {
    /**
     * Binding of the included plain profile layout; the card's content comes from it.
     */
    @NonNull
    public final ActivityModerndetailsSectionProfilePlainBinding sectionProfilePlain;
    /**
     * Set only through the abstract setViewModel; getViewModel returns whatever was last stored,
     * possibly null.
     */
    @Bindable
    protected ProfileSectionViewModel mViewModel;

    /**
     * The subclass builds the nested binding from its mapped views and hands it up here, along
     * with how many observable slots it tracks.
     */
    protected ActivityModerndetailsSectionProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActivityModerndetailsSectionProfilePlainBinding sectionProfilePlain
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionProfilePlain = sectionProfilePlain;
    }

    public abstract void setViewModel(@Nullable ProfileSectionViewModel viewModel);

    @Nullable
    public ProfileSectionViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component from DataBindingUtil; when attachToRoot is true the new view is
     * added to root.
     */
    @NonNull
    public static ActivityModerndetailsSectionProfileCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant taking an explicit component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityModerndetailsSectionProfileCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityModerndetailsSectionProfileCardBinding>inflateInternal(inflater, tacx.android.R.layout.activity_moderndetails_section_profile_card, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModerndetailsSectionProfileCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment through the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModerndetailsSectionProfileCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityModerndetailsSectionProfileCardBinding>inflateInternal(inflater, tacx.android.R.layout.activity_moderndetails_section_profile_card, null, false, component);
    }
    /**
     * Works on a view already inflated from the card layout, for example one found inside a larger
     * hierarchy, using the default component.
     */
    @NonNull
    public static ActivityModerndetailsSectionProfileCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModerndetailsSectionProfileCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for view under the card layout id and casts it to this type.
        return (ActivityModerndetailsSectionProfileCardBinding)bind(component, view, tacx.android.R.layout.activity_moderndetails_section_profile_card);
    }
}
