/*
 * Keeps the road feel slider layout in step with a RoadFeelSettingViewModel: a title, a
 * description, a TacxSeekBar and a value text. Setting the model, or a change in either of two
 * observables inside its viewModelObservable, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then clears the flags under the lock and re-reads and re-applies only the values
 * whose bits are set. Dragging the seek bar goes the other way: mCallback187 calls
 * _internalCallbackOnProgressChanged, which forwards the new progress to the model's
 * onRoadFeelIntensityChanged.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import tacx.android.binding.TextViewBindingAdapter;
import tacx.android.generated.callback.OnProgressChanged;
import tacx.android.ui.settings.trainingsettings.roadfeel.AndroidRoadFeelSettingViewModelObservable;
import tacx.android.view.TacxSeekBar;
import tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel;
import tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModelObserver;
import tacx.unified.training.util.SpannableString;

public class RoadFeelSettingContentSliderBindingImpl extends RoadFeelSettingContentSliderBinding implements OnProgressChanged.Listener {
  /**
   * Both values are null, so there are no included layouts and mapBindings finds every bound view
   * by its tag rather than by an id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView2;

  private final TacxSeekBar mboundView3;

  private final TextView mboundView4;

  /**
   * This listener is created once in the constructor with id 1. It is installed on the seek bar
   * only during a full rebind (bit 0x8).
   */
  private final SeekBarBindingAdapter.OnProgressChanged mCallback187;

  // dirty bits: 0x1 slider value, 0x2 road feel intensity, 0x4 view model, 0x8 full rebind
  private long mDirtyFlags = -1L;

  public RoadFeelSettingContentSliderBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Five views are mapped, at indexes 0 to 4, matching the five bindings[] casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RoadFeelSettingContentSliderBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // There are two observable slots. Slot 0 is sliderValue and slot 1 is roadFeelIntensity, as
    // used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2);
    mboundView0 = ((LinearLayout)bindings[0]);
    // This clears the tag that mapBindings used to find the view.
    mboundView0.setTag(null);
    mboundView1 = ((TextView)bindings[1]);
    mboundView1.setTag(null);
    mboundView2 = ((TextView)bindings[2]);
    mboundView2.setTag(null);
    mboundView3 = ((TacxSeekBar)bindings[3]);
    mboundView3.setTag(null);
    mboundView4 = ((TextView)bindings[4]);
    mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback187 = new OnProgressChanged(this, 1);
    // This must run after every view field is assigned, because the pending rebind reads them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than ORing into them. 0x8 alone passes every mask in
      // executeBindings (0xf, 0xc, 0xd, 0xe and 0x8), so all views are refreshed and the listener
      // is installed.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags are read under the same lock the writers use, so a bit set on another thread is
      // seen here.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only the view model id is accepted. Any other id returns false, telling the caller the
    // variable does not belong to this layout.
    if (130 == variableId) {
      setViewModel((tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 makes the next pass re-read the title, description and max and re-register both
      // observables of the new model.
      mDirtyFlags |= 0x4L;
    }
    // This notifies listeners of this binding's view model property, using the same id that
    // setVariable accepts.
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is sliderValue and 1 is
    // roadFeelIntensity. Returning true makes the base class request a rebind.
    switch (localFieldId) {
      case 0: {
        return onChangeAndroidRoadFeelSettingViewModelObservableViewModelViewModelObservableSliderValue((androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString>) object, fieldId);
      }
      case 1: {
        return onChangeAndroidRoadFeelSettingViewModelObservableViewModelViewModelObservableRoadFeelIntensity((androidx.databinding.ObservableInt) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeAndroidRoadFeelSettingViewModelObservableViewModelViewModelObservableSliderValue(
      final androidx.databinding.ObservableField<tacx.unified.training.util.SpannableString> ViewModelObservableSliderValue, final int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the slider value dirty; any other id returns false and causes no
      // rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeAndroidRoadFeelSettingViewModelObservableViewModelViewModelObservableRoadFeelIntensity(
      final androidx.databinding.ObservableInt ViewModelObservableRoadFeelIntensity, final int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the intensity dirty; any other id returns false and causes no rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and zeroed in one locked step. A change that arrives during this pass
      // therefore sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpannableString roadfeelsettingViewModelSliderDescription = null;
    int roadfeelsettingViewModelRoadFeelIntensityMax = 0;
    int androidRoadFeelSettingViewModelObservableRoadFeelIntensityGet = 0;
    RoadFeelSettingViewModelObserver roadfeelsettingViewModelViewModelObservable = null;
    AndroidRoadFeelSettingViewModelObservable androidRoadFeelSettingViewModelObservable = null;
    ObservableField<SpannableString> androidRoadFeelSettingViewModelObservableSliderValue = null;
    ObservableInt androidRoadFeelSettingViewModelObservableRoadFeelIntensity = null;
    SpannableString androidRoadFeelSettingViewModelObservableSliderValueGet = null;
    RoadFeelSettingViewModel roadfeelsettingViewModel = mViewModel;
    SpannableString roadfeelsettingViewModelSliderTitle = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xc means the title, description and max are re-read only when the model was
        // replaced or everything was invalidated, never on observable changes alone.
        if ((dirtyFlags & 0xcL) != 0) {

            if(roadfeelsettingViewModel != null) {
                // read viewModel.roadFeelIntensityMax
                roadfeelsettingViewModelRoadFeelIntensityMax = roadfeelsettingViewModel.getRoadFeelIntensityMax();
                // read viewModel.sliderTitle
                roadfeelsettingViewModelSliderTitle = roadfeelsettingViewModel.getSliderTitle();
                // read viewModel.sliderDescription
                roadfeelsettingViewModelSliderDescription = roadfeelsettingViewModel.getSliderDescription();
            }
        }
        // viewModelObservable is read whenever any bit is set, since both observable branches
        // below need it.
        if(roadfeelsettingViewModel != null) {
            // read viewModel.viewModelObservable
            roadfeelsettingViewModelViewModelObservable = roadfeelsettingViewModel.getViewModelObservable();
        }

        if(roadfeelsettingViewModelViewModelObservable != null) {
            // The cast requires the observer to be an AndroidRoadFeelSettingViewModelObservable;
            // any other implementation throws ClassCastException here.
            androidRoadFeelSettingViewModelObservable = (AndroidRoadFeelSettingViewModelObservable) roadfeelsettingViewModelViewModelObservable;
        }

        // Mask 0xd covers a slider value change, a replaced model or a full rebind. For example, a
        // bare roadFeelIntensity change (0x2) fails 0xd and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

            if(androidRoadFeelSettingViewModelObservable != null) {
                // read viewModel.viewModelObservable.sliderValue
                androidRoadFeelSettingViewModelObservableSliderValue = androidRoadFeelSettingViewModelObservable.getSliderValue();
            }
            // This is called even when the field is null, so a listener left on a replaced model's
            // field is dropped.
            updateRegistration(0, androidRoadFeelSettingViewModelObservableSliderValue);

            if(androidRoadFeelSettingViewModelObservableSliderValue != null) {
                // read viewModel.viewModelObservable.sliderValue.get()
                androidRoadFeelSettingViewModelObservableSliderValueGet = androidRoadFeelSettingViewModelObservableSliderValue.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if(androidRoadFeelSettingViewModelObservable != null) {
                // read viewModel.viewModelObservable.roadFeelIntensity
                androidRoadFeelSettingViewModelObservableRoadFeelIntensity = androidRoadFeelSettingViewModelObservable.getRoadFeelIntensity();
            }
            // As with slot 0, passing null releases the registration held on a previous model's
            // intensity field.
            updateRegistration(1, androidRoadFeelSettingViewModelObservableRoadFeelIntensity);

            if(androidRoadFeelSettingViewModelObservableRoadFeelIntensity != null) {
                // read viewModel.viewModelObservable.roadFeelIntensity.get()
                androidRoadFeelSettingViewModelObservableRoadFeelIntensityGet = androidRoadFeelSettingViewModelObservableRoadFeelIntensity.get();
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, roadfeelsettingViewModelSliderTitle);
        TextViewBindingAdapter.setText(this.mboundView2, roadfeelsettingViewModelSliderDescription);
        // When the model changes, both the 0xc and 0xe blocks run, and max is set before progress.
        // For example, going from max 10 to max 20 with progress 15 keeps 15 instead of clamping
        // it to 10.
        this.mboundView3.setMax(roadfeelsettingViewModelRoadFeelIntensityMax);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // With no model or no observable, the progress falls back to 0.
        this.mboundView3.setProgress(androidRoadFeelSettingViewModelObservableRoadFeelIntensityGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The callback object never changes, so it is installed only on a full rebind. The
        // start-tracking, stop-tracking and inverse listeners are null, so only progress changes
        // are reported.
        SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView3, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, this.mCallback187, (InverseBindingListener)null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // If there is no model or the field is empty, the adapter receives null.
        TextViewBindingAdapter.setText(this.mboundView4, androidRoadFeelSettingViewModelObservableSliderValueGet);
    }
  }

  // Listener Stub Implementation
  @Override
  public final void _internalCallbackOnProgressChanged(final int sourceId , final SeekBar callbackArg_0,
      final int callbackArg_1, final boolean callbackArg_2) {
    // localize variables for thread safety
    tacx.unified.training.ui.settings.training.roadfeel.RoadFeelSettingViewModel roadfeelsettingViewModel = mViewModel;
    // viewModel != null
    boolean roadfeelsettingViewModelJavaLangObjectNull = false;

    // If no model is attached at the moment of the change, the progress is dropped.
    roadfeelsettingViewModelJavaLangObjectNull = (roadfeelsettingViewModel) != (null);
    if (roadfeelsettingViewModelJavaLangObjectNull) {
        // Every progress change arrives here, including those caused by setProgress in
        // executeBindings, because callbackArg_2 (fromUser) is not checked.
        roadfeelsettingViewModel.onRoadFeelIntensityChanged(callbackArg_1);
    }
  }
}
