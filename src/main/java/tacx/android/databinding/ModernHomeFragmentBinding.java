/*
 * Abstract binding for the modern_home_fragment layout. It exposes final references to two
 * RecyclerViews, a logo ImageView and several nested binding objects, plus a HomeViewModel
 * variable. The constructor only stores the references it is handed, after the ViewDataBinding
 * super call. A subclass supplies those references and implements setHomeViewModel. Static inflate
 * and bind overloads create or attach the binding for this layout, using the default binding
 * component unless one is passed.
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

import tacx.unified.training.ui.home.modern.HomeViewModel;

public abstract class ModernHomeFragmentBinding extends ViewDataBinding {
    /**
     * categoryItemsList and workoutDetailsActivitiesList are separate RecyclerViews. Each needs
     * its own adapter and layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryItemsList;
    /**
     * Fields typed as ...Binding hold other binding objects, not plain views. Their views are
     * reached through those objects.
     */
    @NonNull
    public final tacx.android.databinding.ChallengeFeedRowBinding challengeFeedRow;
    @NonNull
    public final tacx.android.databinding.FreeTrainingRowBinding freeTrainingRow;
    @NonNull
    public final tacx.android.databinding.ViewRowMouseControlsBinding homeMoviesNavLayout;
    @NonNull
    public final tacx.android.databinding.ModernHomeFragmentHeaderBinding modernHomeFragmentHeader;
    @NonNull
    public final tacx.android.databinding.NewsFeedRowBinding newsFeedRow;
    @NonNull
    public final tacx.android.databinding.ModernPeripheralIndicatorsBinding peripheralIndicators;
    @NonNull
    public final android.widget.ImageView tacxLogo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView workoutDetailsActivitiesList;

    // variables
    @Bindable
    protected HomeViewModel mHomeViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are assigned by
     * position, so they must arrive in the order declared here.
     */
    protected ModernHomeFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView categoryItemsList, tacx.android.databinding.ChallengeFeedRowBinding challengeFeedRow
        , tacx.android.databinding.FreeTrainingRowBinding freeTrainingRow, tacx.android.databinding.ViewRowMouseControlsBinding homeMoviesNavLayout
        , tacx.android.databinding.ModernHomeFragmentHeaderBinding modernHomeFragmentHeader, tacx.android.databinding.NewsFeedRowBinding newsFeedRow
        , tacx.android.databinding.ModernPeripheralIndicatorsBinding peripheralIndicators, android.widget.ImageView tacxLogo
        , androidx.recyclerview.widget.RecyclerView workoutDetailsActivitiesList) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.categoryItemsList = categoryItemsList;
        this.challengeFeedRow = challengeFeedRow;
        this.freeTrainingRow = freeTrainingRow;
        this.homeMoviesNavLayout = homeMoviesNavLayout;
        this.modernHomeFragmentHeader = modernHomeFragmentHeader;
        this.newsFeedRow = newsFeedRow;
        this.peripheralIndicators = peripheralIndicators;
        this.tacxLogo = tacxLogo;
        this.workoutDetailsActivitiesList = workoutDetailsActivitiesList;
    }

    /**
     * Declared only. getHomeViewModel returns the stored mHomeViewModel, which is null until a
     * model is set.
     */
    public abstract void setHomeViewModel(@Nullable HomeViewModel HomeViewModel);
    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    @NonNull
    public static ModernHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return (ModernHomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.modern_home_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ModernHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the result is a detached view tree.
        return (ModernHomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.modern_home_fragment, null, false, component);
    }
    @NonNull
    public static ModernHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModernHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from modern_home_fragment instead of inflating a new one.
        return (ModernHomeFragmentBinding)bind(component, view, tacx.android.R.layout.modern_home_fragment);
    }
}
