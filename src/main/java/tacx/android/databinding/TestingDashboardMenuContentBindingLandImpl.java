/*
 * Binds a second layout variant of the menu content to a TestingDashboardMenuViewModel, with the
 * same five views and the same data flow as TestingDashboardMenuContentBindingImpl.
 * executeBindings takes the subtitle, description and slider maximum from the model and follows
 * the value text and road-feel intensity through observables on its
 * AndroidTestingDashboardMenuObservable, registering listeners so their changes schedule a new
 * pass. Slider progress returns through the OnProgressChanged callback to the view model's
 * onRoadFeelIntensityChanged. mDirtyFlags, locked on this, selects which views each pass rewrites.
 */
package tacx.android.databinding;

import android.view.View;
import android.widget.SeekBar;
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
 * Acts as its own progress listener, so seek bar moves land in _internalCallbackOnProgressChanged.
 */
public class TestingDashboardMenuContentBindingLandImpl extends TestingDashboardMenuContentBinding implements OnProgressChanged.Listener {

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
    private final SeekBarBindingAdapter.OnProgressChanged mCallback199;

    public TestingDashboardMenuContentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All five views are found by binding tag; there are no includes and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TestingDashboardMenuContentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for sliderValue and 1 for roadFeelIntensity.
        super(bindingComponent, root, 2);
        // Slots: 0 root, 1 subtitle, 2 description, 3 slider, 4 value label; tags are cleared
        // after capture.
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
        mCallback199 = new OnProgressChanged(this, 1);
        // Starting from 0x8 makes the first pass also attach the seek bar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x8 passes every mask in executeBindings, so a full rewrite
                // and listener attachment follow.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending work is only this binding's own flags.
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
        // Variable id 130 is the only one accepted; for others the method returns false.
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
            // Flag 2 (0x4) matches 0xc, 0xd and 0xe but not 0x8: a new model refreshes every value
            // while the listener stays as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 value text, 1
        // intensity.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidTestingDashboardMenuObservableViewModelViewModelObservableSliderValue((androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString>) object, fieldId);
            case 1 :
                return onChangeAndroidTestingDashboardMenuObservableViewModelViewModelObservableRoadFeelIntensity((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidTestingDashboardMenuObservableViewModelViewModelObservableSliderValue(androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> AndroidTestingDashboardMenuObservableViewModelViewModelObservableSliderValue, int fieldId) {
        // A change is counted only for fieldId 0.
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
                    // 0x2 passes only 0xe, so an intensity change from 3 to 4 updates the progress
                    // to 4 and leaves the texts and max untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits raised mid-pass for the following
        // pass.
        synchronized(this) {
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

        // Nothing is read or written unless one of the four flags is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // These three getters are not observed, so they are refreshed only when flag 2 or 3 is
            // set.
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

            // Both observable branches need the model's observable, so it is fetched whenever any
            // flag is set.
            if (viewModel != null) {
                // read viewModel.viewModelObservable
                viewModelObservable = viewModel.getViewModelObservable();
            }


            if (viewModelObservable != null) {
                androidViewModelViewModelObservable = (AndroidTestingDashboardMenuObservable) viewModelObservable;
            }
            // Flags 0, 2 or 3 (mask 0xd) refresh the value text.
            if ((dirtyFlags & 0xdL) != 0) {

                if (androidViewModelViewModelObservable != null) {
                    // read androidViewModelViewModelObservable.sliderValue
                    androidViewModelViewModelObservableSliderValue = androidViewModelViewModelObservable.getSliderValue();
                }
                // Listener for slot 0 moves to the current ObservableField, or is dropped when the
                // chain gave null.
                updateRegistration(0, androidViewModelViewModelObservableSliderValue);


                // The label gets null text when any link is missing.
                if (androidViewModelViewModelObservableSliderValue != null) {
                    // read androidViewModelViewModelObservable.sliderValue.get()
                    androidViewModelViewModelObservableSliderValueGet = androidViewModelViewModelObservableSliderValue.get();
                }
            }
            // Flags 1, 2 or 3 (mask 0xe) refresh the intensity.
            if ((dirtyFlags & 0xeL) != 0) {

                if (androidViewModelViewModelObservable != null) {
                    // read androidViewModelViewModelObservable.roadFeelIntensity
                    androidViewModelRoadFeelIntensity = androidViewModelViewModelObservable.getRoadFeelIntensity();
                }
                // Slot 1 now follows the current ObservableInt, or nothing if it is null.
                updateRegistration(1, androidViewModelRoadFeelIntensity);


                // Progress defaults to 0 when the chain is broken.
                if (androidViewModelRoadFeelIntensity != null) {
                    // read androidViewModelViewModelObservable.roadFeelIntensity.get()
                    androidViewModelViewModelObservableRoadFeelIntensityGet = androidViewModelRoadFeelIntensity.get();
                }
            }
        }
        // Setting max ahead of progress matters with ProgressBar's clamping: moving from max 10 to
        // 20 with progress 15 keeps 15 instead of clipping it at 10.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            TextViewBindingAdapter.setText(this.sliderDescriptionView, viewModelSliderDescription);
            this.slider.setMax(androidViewModelRoadFeelIntensityMax);
        }
        // Progress follows the ObservableInt on both intensity changes and model changes.
        if ((dirtyFlags & 0xeL) != 0) {

            this.slider.setProgress(androidViewModelViewModelObservableRoadFeelIntensityGet);
        }
        // Only invalidateAll sets 0x8, so the listener is wired once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            // Start, stop and inverse listeners are null; progress reaches the view model only
            // through the callback, not through two-way binding.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.slider, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback199, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The label shows the observable value text, which is updated separately from the
            // progress.
            TextViewBindingAdapter.setText(this.sliderValueView, androidViewModelViewModelObservableSliderValueGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId, SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        TestingDashboardMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        // A null view model at callback time means the progress is not forwarded.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {




            // The new progress (callbackArg_1) is forwarded without checking fromUser
            // (callbackArg_2).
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
