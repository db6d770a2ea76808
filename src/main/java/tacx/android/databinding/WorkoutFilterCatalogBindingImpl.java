/*
 * Keeps a row of three views in step with a WorkoutFilterCatalogViewModel: the root LinearLayout,
 * a title text view and the value text view. setViewModel and changes to the observable text field
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. A click on the root calls select
 * on the current model. The model's observable has to be an AndroidWorkoutFilterCatalogObservable,
 * because executeBindings casts it to that type.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.generated.callback.OnClickListener;

public class WorkoutFilterCatalogBindingImpl extends WorkoutFilterCatalogBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings receives no included layouts and no id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkoutFilterCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array. The private constructor reads index 0 as
        // the root LinearLayout, 1 as the title text view and 2 as the value text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkoutFilterCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only slot 0, the observable text, is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new OnClickListener(this, 1);
        // invalidateAll sets mDirtyFlags to 0x4 and schedules the first bind. That bind attaches
        // the click listener and sets both texts to null, even if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them. Pending 0x1 or 0x2 bits are
                // dropped, but nothing is lost, because every mask tested in executeBindings (0x7,
                // 0x6, 0x4) includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings to clear it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 130 is accepted. Any other id returns false and changes nothing.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. The next bind then sets both texts to null, and clicks are ignored.
     */
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own property 130 before the rebind is scheduled.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable text registered by updateRegistration(0, ...).
                // No other slot exists, so every other id returns false.
                return onChangeAndroidWorkoutFilterCatalogObservableViewModelViewModelObservableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutFilterCatalogObservableViewModelViewModelObservableText(androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelObservableText, int fieldId) {
        // Only fieldId 0 marks the text dirty and returns true. Changes to other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during this bind sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelTitle = null;
        tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogViewModel viewModel = mViewModel;
        java.lang.String javaLangStringViewModelViewModelObservableTextGet = null;
        tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogObservable viewModelObservable = null;
        tacx.android.ui.workout.filter.catalog.AndroidWorkoutFilterCatalogObservable androidViewModelObservable = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelObservableText = null;

        // Any of the three bits means the text must be read again, because a new model or a full
        // refresh may point at a different ObservableField.
        if ((dirtyFlags & 0x7L) != 0) {


                // The title is read only for 0x2 or 0x4. A change to the observable text alone
                // (0x1) leaves the shown title as it is.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            javaLangStringViewModelTitle = viewModel.getTitle();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                // The cast throws ClassCastException if the model's observable is a different
                // implementation.
                if (viewModelObservable != null) {
                    // read (ViewModel.viewModelObservable) as androidViewModelObservable
                    androidViewModelObservable = ((tacx.android.ui.workout.filter.catalog.AndroidWorkoutFilterCatalogObservable) (viewModelObservable));
                }


                if (androidViewModelObservable != null) {
                    // read ViewModel.viewModelObservable.text
                    ViewModelViewModelObservableText = androidViewModelObservable.getText();
                }
                // Moves slot 0 to the current field, or to null. Later sets on that field then
                // reach onFieldChange, and a field that was replaced stops being watched.
                updateRegistration(0, ViewModelViewModelObservableText);


                if (ViewModelViewModelObservableText != null) {
                    // read ViewModel.viewModelObservable.text.get()
                    javaLangStringViewModelViewModelObservableTextGet = ViewModelViewModelObservableText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh. mCallback195 is final, so the listener is attached
            // once.
            this.mboundView0.setOnClickListener(mCallback195);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // After setViewModel alone, dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero, the title
            // is set here, and 0x2 & 0x7 also refreshes the value.
            this.mboundView1.setText(javaLangStringViewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // After a text change alone, dirtyFlags is 0x1. The title is skipped and only the
            // value gets the new string.
            this.value.setText(javaLangStringViewModelViewModelObservableTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.workout.filter.catalog.WorkoutFilterCatalogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local, so a concurrent setViewModel(null) cannot take
        // effect between the check and the call. A click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.select();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
