/*
 * Declares the binding type for the selectable_shifter_item layout: the trainer image view exposed
 * to callers, a bindable view model slot, and static factories that inflate the layout or attach
 * it to an existing view. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call the library's
 * inflateInternal or bind with the layout id, and the library creates the concrete binding.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import tacx.android.R;
import tacx.android.view.ImageView;

public abstract class SelectableShifterItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Only the trainer image is exposed; the other views stay private in the implementing class.
     */
    @NonNull
    public final tacx.android.view.ImageView trainerImage;

    @Bindable
    protected tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel mViewModel;


    /**
     * _localFieldCount is the number of observable slots the subclass tracks, passed straight to
     * the base class.
     */
    protected SelectableShifterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView trainerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trainerImage = trainerImage;
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel ViewModel);

    @Nullable
    public tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SelectableShifterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectableShifterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return androidx.databinding.ViewDataBinding.<SelectableShifterItemBinding>inflateInternal(inflater, R.layout.selectable_shifter_item, root, attachToRoot, component);
    }

    @NonNull
    public static SelectableShifterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectableShifterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<SelectableShifterItemBinding>inflateInternal(inflater, R.layout.selectable_shifter_item, null, false, component);
    }

    public static SelectableShifterItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectableShifterItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding class for this layout id and binds the already inflated view to it.
        return (SelectableShifterItemBinding) bind(component, view, R.layout.selectable_shifter_item);
    }
}
