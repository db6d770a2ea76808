/*
 * Binds the wide-screen road feel content layout: a ScrollView and LinearLayout holding an
 * included header, an included slider and an ImageView for a feature image. The view model setter,
 * a full refresh and changes to the observer's featureImage field each set their own dirty bit
 * (0x2, 0x4, 0x1). A pass chooses what to refresh from those bits: header and slider follow the
 * view model, while the image is re-read on any bit. The featureImage listener is re-pointed on
 * each pass so later image changes reach onFieldChange.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.android.ui.settings.trainingsettings.roadfeel.AndroidRoadFeelSettingViewModelObservable;

public class RoadFeelSettingContentBindingSw600dpImpl extends RoadFeelSettingContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ImageView is slot 2. The header and slider includes sit under the LinearLayout (view
        // 1) in slots 3 and 4, five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"trainer_feature_content_header", "road_feel_setting_content_slider"},
            new int[] {3, 4},
            new int[] {R.layout.trainer_feature_content_header, R.layout.road_feel_setting_content_slider});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final tacx.android.databinding.TrainerFeatureContentHeaderBinding mboundView11;
    @NonNull
    private final tacx.android.databinding.RoadFeelSettingContentSliderBinding mboundView12;
    @NonNull
    private final tacx.android.view.ImageView mboundView2;

    public RoadFeelSettingContentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoadFeelSettingContentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; updateRegistration(0, ...) in executeBindings uses it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (tacx.android.databinding.TrainerFeatureContentHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (tacx.android.databinding.RoadFeelSettingContentSliderBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        // Clears the tag mapBindings matched on, freeing the view's tag again.
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4. Example: 0x4 & 0x6 and 0x4 & 0x7 are both 0x4, so
                // both apply blocks run.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so a pending image change (0x1) or refresh (0x4) is kept
            // alongside the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is registered only with the featureImage
                // ObservableField.
                return onChangeAndroidRoadFeelSettingViewModelObservableViewModelViewModelObservableFeatureImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidRoadFeelSettingViewModelObservableViewModelViewModelObservableFeatureImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidRoadFeelSettingViewModelObservableViewModelViewModelObservableFeatureImage, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: featureImage.set(drawable) notifies with field id 0 and this sets
                    // 0x1. The next pass skips the header (0x1 & 0x6 == 0) but calls setSrc with
                    // the new drawable.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by other threads during the pass survive for the following pass, because
            // the copy and clear happen together under the lock.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> androidRoadFeelSettingViewModelObservableViewModelViewModelObservableFeatureImage = null;
        android.graphics.drawable.Drawable androidRoadFeelSettingViewModelObservableViewModelViewModelObservableFeatureImageGet = null;
        tacx.unified.training.util.SpannableString viewModelDescription = null;
        java.lang.String viewModelIconId = null;
        tacx.unified.training.util.SpannableString viewModelSubtitle = null;
        tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModelObserver viewModelViewModelObservable = null;
        tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // Guarded by both the mask and a null check, so a missing model leaves the header
                // values null.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.iconId
                    viewModelIconId = viewModel.getIconId();
                }


                // Read again even when only the image changed, so the registration always follows
                // the current observer.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }


                // The cast requires the observer returned to be an
                // AndroidRoadFeelSettingViewModelObservable.
                if (viewModelViewModelObservable != null) {
                    // read ((AndroidRoadFeelSettingViewModelObservable) viewModelViewModelObservable).featureImage
                    androidRoadFeelSettingViewModelObservableViewModelViewModelObservableFeatureImage = ((AndroidRoadFeelSettingViewModelObservable) viewModelViewModelObservable).getFeatureImage();
                }

                // Swapping the view model moves observation to the new field here; with a null
                // field the previous listener is removed.
                updateRegistration(0, androidRoadFeelSettingViewModelObservableViewModelViewModelObservableFeatureImage);


                if (androidRoadFeelSettingViewModelObservableViewModelViewModelObservableFeatureImage != null) {
                    // read ((AndroidRoadFeelSettingViewModelObservable) viewModelViewModelObservable).getFeatureImage().get()
                    androidRoadFeelSettingViewModelObservableViewModelViewModelObservableFeatureImageGet = androidRoadFeelSettingViewModelObservableViewModelViewModelObservableFeatureImage.get();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setDescription(viewModelDescription);
            this.mboundView11.setIcon(viewModelIconId);
            this.mboundView11.setSubtitle(viewModelSubtitle);
                this.mboundView12.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when any link of the chain is missing, which clears the image.
            this.mboundView2.setSrc(androidRoadFeelSettingViewModelObservableViewModelViewModelObservableFeatureImageGet);
        }
        // The children execute their pending bindings right after this parent's.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewModelObservable.featureImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
