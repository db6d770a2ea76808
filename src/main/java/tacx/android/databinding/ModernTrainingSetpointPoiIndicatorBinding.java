/*
 * Provides typed access to the inflated modern_training_setpoint_poi_indicator layout. Every
 * static inflate and bind factory ends in ViewDataBinding with that layout id and returns this
 * type, which exposes the poiIndicatorImage view and holds a POI view model. The concrete subclass
 * implements setViewModel and pushes the model's icon id into the image; getViewModel here only
 * reads the field that the subclass writes. The overloads without a component argument fill in
 * DataBindingUtil's default component, so they are the ones callers normally use.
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

import tacx.android.R;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.training.modern.menu.items.pois.ModernTrainingPlotPOIViewModel;

public abstract class ModernTrainingSetpointPoiIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView poiIndicatorImage;
    @Bindable
    protected ModernTrainingPlotPOIViewModel mViewModel;

    /**
     * Called by the concrete subclass after it has mapped the layout's views; the image is passed
     * in rather than looked up, so the public final field is set once and never changes.
     */
    protected ModernTrainingSetpointPoiIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView poiIndicatorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poiIndicatorImage = poiIndicatorImage;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable ModernTrainingPlotPOIViewModel viewModel);

    @Nullable
    public ModernTrainingPlotPOIViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModernTrainingSetpointPoiIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this path and the deprecated one inflate the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ModernTrainingSetpointPoiIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When root is non-null its layout params are applied to the inflated view; attachToRoot
        // then decides whether the view is also added to root.
        return ViewDataBinding.<ModernTrainingSetpointPoiIndicatorBinding>inflateInternal(inflater, R.layout.modern_training_setpoint_poi_indicator, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ModernTrainingSetpointPoiIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ModernTrainingSetpointPoiIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so the returned root has no parent and the caller must
        // add it to a view hierarchy.
        return ViewDataBinding.<ModernTrainingSetpointPoiIndicatorBinding>inflateInternal(inflater, R.layout.modern_training_setpoint_poi_indicator, null, false, _bindingComponent);
    }

    public static ModernTrainingSetpointPoiIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ModernTrainingSetpointPoiIndicatorBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The view must have been inflated from this layout id for the cast to this binding type
        // to hold.
        return (ModernTrainingSetpointPoiIndicatorBinding)bind(_bindingComponent, view, R.layout.modern_training_setpoint_poi_indicator);
    }
}
