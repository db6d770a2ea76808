/*
 * Holds the view references and bindable variables for the free-training row layout: a header, a
 * horizontally scrolling container and a RecyclerView of training cards. The subclass implements
 * the setters and does the binding. The static inflate and bind methods create or attach the
 * binding for layout free_training_row, with or without an explicit binding component.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tacx.unified.training.ui.training.start.FreeTrainingStartViewModel;

@SuppressWarnings("unused")
public abstract class FreeTrainingRowBinding extends ViewDataBinding {

    /**
     * Passed in by the subclass after looking up the layout's view id; it carries no binding
     * expression.
     */
    @NonNull
    public final HorizontalScrollView freeTrainingContainer;

    @NonNull
    public final RecyclerView trainingCardsRecycler;

    /**
     * Last padding value set, or null. The subclass converts null to 0 when applying it to the
     * header.
     */
    @Bindable
    protected Float mPadding;

    @Bindable
    protected FreeTrainingStartViewModel mFreeTrainingViewModel;

    /**
     * _localFieldCount is the number of observable values this binding may watch at the same time.
     */
    protected FreeTrainingRowBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView freeTrainingContainer, RecyclerView trainingCardsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeTrainingContainer = freeTrainingContainer;
        this.trainingCardsRecycler = trainingCardsRecycler;
    }

    public abstract void setPadding(@Nullable Float Padding);

    @Nullable
    public Float getPadding() {
        return mPadding;
    }

    public abstract void setFreeTrainingViewModel(@Nullable FreeTrainingStartViewModel FreeTrainingViewModel);

    @Nullable
    public FreeTrainingStartViewModel getFreeTrainingViewModel() {
        return mFreeTrainingViewModel;
    }

    @NonNull
    public static FreeTrainingRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set in DataBindingUtil; when attachToRoot is true, the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @CheckResult
    @NonNull
    @Deprecated
    public static FreeTrainingRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates free_training_row and returns the binding built for it, so the
        // cast holds for that layout.
        return (FreeTrainingRowBinding) inflateInternal(inflater, tacx.android.R.layout.free_training_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FreeTrainingRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @CheckResult
    @Deprecated
    public static FreeTrainingRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the layout params of the root are not resolved against a
        // container.
        return (FreeTrainingRowBinding) inflateInternal(inflater, tacx.android.R.layout.free_training_row, null, false, bindingComponent);
    }

    @NonNull
    public static FreeTrainingRowBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @CheckResult
    public static FreeTrainingRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches a binding to an already inflated view; the view must come from the
        // free_training_row layout for the cast to succeed.
        return (FreeTrainingRowBinding) bind(bindingComponent, view, tacx.android.R.layout.free_training_row);
    }
}
