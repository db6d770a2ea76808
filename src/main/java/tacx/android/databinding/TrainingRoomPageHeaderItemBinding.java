/*
 * Declares the binding type for the training_room_page_header_item layout. It exposes a
 * ConstraintLayout as linearLayout12, keeps the header view model in the @Bindable mViewModel
 * field that setViewModel fills, and offers static inflate and bind entry points. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to the overload
 * that takes one. That overload calls ViewDataBinding's inflateInternal or bind with this layout
 * resource and casts the result to this type.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import tacx.unified.training.ui.trainingroom.TrainingRoomPageHeaderViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class TrainingRoomPageHeaderItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linearLayout12;
    // _localFieldCount is the number of observable slots the concrete binding registers; the
    // passed view is stored as given.
    protected TrainingRoomPageHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout linearLayout12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout12 = linearLayout12;
    }
    // Returns what the last setViewModel call stored, or null before any call.
    public TrainingRoomPageHeaderViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable TrainingRoomPageHeaderViewModel viewModel);
    @Bindable
    protected TrainingRoomPageHeaderViewModel mViewModel;
    @NonNull
    @SuppressWarnings("unchecked")
    public static TrainingRoomPageHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static TrainingRoomPageHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout's binding is this type; attachToRoot with a null root has
        // nothing to attach to.
        return (TrainingRoomPageHeaderItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.training_room_page_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static TrainingRoomPageHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static TrainingRoomPageHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the layout's root gets no layout
        // parameters from a parent.
        return (TrainingRoomPageHeaderItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.training_room_page_header_item, null, false, bindingComponent);
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static TrainingRoomPageHeaderItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static TrainingRoomPageHeaderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from training_room_page_header_item for the result to be this binding
        // type.
        return (TrainingRoomPageHeaderItemBinding)bind(bindingComponent, view, tacx.android.R.layout.training_room_page_header_item);
    }
}
