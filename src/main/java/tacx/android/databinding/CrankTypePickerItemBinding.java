/*
 * Abstract binding for one crank list item. It holds two bindable variables: the picker view model
 * that handles selection, and the CrankItem being shown. Every static inflate and bind method
 * resolves to the crank_type_picker_item layout. The shorter overloads supply the default
 * DataBindingComponent. The concrete subclass keeps the views up to date.
 */
package tacx.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public abstract class CrankTypePickerItemBinding extends ViewDataBinding {

    @Bindable
    protected tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel mCrankPickerViewModel;

    @Bindable
    protected tacx.unified.training.ui.settings.trainer.crank.CrankItem mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches; the implementation below
     * passes 0.
     */
    protected CrankTypePickerItemBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCrankPickerViewModel(@Nullable tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel crankPickerViewModel);
    @Nullable
    public tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel getCrankPickerViewModel() {
        return mCrankPickerViewModel;
    }

    public abstract void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.crank.CrankItem ViewModel);
    @Nullable
    public tacx.unified.training.ui.settings.trainer.crank.CrankItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CrankTypePickerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CrankTypePickerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent and attachToRoot false, the item is inflated detached, as a list
        // adapter needs. No parent layout params are applied.
        return androidx.databinding.ViewDataBinding.<CrankTypePickerItemBinding>inflateInternal(inflater, R.layout.crank_type_picker_item, null, false, component);
    }

    @NonNull
    public static CrankTypePickerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CrankTypePickerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true the view is added to root, and the returned binding still
        // refers to the item's own root view.
        return androidx.databinding.ViewDataBinding.<CrankTypePickerItemBinding>inflateInternal(inflater, R.layout.crank_type_picker_item, root, attachToRoot, component);
    }

    public static CrankTypePickerItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CrankTypePickerItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast requires view to be the root of a crank_type_picker_item layout.
        return (CrankTypePickerItemBinding)bind(component, view, R.layout.crank_type_picker_item);
    }
}
