/*
 * Abstract binding for the plain profile layout. It gives callers the creation date and creator
 * name text views and the nested profile picture binding, and holds the ProfileSectionViewModel
 * that a subclass applies to them. The static inflate and bind methods all end in the base class
 * with the activity_moderndetails_section_profile_plain layout id, using the default component
 * unless one is passed.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.activity.moderndetails.profile.ProfileSectionViewModel;

public abstract class ActivityModerndetailsSectionProfilePlainBinding extends ViewDataBinding {
    /**
     * The subclass fills it with the view model's createdOn string as given.
     */
    @NonNull
    public final TextView createdOn;
    /**
     * The subclass fills it with the view model's creatorName string as given.
     */
    @NonNull
    public final TextView creatorName;
    /**
     * Last value passed to setViewModel; may be null.
     */
    @Bindable
    protected ProfileSectionViewModel mViewModel;
    /**
     * Nested binding of the included profile picture layout; the subclass feeds it the view
     * model's user profile item.
     */
    @NonNull
    public final ProfilePictureBinding profilePicture;

    /**
     * The view references come from the subclass's mapped views, along with its observable slot
     * count.
     */
    protected ActivityModerndetailsSectionProfilePlainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView createdOn
        , TextView creatorName
        , ProfilePictureBinding profilePicture
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createdOn = createdOn;
        this.creatorName = creatorName;
        this.profilePicture = profilePicture;
    }

    public abstract void setViewModel(@Nullable ProfileSectionViewModel viewModel);

    @Nullable
    public ProfileSectionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityModerndetailsSectionProfilePlainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModerndetailsSectionProfilePlainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityModerndetailsSectionProfilePlainBinding>inflateInternal(inflater, tacx.android.R.layout.activity_moderndetails_section_profile_plain, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityModerndetailsSectionProfilePlainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment through the component overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityModerndetailsSectionProfilePlainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityModerndetailsSectionProfilePlainBinding>inflateInternal(inflater, tacx.android.R.layout.activity_moderndetails_section_profile_plain, null, false, component);
    }
    @NonNull
    public static ActivityModerndetailsSectionProfilePlainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityModerndetailsSectionProfilePlainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityModerndetailsSectionProfilePlainBinding)bind(component, view, tacx.android.R.layout.activity_moderndetails_section_profile_plain);
    }
}
