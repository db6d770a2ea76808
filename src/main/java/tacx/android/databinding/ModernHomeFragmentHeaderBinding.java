/*
 * Abstract binding for the modern_home_fragment_header layout with five bindable variables: a
 * show-all visibility flag, the Runnable for the show-all action, a padding value, the show-all
 * label and a title. Each variable has an abstract setter for a subclass and a getter that returns
 * the stored field. Static inflate and bind overloads create the binding for this layout.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ModernHomeFragmentHeaderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mDisplayShowAll;
    /**
     * All variables use boxed or reference types, so each may be null and is null until set.
     */
    @Bindable
    protected Runnable mOnShowAllClick;
    @Bindable
    protected Float mPadding;
    @Bindable
    protected String mShowAllTitle;
    @Bindable
    protected String mTitle;

    protected ModernHomeFragmentHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setDisplayShowAll(@Nullable Boolean DisplayShowAll);
    /**
     * Returns null until set. Unboxing it directly into a boolean throws NullPointerException.
     */
    @Nullable
    public Boolean getDisplayShowAll() {
        return mDisplayShowAll;
    }

    public abstract void setOnShowAllClick(@Nullable Runnable OnShowAllClick);
    @Nullable
    public Runnable getOnShowAllClick() {
        // Only returns the stored Runnable. Nothing in this class runs it.
        return mOnShowAllClick;
    }

    public abstract void setPadding(@Nullable Float Padding);
    @Nullable
    public Float getPadding() {
        // Null until a value is set, so check for null before unboxing to a float.
        return mPadding;
    }

    public abstract void setShowAllTitle(@Nullable String ShowAllTitle);
    @Nullable
    public String getShowAllTitle() {
        return mShowAllTitle;
    }

    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ModernHomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernHomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ModernHomeFragmentHeaderBinding)ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.modern_home_fragment_header, root, attachToRoot, component);
    }
    @NonNull
    public static ModernHomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernHomeFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the view.
        return (ModernHomeFragmentHeaderBinding)ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.modern_home_fragment_header, null, false, component);
    }
    @NonNull
    public static ModernHomeFragmentHeaderBinding bind(@NonNull View view) {
        // Binds an existing view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernHomeFragmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ModernHomeFragmentHeaderBinding)bind(component, view, tacx.android.R.layout.modern_home_fragment_header);
    }
}
