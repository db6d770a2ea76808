/*
 * Declares the binding type for the training_room_page_item layout. It exposes the page's
 * ImageView as pageImage, keeps a TrainingRoomPageViewModel in the @Bindable mViewModel field that
 * setViewModel fills, and provides static inflate and bind entry points. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the ones that take it. Those
 * call ViewDataBinding's inflateInternal or bind with this layout resource and cast the result to
 * this type.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import tacx.unified.training.ui.trainingroom.TrainingRoomPageViewModel;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class TrainingRoomPageItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView pageImage;
    // _localFieldCount is the number of observable slots the concrete binding uses; the image view
    // is stored as passed.
    protected TrainingRoomPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView pageImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageImage = pageImage;
    }
    // Returns the last value given to setViewModel, or null before any call.
    public TrainingRoomPageViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable TrainingRoomPageViewModel viewModel);
    @Bindable
    protected TrainingRoomPageViewModel mViewModel;
    @NonNull
    @SuppressWarnings("unchecked")
    public static TrainingRoomPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static TrainingRoomPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TrainingRoomPageItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.training_room_page_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static TrainingRoomPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static TrainingRoomPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attaching, so the inflated root receives no parent layout
        // parameters.
        return (TrainingRoomPageItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, tacx.android.R.layout.training_room_page_item, null, false, bindingComponent);
    }
    @NonNull
    @SuppressWarnings("unchecked")
    public static TrainingRoomPageItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static TrainingRoomPageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from training_room_page_item for the result to be this binding type.
        return (TrainingRoomPageItemBinding)bind(bindingComponent, view, tacx.android.R.layout.training_room_page_item);
    }
}
