/*
 * Declares the shared binding type for a page that shows an icon, a title and a grid. It holds the
 * image view and three bindable values: the icon drawable, the tint color and the page view model.
 * Their setters are left to implementations, which store the value and schedule a rebind. Static
 * helpers inflate the layout or bind an existing view, returning whichever concrete binding the
 * data binding runtime creates for it.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;
import tacx.unified.training.ui.training.modern.ModernTrainingPageObservable;
import tacx.unified.training.ui.training.modern.ModernTrainingPageViewModel;

public abstract class ModernTrainingPageTitleAndGridBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Bindable
    protected Drawable mIconSource;

    @Bindable
    protected Integer mIconTint;

    @Bindable
    protected ModernTrainingPageViewModel<ModernTrainingPageObservable> mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register
     * listeners on.
     */
    protected ModernTrainingPageTitleAndGridBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setIconSource(@Nullable Drawable iconSource);

    @Nullable
    public Drawable getIconSource() {
        return mIconSource;
    }

    public abstract void setIconTint(@Nullable Integer iconTint);

    @Nullable
    public Integer getIconTint() {
        return mIconTint;
    }

    public abstract void setViewModel(
        @Nullable ModernTrainingPageViewModel<ModernTrainingPageObservable> viewModel);

    @Nullable
    public ModernTrainingPageViewModel<ModernTrainingPageObservable> getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModernTrainingPageTitleAndGridBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component set through DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as a plain Object.
     */
    @NonNull
    @Deprecated
    public static ModernTrainingPageTitleAndGridBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds because this layout id is mapped to a subclass of this type.
        return (ModernTrainingPageTitleAndGridBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.modern_training_page_title_and_grid, root,
                attachToRoot, component);
    }

    @NonNull
    public static ModernTrainingPageTitleAndGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as a plain Object.
     */
    @NonNull
    @Deprecated
    public static ModernTrainingPageTitleAndGridBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false creates the view detached and without parent layout
        // parameters.
        return (ModernTrainingPageTitleAndGridBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.modern_training_page_title_and_grid, null,
                false, component);
    }

    @NonNull
    public static ModernTrainingPageTitleAndGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as a plain Object.
     */
    @NonNull
    @Deprecated
    public static ModernTrainingPageTitleAndGridBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects a view inflated from this layout. The runtime picks the matching implementation
        // for it.
        return (ModernTrainingPageTitleAndGridBinding) bind(component, view, R.layout.modern_training_page_title_and_grid);
    }
}
