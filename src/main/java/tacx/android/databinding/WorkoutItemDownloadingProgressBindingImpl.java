/*
 * Binds one workout item's download state to a FrameLayout that holds a status TextView and a
 * ProgressBar. The frame is shown only while the item reports downloading, the text shows the
 * status, and the bar takes a progress value and a tint color. The item's observable supplies four
 * observables (color, status text, downloading flag, progress), registered in slots 0 to 3, and
 * each change sets its own bit in mDirtyFlags, as do setting the view model (0x10) and
 * invalidateAll (0x20). executeBindings then takes and clears the bits and updates only the views
 * whose mask they hit.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WorkoutItemDownloadingProgressBindingImpl extends WorkoutItemDownloadingProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookups, the three views are taken from the tagged slots of
        // the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView statusTextView;
    @NonNull
    private final tacx.android.view.ProgressBar progressBar;
    /**
     * Bits: 0x1 color, 0x2 status text, 0x4 downloading flag, 0x8 progress, 0x10 view model, 0x20
     * full invalidation. It starts as all ones, and each later write in this class is made under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public WorkoutItemDownloadingProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkoutItemDownloadingProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local fields, one for each observable handled in onFieldChange.
        super(bindingComponent, root, 4
        );
        // Slot 0 is the frame whose visibility follows the downloading flag.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[1];
        this.statusTextView.setTag(null);
        this.progressBar = (tacx.android.view.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Setting bit 0x20 makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced with 0x20, which lies in each of the four view masks
                // used by executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 137 is accepted; anything else returns false.
        if (137 == variableId) {
            setWorkoutItemViewModel((tacx.unified.training.ui.workout.WorkoutsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkoutItemViewModel(@Nullable tacx.unified.training.ui.workout.WorkoutsItemViewModel workoutItemViewModel) {
        // Bit 0x10 is in all four view masks, so a new item view model refreshes color, text,
        // progress and visibility.
        this.mWorkoutItemViewModel = workoutItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 color, 1 status text, 2
        // downloading flag, 3 progress. Each handler sets its bit only for field id 0 and returns
        // false otherwise.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableStatusText((androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString>) object, fieldId);
            case 2 :
                return onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableIsDownloading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableColor(androidx.databinding.ObservableInt AndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableStatusText(androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> AndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableIsDownloading(androidx.databinding.ObservableBoolean AndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableIsDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableProgress(androidx.databinding.ObservableInt AndroidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so changes made during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelColor = 0;
        int viewModelProgress = 0;
        boolean viewModelIsDownloading = false;
        tacx.unified.training.util.SpannableString viewModelStatusText = null;
        int viewModelViewModelObservableVisibilityVisibleVisible = 0;
        androidx.databinding.ObservableInt androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableColor = null;
        androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableStatusText = null;
        androidx.databinding.ObservableInt androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableProgress = null;
        androidx.databinding.ObservableBoolean androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableIsDownloading = null;
        tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable = null;
        tacx.unified.training.ui.workout.WorkoutsItemViewModel workoutItemViewModel = mWorkoutItemViewModel;
        boolean workoutItemViewModelJavaLangObjectNull = false;
        tacx.unified.training.ui.workout.WorkoutsItemViewModelObservable workoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable = null;

        // Example: progress changes to 40, which sets bit 0x8. 0x8 & 0x3b reads the observable,
        // 0x8 & 0x31 and 0x8 & 0x32 are 0, and 0x8 & 0x38 reads 40. 0x8 & 0x34 is 0, so visibility
        // is kept, and only setProgress(40) runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3b leaves out 0x4, so a change in the downloading flag alone skips this block;
            // that is why the 0x80 block below fetches the observable again.
            if ((dirtyFlags & 0x3bL) != 0) {

                    if (workoutItemViewModel != null) {
                        // read workoutItemViewModel.viewModelObservable
                        workoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable = workoutItemViewModel.getViewModelObservable();
                    }


                    // The cast requires an AndroidWorkoutsItemViewModelObservable or null; any
                    // other type throws ClassCastException.
                    androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable = ((tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable) (workoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable));
            }

                if ((dirtyFlags & 0x31L) != 0) {

                            if (androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable != null) {
                                // read androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.getColor()
                                androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableColor = androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.getColor();
                            }
                    // Slot 0 is pointed at the current color ObservableInt so its later changes
                    // set bit 0x1; with no observable, the color stays 0.
                    updateRegistration(0, androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableColor);


                    if (androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableColor != null) {
                        // read androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.getColor().get()
                        viewModelColor = androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableColor.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                            if (androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable != null) {
                                // read androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.getStatusText()
                                androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableStatusText = androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.getStatusText();
                            }
                    // Slot 1 follows the current status text field, and its changes set bit 0x2;
                    // with no observable, the text stays null.
                    updateRegistration(1, androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableStatusText);


                    if (androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableStatusText != null) {
                        // read androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.getStatusText().get()
                        viewModelStatusText = androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableStatusText.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                            if (androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable != null) {
                                // read androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.getProgress()
                                androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableProgress = androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.getProgress();
                            }
                    // Slot 3 follows the current progress ObservableInt, and its changes set bit
                    // 0x4... no, bit 0x8; with no observable, the progress stays 0.
                    updateRegistration(3, androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableProgress);


                    if (androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableProgress != null) {
                        // read androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.getProgress().get()
                        viewModelProgress = androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableProgress.get();
                    }
                }

                    // The flag is read only when a view model exists: a non-null view model sets
                    // local bit 0x80, which gates the block below.
                    if ((dirtyFlags & 0x34L) != 0) {

                                workoutItemViewModelJavaLangObjectNull = (workoutItemViewModel) != (null);
                        if((dirtyFlags & 0x34L) != 0) {
                            if(workoutItemViewModelJavaLangObjectNull) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                    }
        }
        boolean viewModelIsDownloadingIsDownloading = false;
        // This block is reached by a flag change, a new view model or a full invalidation, but
        // only with a view model set. It registers slot 2 on the current isDownloading
        // ObservableBoolean so that its changes set bit 0x4.
        if ((dirtyFlags & 0x80L) != 0) {

                    if (workoutItemViewModel != null) {
                        // read workoutItemViewModel.viewModelObservable
                        workoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable = workoutItemViewModel.getViewModelObservable();
                    }


                    androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable = ((tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable) (workoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable));
                    if (androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable != null) {
                        // read androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.isDownloading()
                        androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableIsDownloading = androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.isDownloading();
                    }
                    updateRegistration(2, androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableIsDownloading);


                    if (androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableIsDownloading != null) {
                        // read androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservable.isDownloading().get()
                        viewModelIsDownloadingIsDownloading = androidWorkoutsItemViewModelObservableWorkoutItemViewModelViewModelObservableIsDownloading.get();
                    }


                    viewModelIsDownloading = viewModelIsDownloadingIsDownloading;
        }

            // Example: the flag turns true, giving bit 0x4. 0x4 & 0x34 hits, the view model is
            // present, so 0x80 is set, the flag is read as true and the frame becomes VISIBLE.
            // Text, progress and color are untouched, because 0x4 misses 0x32, 0x38 and 0x31.
            if ((dirtyFlags & 0x34L) != 0) {

                        // Without a view model, the flag is forced to false, so the frame turns
                        // INVISIBLE, which keeps its space in the layout, unlike GONE.
                        if (!workoutItemViewModelJavaLangObjectNull) {
                                viewModelIsDownloading = false;
                        }
                        if((dirtyFlags & 0x34L) != 0) {
                            if(viewModelIsDownloading) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read isDownloading ? View.VISIBLE : View.INVISIBLE
                        viewModelViewModelObservableVisibilityVisibleVisible = viewModelIsDownloading ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        if ((dirtyFlags & 0x34L) != 0) {

            this.frameLayout.setVisibility(viewModelViewModelObservableVisibilityVisibleVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text is null here when there is no view model or status observable.
            tacx.android.binding.TextViewBindingAdapter.setText(this.statusTextView, viewModelStatusText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The progress is 0 when the view model or the progress observable is missing.
            this.progressBar.setProgress(viewModelProgress);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The tint receives the color observable's value, or 0 when there is none.
            this.progressBar.setTint(viewModelColor);
        }
    }
}
