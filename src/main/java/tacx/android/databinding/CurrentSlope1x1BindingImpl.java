/*
 * Fills the 1x1 slope tile's text by following a chain of reads: the view model, its slope
 * indicator view model, that model's observable, and finally an ObservableField of spannable text.
 * The field is watched as local observable 0, so a new value sets a dirty bit and runs
 * executeBindings again, which walks the chain again and registers the current field. Dirty bits
 * are 0x1 for a text change, 0x2 for a new view model and 0x4 for full invalidation. Full
 * invalidation is also the only time the indicator's size cache key is set.
 */
package tacx.android.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class CurrentSlope1x1BindingImpl extends CurrentSlope1x1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The graph has no bound value, so it is found by its ID and placed in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slope_graph, 2);
    }

    private long mDirtyFlags = -1L;

    public CurrentSlope1x1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card root, 1 the slope text and 2 the graph.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CurrentSlope1x1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 1 local observable, the text ObservableField registered in slot 0.
        super(bindingComponent, root, 1
                , (tacx.android.view.IndicatorTextView) bindings[1]
                , (tacx.android.view.GlPlotView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
        );
        this.slope.setTag(null);
        this.topIndicatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 passes both masks tested in executeBindings, so the cache key and the text
                // are both set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the only variable id accepted; any other id returns false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever given an ObservableField of SpannableString in
                // executeBindings, which makes this unchecked cast match.
                return onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSlopeIndicatorViewModelViewModelObservableValue((androidx.databinding.ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidDynamicUnitTypeViewModelObservableViewModelSlopeIndicatorViewModelViewModelObservableValue(androidx.databinding.ObservableField<SpannableString> AndroidDynamicUnitTypeViewModelObservableViewModelSlopeIndicatorViewModelViewModelObservableValue, int fieldId) {
        // fieldId 0 means the field's value changed; this sets 0x1 so the text is read again.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<SpannableString> androidDynamicUnitTypeViewModelObservableValue = null;
        SpannableString androidDynamicUnitTypeViewModelObservableValueGet = null;
        tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable viewModelSlopeIndicatorViewModelViewModelObservableCast = null;
        tacx.unified.training.ui.unittype.VariableUnitTypeViewModel viewModelSlopeIndicatorViewModel = null;
        tacx.unified.training.ui.unittype.DynamicUnitTypeViewModelObserver viewModelSlopeIndicatorViewModelViewModelObservable = null;
        tacx.unified.training.ui.training.modern.graph.slope.ModernTrainingSlopeGraphViewModel viewModel = mViewModel;

        // Any set bit walks the whole chain. A null at any step leaves every later value null, so
        // the text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.slopeIndicatorViewModel
                    viewModelSlopeIndicatorViewModel = viewModel.getSlopeIndicatorViewModel();
                }


                if (viewModelSlopeIndicatorViewModel != null) {
                    // read viewModel.slopeIndicatorViewModel.viewModelObservable
                    viewModelSlopeIndicatorViewModelViewModelObservable = viewModelSlopeIndicatorViewModel.getViewModelObservable();
                }


                if (viewModelSlopeIndicatorViewModelViewModelObservable != null) {
                    // read (AndroidDynamicUnitTypeViewModelObservable) viewModel.slopeIndicatorViewModel.viewModelObservable
                    viewModelSlopeIndicatorViewModelViewModelObservableCast = ((tacx.android.ui.unittype.AndroidDynamicUnitTypeViewModelObservable) (viewModelSlopeIndicatorViewModelViewModelObservable));
                }


                if (viewModelSlopeIndicatorViewModelViewModelObservableCast != null) {
                    // read viewModel.slopeIndicatorViewModel.viewModelObservable.value
                    androidDynamicUnitTypeViewModelObservableValue = viewModelSlopeIndicatorViewModelViewModelObservableCast.getValue();
                }
                // Registering again on each pass makes observation follow the current field. After
                // a view model change (0x2), the previous field is unregistered, or dropped if the
                // new value is null.
                updateRegistration(0, androidDynamicUnitTypeViewModelObservableValue);


                if (androidDynamicUnitTypeViewModelObservableValue != null) {
                    // read viewModel.slopeIndicatorViewModel.viewModelObservable.value.get()
                    androidDynamicUnitTypeViewModelObservableValueGet = androidDynamicUnitTypeViewModelObservableValue.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A constant key that depends on no variable, so it is applied only on full
            // invalidation.
            tacx.android.view.IndicatorTextView.setIndicatorSizeCacheKey(this.slope, "-10.0%");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Set on every pass that has a bit within 0x7 set, which also covers a pure text
            // change (0x1).
            this.slope.setText(androidDynamicUnitTypeViewModelObservableValueGet);
        }
    }
}
