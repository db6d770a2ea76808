/*
 * Declares the binding for the garmin_consent_activity layout. It exposes five view references, a
 * title, a body text, a privacy link, and enable and skip buttons, plus one bindable
 * GarminUploadConsentViewModel. The abstract setter is left to a subclass, and the static inflate
 * and bind overloads create or attach the binding for that layout.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.android.view.TextView;
import tacx.unified.training.ui.consent.upload.GarminUploadConsentViewModel;

@SuppressWarnings("unused")
public abstract class GarminConsentActivityBinding extends ViewDataBinding {

    /**
     * enable and skip use the app's own TextView class, while the other three are platform
     * TextViews; callers need the matching type.
     */
    @NonNull
    public final TextView enable;

    /**
     * Reference to the view inflated from the layout; it is set once in the constructor and never
     * replaced.
     */
    @NonNull
    public final android.widget.TextView privacyLink;

    @NonNull
    public final TextView skip;

    @NonNull
    public final android.widget.TextView text;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Last view model set, or null; the subclass reads it when binding.
     */
    @Bindable
    protected GarminUploadConsentViewModel mViewModel;

    /**
     * The subclass passes the views it found in the layout, in this fixed order, and they are
     * stored as final fields.
     */
    protected GarminConsentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView enable, android.widget.TextView privacyLink, TextView skip, android.widget.TextView text, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enable = enable;
        this.privacyLink = privacyLink;
        this.skip = skip;
        this.text = text;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable GarminUploadConsentViewModel ViewModel);

    @Nullable
    public GarminUploadConsentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GarminConsentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @CheckResult
    @NonNull
    @Deprecated
    public static GarminConsentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates garmin_consent_activity and returns the binding built for it,
        // which makes the cast valid.
        return (GarminConsentActivityBinding) inflateInternal(inflater, R.layout.garmin_consent_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GarminConsentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @CheckResult
    @Deprecated
    public static GarminConsentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GarminConsentActivityBinding) inflateInternal(inflater, R.layout.garmin_consent_activity, null, false, bindingComponent);
    }

    @NonNull
    public static GarminConsentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @CheckResult
    public static GarminConsentActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the garmin_consent_activity layout for the cast to succeed.
        return (GarminConsentActivityBinding) bind(bindingComponent, view, R.layout.garmin_consent_activity);
    }
}
