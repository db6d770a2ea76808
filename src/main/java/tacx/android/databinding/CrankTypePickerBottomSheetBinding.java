/*
 * Declares the abstract binding type for the crank type picker bottom sheet layout. It exposes the
 * sheet's RecyclerView of crank items and its LinearLayout container, and holds the
 * CrankPickerViewModel that a subclass binds through setViewModel. The static inflate and bind
 * factories all target crank_type_picker_bottom_sheet. The overloads without a binding component
 * pass DataBindingUtil's default component to the deprecated variants, which do the work.
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.android.R;
import tacx.unified.training.ui.settings.trainer.crank.CrankPickerViewModel;

public abstract class CrankTypePickerBottomSheetBinding extends ViewDataBinding {
    /**
     * List of crank items in the sheet; this type only exposes it and does not fill it.
     */
    @NonNull
        public final RecyclerView crankItemList;
    /**
     * Container view of the sheet, handed in by the subclass constructor.
     */
    @NonNull
        public final LinearLayout crankTypePicker;
    /**
     * Bindable holder for the crank picker view model; getViewModel reads it back and the setter
     * is left to subclasses.
     */
    @Bindable
    protected CrankPickerViewModel mViewModel;
    protected CrankTypePickerBottomSheetBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final RecyclerView crankItemList
        , final LinearLayout crankTypePicker
        ) {
        super(bindingComponent, root, localFieldCount);
        this.crankItemList = crankItemList;
        this.crankTypePicker = crankTypePicker;
    }
        public abstract void setViewModel(@Nullable CrankPickerViewModel ViewModel);
    @Nullable
        public CrankPickerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
        public static CrankTypePickerBottomSheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
        public static CrankTypePickerBottomSheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (CrankTypePickerBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.crank_type_picker_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
        public static CrankTypePickerBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
        public static CrankTypePickerBottomSheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return (CrankTypePickerBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.crank_type_picker_bottom_sheet, null, false, bindingComponent);
    }
    @NonNull
        public static CrankTypePickerBottomSheetBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
        public static CrankTypePickerBottomSheetBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        return (CrankTypePickerBottomSheetBinding)bind(bindingComponent, view, R.layout.crank_type_picker_bottom_sheet);
    }
}
