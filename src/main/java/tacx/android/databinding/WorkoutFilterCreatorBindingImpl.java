/*
 * Keeps the root LinearLayout, a title text view and the value text view in step with a
 * WorkoutFilterCreatorViewModel. setViewModel and changes to the observable text mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * touches only the views whose bits are set. A click on the root calls select on the current
 * model. The model's observable must be an AndroidWorkoutFilterCreatorObservable, because
 * executeBindings casts it to that type.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.generated.callback.OnClickListener;

public class WorkoutFilterCreatorBindingImpl extends WorkoutFilterCreatorBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id map.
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
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkoutFilterCreatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array. The private constructor takes 0 as the root
        // LinearLayout, 1 as the title text view and 2 as the value text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkoutFilterCreatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the observable text registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Setting the tag to null removes the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new OnClickListener(this, 1);
        // invalidateAll sets the flags to 0x4 and schedules the first bind. That bind wires the
        // click listener and sets both texts to null until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Dropping pending 0x1 or 0x2 bits is harmless, because
                // every mask tested in executeBindings (0x7, 0x6, 0x4) covers 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared every pending bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 sets the model. Any other id returns false without side effects.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.workout.filter.creator.WorkoutFilterCreatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. The next bind then sets both texts to null, and clicks are ignored.
     */
    public void setViewModel(@Nullable tacx.unified.training.ui.workout.filter.creator.WorkoutFilterCreatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires the change notification for property 130 on this binding before the rebind is
        // requested.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered local field, so any other localFieldId returns
                // false.
                return onChangeAndroidWorkoutFilterCreatorObservableViewModelViewModelObservableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutFilterCreatorObservableViewModelViewModelObservableText(androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelObservableText, int fieldId) {
        // Only fieldId 0 sets the text bit and reports a change. Other property ids are ignored.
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
            // Copies and clears the flags inside the lock. Updates that arrive during this bind
            // set new bits and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelTitle = null;
        tacx.unified.training.ui.workout.filter.creator.WorkoutFilterCreatorViewModel viewModel = mViewModel;
        java.lang.String javaLangStringViewModelViewModelObservableTextGet = null;
        tacx.unified.training.ui.workout.filter.creator.WorkoutFilterCreatorObservable viewModelObservable = null;
        tacx.android.ui.workout.filter.creator.AndroidWorkoutFilterCreatorObservable androidViewModelObservable = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelViewModelObservableText = null;

        // Any set bit forces the observable text to be read again, because a new model or a full
        // refresh can expose a different ObservableField.
        if ((dirtyFlags & 0x7L) != 0) {


                // The title is reread only for 0x2 or 0x4. A change to the text alone (0x1) keeps
                // the current title.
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


                // The cast throws ClassCastException if getViewModelObservable returns another
                // implementation.
                if (viewModelObservable != null) {
                    // read (ViewModel.viewModelObservable) as androidViewModelObservable
                    androidViewModelObservable = ((tacx.android.ui.workout.filter.creator.AndroidWorkoutFilterCreatorObservable) (viewModelObservable));
                }


                if (androidViewModelObservable != null) {
                    // read ViewModel.viewModelObservable.text
                    ViewModelViewModelObservableText = androidViewModelObservable.getText();
                }
                // Points slot 0 at the current field, or at null. Sets on it then reach
                // onFieldChange, and a field that was replaced is no longer watched.
                updateRegistration(0, ViewModelViewModelObservableText);


                if (ViewModelViewModelObservableText != null) {
                    // read ViewModel.viewModelObservable.text.get()
                    javaLangStringViewModelViewModelObservableTextGet = ViewModelViewModelObservableText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh. mCallback53 is final, so one attachment is enough.
            this.mboundView0.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With dirtyFlags 0x2 (new model only), 0x2 & 0x6 is nonzero, so the title is updated
            // here, and 0x2 & 0x7 updates the value as well.
            this.mboundView1.setText(javaLangStringViewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With dirtyFlags 0x1 (text change only), the title is skipped and the value alone is
            // refreshed.
            this.value.setText(javaLangStringViewModelViewModelObservableTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.workout.filter.creator.WorkoutFilterCreatorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel into a local once, so it cannot turn null between the check and the
        // call. A click with no model is ignored.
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
