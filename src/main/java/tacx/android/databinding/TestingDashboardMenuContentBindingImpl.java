/*
 * Binds the menu content layout, which holds a subtitle, a slider description, a TacxSeekBar and
 * its value label, to a TestingDashboardMenuViewModel in both directions. executeBindings reads
 * the texts and slider maximum directly from the view model. It reads the value text and road-feel
 * intensity from observables on the model's AndroidTestingDashboardMenuObservable and registers
 * listeners so later changes set dirty bits and trigger another pass. Slider movement comes back
 * through an OnProgressChanged callback to _internalCallbackOnProgressChanged, which forwards the
 * progress to the view model. mDirtyFlags, synchronized on this, decides which views each pass
 * touches.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import tacx.android.binding.TextViewBindingAdapter;
import tacx.android.generated.callback.OnProgressChanged;
import tacx.android.ui.settings.testing.AndroidTestingDashboardMenuObservable;
import tacx.android.view.TacxSeekBar;
import tacx.unified.training.ui.settings.testing.TestingDashboardMenuViewModel;
import tacx.unified.training.ui.settings.testing.TestingDashboardMenuViewModelObserver;
import tacx.unified.training.util.SpannableString;

/**
 * Implements the OnProgressChanged listener so the seek bar's progress callback is routed to
 * _internalCallbackOnProgressChanged below.
 */
