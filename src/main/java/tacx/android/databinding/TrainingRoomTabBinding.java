/*
 * Declares the binding type for the training_room_tab layout. It exposes the RecyclerView of pages
 * as pagesList, keeps a TrainingRoomTabViewModel in the @Bindable mViewModel field that
 * setViewModel fills, and provides static inflate and bind entry points. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind with this layout resource and cast the result to this
 * type.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import tacx.unified.training.ui.trainingroom.TrainingRoomTabViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class TrainingRoomTabBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pagesList;
    // _localFieldCount is the number of observable slots the concrete binding uses; the
    // RecyclerView is stored as passed.
    protected TrainingRoomTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView pagesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagesList = pagesList;
    }
    // Returns the last value given to setViewModel, or null before any call.
    public TrainingRoomTabViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable TrainingRoomTabViewModel viewModel);
    @Bindable
    protected TrainingRoomTabViewModel mViewModel;
    @NonNull
    @SuppressWarnings("unchecked")
    public static TrainingRoomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static TrainingRoomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout's binding is this type.
        return (TrainingRoomTabBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.training_room_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static TrainingRoomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static TrainingRoomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root receives no parent layout
        // parameters.
        return (TrainingRoomTabBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.training_room_tab, null, false, bindingComponent);
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static TrainingRoomTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static TrainingRoomTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from training_room_tab for the result to be this binding type.
        return (TrainingRoomTabBinding)bind(bindingComponent, view, tacx.android.R.layout.training_room_tab);
    }
}
