/*
 * Drives the upload screen by binding a TrainingUploadViewModel to a progress circle, an indicator
 * image, title and description texts and an included toolbar binding. Five observables from the
 * model's AndroidTrainingUploadObservable (title, page title, progress, indicator, text) are
 * registered under local ids 0 and 2 to 5. A change to one of them, a new view model or a full
 * invalidation each sets its bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits, re-reads only what they call for, writes the views and then runs the toolbar's
 * own bindings; invalidation, pending checks and the lifecycle owner are also passed to the
 * toolbar.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TrainingUploadActivityBindingImpl extends TrainingUploadActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. Slot 0, the root, includes the toolbar layout, and that included
        // binding lands in slot 5 under the name "toolbar".
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {tacx.android.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final tacx.android.view.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80. Bits
     * 0x1 to 0x20 follow the local observables, 0x40 is the view model and 0x80 a full refresh, as
     * in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public TrainingUploadActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, (Object[]) tacx.android.databinding.TrainingUploadActivityBindingImpl.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrainingUploadActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull java.lang.Object[] bindings) {
        // Six local observable slots, ids 0 to 5. Array slot 1 is the progress bar, 5 the toolbar
        // binding, 4 the description and 3 the title; slots 0 and 2 are kept below as the root
        // layout and the indicator image.
        super(bindingComponent, root, 6, (tacx.android.ui.training.upload.CircularProgressBar) bindings[1], (tacx.android.databinding.ToolbarBinding) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.prgrActivityUploadProgress.setTag(null);
        // Registers the included toolbar as a child binding; its pending values are executed at
        // the end of executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbar);
        this.txtActivityUploadDescription.setTag(null);
        this.txtActivityUploadTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Comes after every field is set because it also calls toolbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because every mask tested in executeBindings contains
                // 0x80, so other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The toolbar is invalidated too, so a full refresh also rebinds the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own bits
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130 is accepted, the same id setViewModel passes to notifyPropertyChanged; other
        // ids return false.
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.training.upload.TrainingUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.training.upload.TrainingUploadViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is in every sub-mask that reads model data, so a new model re-reads and
            // re-registers all five observables and the close button title.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 title, 2 page title, 3 progress, 4
        // indicator and 5 text. Id 1 is the toolbar, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidTrainingUploadObservableViewModelViewModelObservableTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((tacx.android.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeAndroidTrainingUploadObservableViewModelViewModelObservablePageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAndroidTrainingUploadObservableViewModelViewModelObservableProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAndroidTrainingUploadObservableViewModelViewModelObservableIndicator((androidx.databinding.ObservableField<tacx.unified.training.ui.training.upload.TrainingUploadIndicator>) object, fieldId);
            case 5 :
                return onChangeAndroidTrainingUploadObservableViewModelViewModelObservableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidTrainingUploadObservableViewModelViewModelObservableTitle(androidx.databinding.ObservableField<java.lang.String> AndroidTrainingUploadObservableViewModelViewModelObservableTitle, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set and ObservableInt.set
        // report, and other property ids are ignored. Each handler below follows this pattern: it
        // ORs in its own bit and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(tacx.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidTrainingUploadObservableViewModelViewModelObservablePageTitle(androidx.databinding.ObservableField<java.lang.String> AndroidTrainingUploadObservableViewModelViewModelObservablePageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidTrainingUploadObservableViewModelViewModelObservableProgress(androidx.databinding.ObservableInt AndroidTrainingUploadObservableViewModelViewModelObservableProgress, int fieldId) {
        // A progress change sets 0x8, which executeBindings tests with the mask 0xc8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidTrainingUploadObservableViewModelViewModelObservableIndicator(androidx.databinding.ObservableField<tacx.unified.training.ui.training.upload.TrainingUploadIndicator> AndroidTrainingUploadObservableViewModelViewModelObservableIndicator, int fieldId) {
        // One bit, 0x10, covers the icon name and both colors, because all three are read from the
        // same indicator object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidTrainingUploadObservableViewModelViewModelObservableText(androidx.databinding.ObservableField<java.lang.String> AndroidTrainingUploadObservableViewModelViewModelObservableText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // The snapshot and clear happen under the lock, so changes made during this pass set
            // fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidTrainingUploadObservableViewModelViewModelObservableTitle1 = null;
        dranoren.plotlib.PlotColor androidTrainingUploadObservableViewModelIndicatorBackgroundColor = null;
        int androidTrainingUploadObservableViewModelViewModelObservableProgressGet = 0;
        tacx.unified.training.ui.training.upload.TrainingUploadIndicator androidTrainingUploadObservableViewModelIndicator = null;
        androidx.databinding.ObservableField<java.lang.String> androidTrainingUploadObservableViewModelViewModelObservableText = null;
        java.lang.String androidTrainingUploadObservableViewModelViewModelObservablePageTitle1 = null;
        tacx.unified.training.ui.training.upload.TrainingUploadViewModel viewModel = mViewModel;
        dranoren.plotlib.PlotColor androidTrainingUploadObservableViewModelIndicatorProgressColor = null;
        java.lang.String androidTrainingUploadObservableViewModelIndicatorIconName = null;
        tacx.unified.training.ui.training.upload.TrainingUploadViewModelObservable viewModelObservable = null;
        java.lang.String viewModelCloseButtonTitle = null;
        androidx.databinding.ObservableField<java.lang.String> androidTrainingUploadObservableViewModelViewModelObservablePageTitle = null;
        androidx.databinding.ObservableInt androidTrainingUploadObservableViewModelViewModelObservableProgress = null;
        tacx.android.ui.training.upload.AndroidTrainingUploadObservable androidTrainingUploadObservable = null;
        androidx.databinding.ObservableField<tacx.unified.training.ui.training.upload.TrainingUploadIndicator> androidTrainingUploadObservableViewModelViewModelObservableIndicator = null;
        androidx.databinding.ObservableField<java.lang.String> androidTrainingUploadObservableViewModelViewModelObservableTitle = null;
        java.lang.String androidTrainingUploadObservableViewModelViewModelObservableText1 = null;

        // 0xfd is every bit except 0x2, the toolbar bit, so a toolbar change alone skips this
        // reading phase.
        if ((dirtyFlags & 0xfdL) != 0) {


                // The observable holder is fetched whenever any model-related bit is set, since
                // each sub-block below reads from it.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelObservable = viewModel.getViewModelObservable();
                }


                // If the model's observable is not an AndroidTrainingUploadObservable, this cast
                // throws ClassCastException.
                if (viewModelObservable != null) {
                    // read (TrainingUploadViewModel.ViewModelObservable) viewModelObservable
                    androidTrainingUploadObservable = (tacx.android.ui.training.upload.AndroidTrainingUploadObservable)viewModelObservable;
                }
            // 0xc1 is 0x80, 0x40 and 0x1 combined: the title is re-read after a title change, a
            // new view model or a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (androidTrainingUploadObservable != null) {
                        // read (TrainingUploadViewModel.ViewModelObservable).title
                        androidTrainingUploadObservableViewModelViewModelObservableTitle = androidTrainingUploadObservable.getTitle();
                    }
                    // Ties registration id 0 to the current title field and replaces any earlier
                    // one. A null argument, from a missing model or observable, leaves nothing
                    // registered under that id.
                    updateRegistration(0, androidTrainingUploadObservableViewModelViewModelObservableTitle);


                    if (androidTrainingUploadObservableViewModelViewModelObservableTitle != null) {
                        // read ((TrainingUploadViewModel.ViewModelObservable).title).get()
                        androidTrainingUploadObservableViewModelViewModelObservableTitle1 = androidTrainingUploadObservableViewModelViewModelObservableTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (androidTrainingUploadObservable != null) {
                        // read (TrainingUploadViewModel.ViewModelObservable).pageTitle
                        androidTrainingUploadObservableViewModelViewModelObservablePageTitle = androidTrainingUploadObservable.getPageTitle();
                    }
                    updateRegistration(2, androidTrainingUploadObservableViewModelViewModelObservablePageTitle);


                    if (androidTrainingUploadObservableViewModelViewModelObservablePageTitle != null) {
                        // read ((TrainingUploadViewModel.ViewModelObservable).pageTitle).get()
                        androidTrainingUploadObservableViewModelViewModelObservablePageTitle1 = androidTrainingUploadObservableViewModelViewModelObservablePageTitle.get();
                    }
            }
            // Example: setting progress to 40 sets 0x8. That bit passes 0xfd and 0xc8 but no other
            // sub-mask, so only progress is re-read and only setProgress(40) runs below.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (androidTrainingUploadObservable != null) {
                        // read (TrainingUploadViewModel.ViewModelObservable).progress
                        androidTrainingUploadObservableViewModelViewModelObservableProgress = androidTrainingUploadObservable.getProgress();
                    }
                    updateRegistration(3, androidTrainingUploadObservableViewModelViewModelObservableProgress);


                    // With no progress observable the int keeps its default of 0, so the circle is
                    // set to 0.
                    if (androidTrainingUploadObservableViewModelViewModelObservableProgress != null) {
                        // read ((TrainingUploadViewModel.ViewModelObservable).progress).get()
                        androidTrainingUploadObservableViewModelViewModelObservableProgressGet = androidTrainingUploadObservableViewModelViewModelObservableProgress.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (androidTrainingUploadObservable != null) {
                        // read (TrainingUploadViewModel.ViewModelObservable).indicator
                        androidTrainingUploadObservableViewModelViewModelObservableIndicator = androidTrainingUploadObservable.getIndicator();
                    }
                    updateRegistration(4, androidTrainingUploadObservableViewModelViewModelObservableIndicator);


                    // With no indicator value, the icon name and both colors stay null and are
                    // written to the views as null.
                    if (androidTrainingUploadObservableViewModelViewModelObservableIndicator != null) {
                        // read ((TrainingUploadViewModel.ViewModelObservable).indicator).get()
                        androidTrainingUploadObservableViewModelIndicator = androidTrainingUploadObservableViewModelViewModelObservableIndicator.get();
                    }


                    if (androidTrainingUploadObservableViewModelIndicator != null) {
                        // read ((TrainingUploadViewModel.ViewModelObservable).indicator).iconName
                        androidTrainingUploadObservableViewModelIndicatorIconName = androidTrainingUploadObservableViewModelIndicator.getIconName();
                        // read ((TrainingUploadViewModel.ViewModelObservable).indicator).progressColor()
                        androidTrainingUploadObservableViewModelIndicatorProgressColor = androidTrainingUploadObservableViewModelIndicator.progressColor();
                        // read ((TrainingUploadViewModel.ViewModelObservable).indicator).backgroundColor()
                        androidTrainingUploadObservableViewModelIndicatorBackgroundColor = androidTrainingUploadObservableViewModelIndicator.backgroundColor();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (androidTrainingUploadObservable != null) {
                        // read (TrainingUploadViewModel.ViewModelObservable).text
                        androidTrainingUploadObservableViewModelViewModelObservableText = androidTrainingUploadObservable.getText();
                    }
                    updateRegistration(5, androidTrainingUploadObservableViewModelViewModelObservableText);


                    if (androidTrainingUploadObservableViewModelViewModelObservableText != null) {
                        // read ((TrainingUploadViewModel.ViewModelObservable).text).get()
                        androidTrainingUploadObservableViewModelViewModelObservableText1 = androidTrainingUploadObservableViewModelViewModelObservableText.get();
                    }
            }
            // The close button title is a plain getter, read only for a new model or a full
            // refresh (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.closeButtonTitle
                        viewModelCloseButtonTitle = viewModel.getCloseButtonTitle();
                    }
            }
        }
        // The icon and both circle colors are written together under the indicator mask.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView2.setSrc(androidTrainingUploadObservableViewModelIndicatorIconName);
            this.prgrActivityUploadProgress.setProgressCircleBackgroundColor(androidTrainingUploadObservableViewModelIndicatorBackgroundColor);
            this.prgrActivityUploadProgress.setProgressCircleColor(androidTrainingUploadObservableViewModelIndicatorProgressColor);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.prgrActivityUploadProgress.setProgress(androidTrainingUploadObservableViewModelViewModelObservableProgressGet);
        }
        // Stored into the toolbar binding here and shown once executeBindingsOn runs that binding
        // at the end.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.toolbar.setTitle(androidTrainingUploadObservableViewModelViewModelObservablePageTitle1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.toolbar.setActionTitle(viewModelCloseButtonTitle);
        }
        // The click listener never changes, so it is set only on a full refresh: once from the
        // constructor and again on any later invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.toolbar.setActionOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtActivityUploadDescription, androidTrainingUploadObservableViewModelViewModelObservableText1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtActivityUploadTitle, androidTrainingUploadObservableViewModelViewModelObservableTitle1);
        }
        // Runs last, so the title, action title and listener set above are applied by the toolbar
        // in this same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tacx.unified.training.ui.training.upload.TrainingUploadViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The sourceId is not checked because mCallback62 is the only listener; a tap on the
        // toolbar action before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCloseTap();
        }
    }
    /* flag mapping
        flag 0 (0x1L): androidTrainingUploadObservable.title
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): androidTrainingUploadObservable.pageTitle
        flag 3 (0x8L): androidTrainingUploadObservable.progress
        flag 4 (0x10L): androidTrainingUploadObservable.indicator
        flag 5 (0x20L): androidTrainingUploadObservable.text
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