public class TestingDashboardMenuContentBindingImpl extends TestingDashboardMenuContentBinding implements tacx.android.generated.callback.OnProgressChanged.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView sliderDescriptionView;
    @NonNull
    private final TacxSeekBar slider;
    @NonNull
    private final TextView sliderValueView;
    // listeners
    private final SeekBarBindingAdapter.OnProgressChanged mCallback162;

    public TestingDashboardMenuContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, no includes and no id lookups: every bound view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TestingDashboardMenuContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the slider value text and 1 for the road-feel intensity.
        super(bindingComponent, root, 2);
        // Slot order from mapBindings: 0 root, 1 subtitle, 2 description, 3 slider, 4 value label;
        // each tag is cleared once the view is captured.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.sliderDescriptionView = (TextView) bindings[2];
        this.sliderDescriptionView.setTag(null);
        this.slider = (TacxSeekBar) bindings[3];
        this.slider.setTag(null);
        this.sliderValueView = (TextView) bindings[4];
        this.sliderValueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new OnProgressChanged(this, 1);
        // The first pass runs with 0x8, the only flag that attaches the seek bar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x8 matches every mask used in executeBindings (0xf, 0xc, 0xe, 0xd,
                // 0x8), so all views are rewritten and the listener is attached again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included children, so only this binding's own flags decide.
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
        // Only variable id 130 is handled; any other id returns false.
        if (130 == variableId) {
            setViewModel((TestingDashboardMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TestingDashboardMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in 0xc, 0xd and 0xe but not 0x8, so a new view model refreshes texts, max,
            // progress and value label without reattaching the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the sliderValue ObservableField and slot 1 the roadFeelIntensity
        // ObservableInt, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidTestingDashboardMenuObservableViewModelViewModelObservableSliderValue((androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString>) object, fieldId);
            case 1 :
                return onChangeAndroidTestingDashboardMenuObservableViewModelViewModelObservableRoadFeelIntensity((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidTestingDashboardMenuObservableViewModelViewModelObservableSliderValue(androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> AndroidTestingDashboardMenuObservableViewModelViewModelObservableSliderValue, int fieldId) {
        // Only fieldId 0 marks the value text dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidTestingDashboardMenuObservableViewModelViewModelObservableRoadFeelIntensity(androidx.databinding.ObservableInt AndroidTestingDashboardMenuObservableViewModelViewModelObservableRoadFeelIntensity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0xe only: for example intensity going from 5 to 7 sets 0x2,
                    // 0x2 & 0xe is nonzero, so setProgress(7) runs, while the label waits for its
                    // own 0x1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString viewModelSubtitle = null;
        SpannableString viewModelSliderDescription = null;
        SpannableString androidViewModelViewModelObservableSliderValueGet = null;
        TestingDashboardMenuViewModel viewModel = mViewModel;
        int androidViewModelRoadFeelIntensityMax = 0;
        ObservableInt androidViewModelRoadFeelIntensity = null;
        TestingDashboardMenuViewModelObserver viewModelObservable = null;
        AndroidTestingDashboardMenuObservable androidViewModelViewModelObservable = null;
        int androidViewModelViewModelObservableRoadFeelIntensityGet = 0;
        ObservableField<SpannableString> androidViewModelViewModelObservableSliderValue = null;

        // 0xf is any of the four flags; with none set nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // Subtitle, description and max are plain getters with no registration, so they are
            // re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roadFeelIntensityMax
                        androidViewModelRoadFeelIntensityMax = viewModel.getRoadFeelIntensityMax();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.sliderDescription
                        viewModelSliderDescription = viewModel.getSliderDescription();
                    }
            }

            // The observable is read whenever any flag is set, because both observable branches
            // below depend on it.
            if (viewModel != null) {
                // read viewModel.viewModelObservable
                viewModelObservable = viewModel.getViewModelObservable();
            }


            if (viewModelObservable != null) {
                androidViewModelViewModelObservable = (AndroidTestingDashboardMenuObservable) viewModelObservable;
            }
            // 0xd covers flags 0, 2 and 3: value text changed, model replaced, or full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (androidViewModelViewModelObservable != null) {
                    // read androidViewModelViewModelObservable.sliderValue
                    androidViewModelViewModelObservableSliderValue = androidViewModelViewModelObservable.getSliderValue();
                }
                // Re-points slot 0 at the current ObservableField; passing null leaves nothing
                // registered.
                updateRegistration(0, androidViewModelViewModelObservableSliderValue);


                // If any link is null the label text stays null.
                if (androidViewModelViewModelObservableSliderValue != null) {
                    // read androidViewModelViewModelObservable.sliderValue.get()
                    androidViewModelViewModelObservableSliderValueGet = androidViewModelViewModelObservableSliderValue.get();
                }
            }
            // 0xe covers flags 1, 2 and 3: intensity changed, model replaced, or full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (androidViewModelViewModelObservable != null) {
                    // read androidViewModelViewModelObservable.roadFeelIntensity
                    androidViewModelRoadFeelIntensity = androidViewModelViewModelObservable.getRoadFeelIntensity();
                }
                updateRegistration(1, androidViewModelRoadFeelIntensity);


                // A null chain leaves the progress at 0.
                if (androidViewModelRoadFeelIntensity != null) {
                    // read androidViewModelViewModelObservable.roadFeelIntensity.get()
                    androidViewModelViewModelObservableRoadFeelIntensityGet = androidViewModelRoadFeelIntensity.get();
                }
            }
        }
        // Max is set before progress in the same pass; since ProgressBar clamps progress to its
        // max, raising the max from 10 to 20 first lets a progress of 15 stick.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.sliderDescriptionView, viewModelSliderDescription);
            this.slider.setMax(androidViewModelRoadFeelIntensityMax);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Progress is pushed on intensity changes as well as on model changes, keeping the
            // slider in step with the ObservableInt.
            this.slider.setProgress(androidViewModelViewModelObservableRoadFeelIntensityGet);
        }
        // 0x8 is set only by invalidateAll, so the listener is attached once per full
        // invalidation, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the progress-changed callback is passed; the start, stop and inverse listeners
            // are null, so the view model learns of slider moves only through
            // _internalCallbackOnProgressChanged.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.slider, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback162, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value label follows sliderValue, not the slider's progress; it updates when flag
            // 0, 2 or 3 is set.
            TextViewBindingAdapter.setText(this.sliderValueView, androidViewModelViewModelObservableSliderValueGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId, android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        tacx.unified.training.ui.settings.testing.TestingDashboardMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        // mViewModel is read once into a local; if it is null the progress change is dropped.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_1 is the new progress; the fromUser argument (callbackArg_2) is not
            // checked here.
            viewModel.onRoadFeelIntensityChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): androidViewModel.viewModelObservable.sliderValue
        flag 1 (0x2L): androidViewModel.viewModelObservable.roadFeelIntensity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
