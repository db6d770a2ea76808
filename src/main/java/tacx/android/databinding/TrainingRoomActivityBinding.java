/*
 * Declares the view references and factory methods for the training room screen, leaving the
 * binding of a TrainingRoomsViewModel to a concrete subclass. Every inflate overload ends in
 * inflateInternal with R.layout.training_room_activity, and every bind overload in the base bind
 * with that same layout id, and the result is cast to this type. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tacx.android.R;
import tacx.unified.training.ui.trainingroom.TrainingRoomsViewModel;

public abstract class TrainingRoomActivityBinding extends ViewDataBinding {

    /**
     * Written through setViewModel, which subclasses implement; getViewModel just returns it and
     * may return null.
     */
    @Bindable
    protected TrainingRoomsViewModel mViewModel;
    @NonNull
    public final ImageView noActivitiesIcon;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout trainingRoomTabBack;
    @NonNull
    public final ViewPager trainingRoomsViewPager;

    /**
     * The view arguments come from the subclass's layout lookup; _localFieldCount sizes the table
     * of observable listeners the base class keeps.
     */
    protected TrainingRoomActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView noActivitiesIcon, TabLayout tabLayout, LinearLayout trainingRoomTabBack, ViewPager trainingRoomsViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noActivitiesIcon = noActivitiesIcon;
        this.tabLayout = tabLayout;
        this.trainingRoomTabBack = trainingRoomTabBack;
        this.trainingRoomsViewPager = trainingRoomsViewPager;
    }

    @Nullable
    public TrainingRoomsViewModel getViewModel() {

        return mViewModel;
    }

    @NonNull
    public static TrainingRoomActivityBinding inflate(@NonNull LayoutInflater _layoutInflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        // When _attachToRoot is false, _root only supplies layout parameters and the inflated
        // views are not added to it.
        return inflate(_layoutInflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainingRoomActivityBinding inflate(@NonNull LayoutInflater _layoutInflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {

        return (TrainingRoomActivityBinding) inflateInternal(_layoutInflater, R.layout.training_room_activity, _root, _attachToRoot, _bindingComponent);
    }

    @NonNull
    public static TrainingRoomActivityBinding inflate(@NonNull LayoutInflater _layoutInflater) {
        return inflate(_layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainingRoomActivityBinding inflate(@NonNull LayoutInflater _layoutInflater, @Nullable Object _bindingComponent) {

        // Passes a null parent and false, so the result gets no layout parameters from a parent
        // and is attached nowhere.
        return (TrainingRoomActivityBinding) inflateInternal(_layoutInflater, R.layout.training_room_activity, null, false, _bindingComponent);
    }

    @NonNull
    public static TrainingRoomActivityBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainingRoomActivityBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {

        // For a view that already exists; the layout id tells the base class which binding to
        // build for it.
        return (TrainingRoomActivityBinding) bind(_bindingComponent, _root, R.layout.training_room_activity);
    }

    public abstract void setViewModel(@Nullable TrainingRoomsViewModel viewModel);
}
