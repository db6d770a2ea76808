/*
 * Abstract binding for the 2x1 current-slope tile. It exposes four views as final fields — an
 * elevation LinearLayout, the slope text indicator, the GL plot view and the card root — and holds
 * one bindable slope graph view model. The static inflate and bind methods resolve to
 * current_slope_2x1, and the shorter overloads supply the default DataBindingComponent. A concrete
 * subclass implements setViewModel and the binding pass.
 */
package tacx.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class CurrentSlope2x1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout elevation;
    @NonNull
    public final tacx.android.view.IndicatorTextView slope;
    @NonNull
    public final tacx.android.view.GlPlotView slopeGraph;
    @NonNull
    public final androidx.cardview.widget.CardView topIndicatorRoot;

    @Bindable
    protected tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel mViewModel;

    /**
     * The subclass passes the four views from its mapped bindings array. They are assigned once
     * and never replaced.
     */
    protected CurrentSlope2x1Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.LinearLayout elevation, tacx.android.view.IndicatorTextView slope, tacx.android.view.GlPlotView slopeGraph, androidx.cardview.widget.CardView topIndicatorRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elevation = elevation;
        this.slope = slope;
        this.slopeGraph = slopeGraph;
        this.topIndicatorRoot = topIndicatorRoot;
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel ViewModel);
    @Nullable
    public tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CurrentSlope2x1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CurrentSlope2x1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates detached from any parent, so no parent layout params are applied.
        return androidx.databinding.ViewDataBinding.<CurrentSlope2x1Binding>inflateInternal(inflater, R.layout.current_slope_2x1, null, false, component);
    }

    @NonNull
    public static CurrentSlope2x1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CurrentSlope2x1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true the tile is added to root, and the binding still refers to the
        // tile's own root.
        return androidx.databinding.ViewDataBinding.<CurrentSlope2x1Binding>inflateInternal(inflater, R.layout.current_slope_2x1, root, attachToRoot, component);
    }

    public static CurrentSlope2x1Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CurrentSlope2x1Binding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast requires view to be the root of a current_slope_2x1 layout.
        return (CurrentSlope2x1Binding)bind(component, view, R.layout.current_slope_2x1);
    }
}
