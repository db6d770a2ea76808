/*
 * Binds one trainer-setting card. A view model supplies the icon, title, arrow icon and an
 * observable subtitle, and an image loader supplies an observable drawable for the first image.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind: 0x1 for a
 * subtitle change, 0x2 for an image change, 0x4 for a new view model, 0x8 for a new loader and
 * 0x10 for a full refresh. executeBindings later takes and clears those bits and refreshes only
 * the views whose inputs changed.
 */
package tacx.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tacx.android.binding.PicassoImageLoader;
import tacx.android.binding.TextViewBindingAdapter;
import tacx.android.ui.settings.trainer.AndroidTrainerSettingItemViewModelObservable;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.settings.trainer.TrainerSettingItemViewModel;
import tacx.unified.training.ui.settings.trainer.TrainerSettingItemViewModelObservable;
import tacx.unified.training.util.SpannableString;

public class TrainerSettingsItemBindingImpl extends TrainerSettingsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view is found by id alone; all six views carry mapping tags and land in
     * slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final CardView mboundView0;

    private final ImageView mboundView1;

    private final ImageView mboundView2;

    private final TextView mboundView3;

    private final TextView mboundView4;

    private final ImageView mboundView5;

    /**
     * Nonzero from the start; invalidateAll in the constructor then sets it to exactly 0x10, so
     * the first pass fills every view.
     */
    private long mDirtyFlags = -1L;

    public TrainerSettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills an array of 6 slots, one per tagged
        // view, which the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TrainerSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding can listen to: slot 0 for the subtitle
        // and slot 1 for the loader's image.
        super(bindingComponent, root, 2);

        mboundView0 = (CardView) bindings[0];
        // Clears the tag the layout used to mark this view for mapping.
        mboundView0.setTag(null);

        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);

        mboundView2 = (ImageView) bindings[2];
        mboundView2.setTag(null);

        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);

        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);

        mboundView5 = (ImageView) bindings[5];
        mboundView5.setTag(null);

        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);

        // Queues the first full pass, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assignment rather than OR is enough, because every refresh mask in executeBindings
            // (0x14, 0x15, 0x1a) contains 0x10.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Ids this layout does not declare return false and change nothing; a value of the wrong
        // type for a known id fails in the cast.
        if (130 == variableId) {

            setViewModel((TrainerSettingItemViewModel) variable);

        } else if (124 == variableId) {

            setTrainerImageLoader((PicassoImageLoader) variable);

        } else {

            variableSet = false;

        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrainerSettingItemViewModel viewModel) {

        this.mViewModel = viewModel;

        synchronized (this) {
            // 0x4 falls inside masks 0x14 and 0x15, so a new view model refreshes the title, icons
            // and subtitle but not the loader image.
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(130);
        super.requestRebind();

    }

    @Override
    public void setTrainerImageLoader(@Nullable PicassoImageLoader trainerImageLoader) {

        this.mTrainerImageLoader = trainerImageLoader;

        synchronized (this) {
            // 0x8 falls only inside mask 0x1a, so a new loader refreshes the first image and
            // leaves the text views alone.
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(124);
        super.requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the subtitle field, 1 for
        // the image field; returning true makes the base class schedule a rebind.
        switch (localFieldId) {

            case 0: {
                return onChangeAndroidTrainerSettingItemViewModelObservableViewModelViewModelObservableSubtitle((ObservableField<SpannableString>) object, fieldId);
            }

            case 1: {
                return onChangeTrainerImageLoaderImage((ObservableField<Drawable>) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeAndroidTrainerSettingItemViewModelObservableViewModelViewModelObservableSubtitle(ObservableField<SpannableString> object, int fieldId) {

        // fieldId 0 is the whole-value change an ObservableField reports; any other id is ignored
        // and no rebind follows.
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTrainerImageLoaderImage(ObservableField<Drawable> object, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        // Reading and zeroing under the same lock means a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TrainerSettingItemViewModel viewModel = mViewModel;
        PicassoImageLoader trainerImageLoader = mTrainerImageLoader;

        java.lang.String viewModelIconResId = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelArrowIconResId = null;
        TrainerSettingItemViewModelObservable viewModelViewModelObservable = null;
        tacx.unified.training.util.SpannableString androidTrainerSettingItemViewModelObservableViewModelViewModelObservableSubtitleGet = null;
        AndroidTrainerSettingItemViewModelObservable androidTrainerSettingItemViewModelObservableViewModelViewModel = null;
        ObservableField<SpannableString> androidTrainerSettingItemViewModelObservableViewModelViewModelObservableSubtitle = null;
        android.graphics.drawable.Drawable trainerImageLoaderImageGet = null;
        ObservableField<Drawable> trainerImageLoaderImage = null;

        // Example: a subtitle change alone gives 0x1, which passes 0x15 but fails 0x14, so only
        // the subtitle is re-read while the title and icons stay as they are.
        if ((dirtyFlags & 0x15L) != 0) {


            // With no view model the three strings stay null, and null is what reaches the views
            // below.
            if (((dirtyFlags & 0x14L) != 0) && (viewModel != null)) {

                viewModelIconResId = viewModel.getIconResId();
                viewModelTitle = viewModel.getTitle();
                viewModelArrowIconResId = viewModel.getArrowIconResId();
            } else {
                viewModelIconResId = null;
                viewModelTitle = null;
                viewModelArrowIconResId = null;
            }

            if (viewModel != null) {

                viewModelViewModelObservable = viewModel.getViewModelObservable();
            }

            // The cast to the Android subtype gives access to getSubtitle; a non-null observable
            // of any other type throws ClassCastException here.
            if (viewModelViewModelObservable != null) {

                androidTrainerSettingItemViewModelObservableViewModelViewModel = ((AndroidTrainerSettingItemViewModelObservable) viewModelViewModelObservable);
            }

            if (androidTrainerSettingItemViewModelObservableViewModelViewModel != null) {

                androidTrainerSettingItemViewModelObservableViewModelViewModelObservableSubtitle = androidTrainerSettingItemViewModelObservableViewModelViewModel.getSubtitle();
            }

            // Re-pointing slot 0 at the current subtitle field moves the listener when the view
            // model changes; passing null removes it, so an old subtitle no longer triggers
            // rebinds.
            updateRegistration(0, androidTrainerSettingItemViewModelObservableViewModelViewModelObservableSubtitle);


            if (androidTrainerSettingItemViewModelObservableViewModelViewModelObservableSubtitle != null) {
                androidTrainerSettingItemViewModelObservableViewModelViewModelObservableSubtitleGet = androidTrainerSettingItemViewModelObservableViewModelViewModelObservableSubtitle.get();
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {


            if (trainerImageLoader != null) {

                trainerImageLoaderImage = trainerImageLoader.getImage();
            }

            // Same re-registration for slot 1, so only the current loader's image field can set
            // bit 0x2.
            updateRegistration(1, trainerImageLoaderImage);


            if (trainerImageLoaderImage != null) {
                trainerImageLoaderImageGet = trainerImageLoaderImage.get();
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for a new loader (0x8), an image change (0x2) or a full refresh (0x10); with no
            // loader or no image the view receives null.
            this.mboundView1.setSrc(trainerImageLoaderImageGet);
        }

        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView2.setSrc(viewModelIconResId);
            this.mboundView3.setText(viewModelTitle);
            this.mboundView5.setSrc(viewModelArrowIconResId);
        }

        if ((dirtyFlags & 0x15L) != 0) {

            // Runs on mask 0x15, so a subtitle change updates only this text view while the title
            // waits for 0x4 or 0x10.
            TextViewBindingAdapter.setText(this.mboundView4, androidTrainerSettingItemViewModelObservableViewModelViewModelObservableSubtitleGet);
        }
    }
}
