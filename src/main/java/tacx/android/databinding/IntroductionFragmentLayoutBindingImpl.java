/*
 * Keeps the introduction screen in step with its view model: four observable booleans decide which
 * sections and buttons are visible, and three buttons forward clicks to the model. A change comes
 * in through setIntroductionViewModel or, for a registered observable, through onFieldChange; both
 * only OR a bit into mDirtyFlags under the object's lock, and a rebind is then requested.
 * executeBindings later takes and clears the bits in one locked step, re-reads just the values a
 * dirty bit touches, re-registers the observables it read, and writes the derived visibilities to
 * the views. Clicks come back through _internalCallbackOnClick, keyed by the source id each
 * listener was built with.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

public class IntroductionFragmentLayoutBindingImpl extends IntroductionFragmentLayoutBinding implements tacx.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 7 and 8 of the bindings array go to the two header views found by resource id;
    // mapBindings fills slots 0 to 6 with the other bound views, nine in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bluetooth_header, 7);
    sViewsWithIds.put(R.id.location_header, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Hidden while blueToothEnable is true and shown otherwise, the reverse of the other visibility
   * bindings.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * Its click reaches enableBluetooth through source id 1.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView2;
  /**
   * Shown when permissionNeeded or locationNeeded is true, hidden when both are false.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  /**
   * Shown only while permissionNeeded is true; its click calls requestLocationPermission through
   * source id 2.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView4;
  /**
   * Shown only while locationNeeded is true; its click calls enableLocation through source id 3.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView5;
  /**
   * Shown only while allCriteriaAccepted is true.
   */
  @NonNull
  private final android.widget.TextView mboundView6;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback128;
  @Nullable
  private final android.view.View.OnClickListener mCallback129;
  @Nullable
  private final android.view.View.OnClickListener mCallback127;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public IntroductionFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 9 is the size of the bindings array, one slot per bound view index 0 to 8.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private IntroductionFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 observable slots, matching the registration ids 0 to 3 used in executeBindings and
      // dispatched by onFieldChange.
      super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      // Each bound view's tag is cleared once the view has been taken from the bindings array.
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.LinearLayout) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (android.widget.LinearLayout) bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
      this.mboundView5.setTag(null);
      this.mboundView6 = (android.widget.TextView) bindings[6];
      this.mboundView6.setTag(null);
      // Stores this binding on the root view so a later bind call on the same root finds it.
      setRootTag(root);
      // listeners
      mCallback128 = new tacx.android.generated.callback.OnClickListener(this, 2);
      mCallback129 = new tacx.android.generated.callback.OnClickListener(this, 3);
      mCallback127 = new tacx.android.generated.callback.OnClickListener(this, 1);
      // Marks everything dirty so the first executeBindings reads every value and installs the
      // click listeners.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x20 alone is enough because every mask tested in
        // executeBindings (0x31, 0x32, 0x34, 0x38, 0x3c) contains it, so all views are refreshed
        // and the listeners reattached.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, whether from a field change, a new model or invalidateAll, means
        // executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 73 is the id setIntroductionViewModel notifies with; any other id leaves the binding
    // untouched and returns false, and a value of another type fails the cast.
    if (73 == variableId) {
      setIntroductionViewModel((tacx.android.ui.connectionwizard.introduction.IntroductionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIntroductionViewModel(@Nullable tacx.android.ui.connectionwizard.introduction.IntroductionViewModel introductionViewModel) {
    this.mIntroductionViewModel = introductionViewModel;
    synchronized(this) {
        // 0x10 is part of every per-view mask, so replacing the model refreshes all four
        // visibilities on the next pass.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(73);
    // Only schedules executeBindings; the views change on that later pass, not inside this call.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 blueToothEnable, 1
    // allCriteriaAccepted, 2 locationNeeded, 3 permissionNeeded. A true result makes the base
    // class request a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeIntroductionViewModelBlueToothEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeIntroductionViewModelAllCriteriaAccepted((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeIntroductionViewModelLocationNeeded((androidx.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeIntroductionViewModelPermissionNeeded((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIntroductionViewModelBlueToothEnable(androidx.databinding.ObservableBoolean IntroductionViewModelBlueToothEnable, int fieldId) {
    // Only fieldId 0 marks the slot dirty; any other field id returns false and starts no rebind.
    // The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIntroductionViewModelAllCriteriaAccepted(androidx.databinding.ObservableBoolean IntroductionViewModelAllCriteriaAccepted, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIntroductionViewModelLocationNeeded(androidx.databinding.ObservableBoolean IntroductionViewModelLocationNeeded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIntroductionViewModelPermissionNeeded(androidx.databinding.ObservableBoolean IntroductionViewModelPermissionNeeded, int fieldId) {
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
    androidx.databinding.ObservableBoolean introductionViewModelBlueToothEnable = null;
    androidx.databinding.ObservableBoolean introductionViewModelAllCriteriaAccepted = null;
    boolean introductionViewModelBlueToothEnableGet8 = false;
    int introductionViewModelAllCriteriaAcceptedViewVISIBLEViewGONE = 0;
    boolean introductionViewModelAllCriteriaAcceptedGet9 = false;
    boolean introductionViewModelLocationNeededGet7 = false;
    androidx.databinding.ObservableBoolean introductionViewModelLocationNeeded = null;
    int introductionViewModelLocationNeededViewVISIBLEViewGONE = 0;
    boolean introductionViewModelPermissionNeededGet11 = false;
    androidx.databinding.ObservableBoolean introductionViewModelPermissionNeeded = null;
    int introductionViewModelPermissionNeededViewVISIBLEViewGONE = 0;
    int introductionViewModelPermissionOrLocationNeededViewVISIBLEViewGONE = 0;
    tacx.android.ui.connectionwizard.introduction.IntroductionViewModel introductionViewModel = null;
    int introductionViewModelBlueToothEnableViewGONEViewVISIBLE = 0;

    // Takes and clears the flags and snapshots the model under one lock, so a change that lands
    // during this pass sets fresh bits and gets its own rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        introductionViewModel = mIntroductionViewModel;
    }


    // 0x3f spans the four observable bits, the model bit 0x10 and the full-refresh bit 0x20; each
    // block below tests its own subset.
    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x31 is the blueToothEnable bit plus the model and full-refresh bits.
        if ((dirtyFlags & 0x31L) != 0) {
                if (introductionViewModel != null) {
                    // read introductionViewModel.blueToothEnable
                    introductionViewModelBlueToothEnable = introductionViewModel.isBlueToothEnable();
                }
                // Re-registers slot 0 on whatever observable was just read, null included when
                // there is no model, so only the current model's field reaches onFieldChange.
                updateRegistration(0, introductionViewModelBlueToothEnable);


                // With no model or no observable the value stays false and the section is VISIBLE;
                // a true value gives GONE.
                if (introductionViewModelBlueToothEnable != null) {
                    // read introductionViewModel.blueToothEnable.get()
                    introductionViewModelBlueToothEnableGet8 = introductionViewModelBlueToothEnable.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(introductionViewModelBlueToothEnableGet8) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read introductionViewModel.blueToothEnable.get() ? View.GONE : View.VISIBLE
                introductionViewModelBlueToothEnableViewGONEViewVISIBLE = ((introductionViewModelBlueToothEnableGet8) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x32 is allCriteriaAccepted plus model and full refresh; true gives VISIBLE for
        // mboundView6, while false or no model gives GONE.
        if ((dirtyFlags & 0x32L) != 0) {
                if (introductionViewModel != null) {
                    // read introductionViewModel.allCriteriaAccepted
                    introductionViewModelAllCriteriaAccepted = introductionViewModel.isAllCriteriaAccepted();
                }
                updateRegistration(1, introductionViewModelAllCriteriaAccepted);


                if (introductionViewModelAllCriteriaAccepted != null) {
                    // read introductionViewModel.allCriteriaAccepted.get()
                    introductionViewModelAllCriteriaAcceptedGet9 = introductionViewModelAllCriteriaAccepted.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(introductionViewModelAllCriteriaAcceptedGet9) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read introductionViewModel.allCriteriaAccepted.get() ? View.VISIBLE : View.GONE
                introductionViewModelAllCriteriaAcceptedViewVISIBLEViewGONE = ((introductionViewModelAllCriteriaAcceptedGet9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x34 is locationNeeded plus model and full refresh; the value read here also feeds the
        // combined visibility below.
        if ((dirtyFlags & 0x34L) != 0) {
                if (introductionViewModel != null) {
                    // read introductionViewModel.locationNeeded
                    introductionViewModelLocationNeeded = introductionViewModel.isLocationNeeded();
                }
                updateRegistration(2, introductionViewModelLocationNeeded);


                if (introductionViewModelLocationNeeded != null) {
                    // read introductionViewModel.locationNeeded.get()
                    introductionViewModelLocationNeededGet7 = introductionViewModelLocationNeeded.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(introductionViewModelLocationNeededGet7) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read introductionViewModel.locationNeeded.get() ? View.VISIBLE : View.GONE
                introductionViewModelLocationNeededViewVISIBLEViewGONE = ((introductionViewModelLocationNeededGet7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x3c adds the locationNeeded bit to permissionNeeded's own because mboundView3 depends
        // on both, so a change to locationNeeded alone also re-reads permissionNeeded.
        if ((dirtyFlags & 0x3cL) != 0) {
                if (introductionViewModel != null) {
                    // read introductionViewModel.permissionNeeded
                    introductionViewModelPermissionNeeded = introductionViewModel.isPermissionNeeded();
                }
                updateRegistration(3, introductionViewModelPermissionNeeded);


                if (introductionViewModelPermissionNeeded != null) {
                    // read introductionViewModel.permissionNeeded.get()
                    introductionViewModelPermissionNeededGet11 = introductionViewModelPermissionNeeded.get();
                }
            if((dirtyFlags & 0x3cL) != 0) {
                if(introductionViewModelPermissionNeededGet11) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if((dirtyFlags & 0x38L) != 0) {
                if(introductionViewModelPermissionNeededGet11) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // mboundView4 follows permissionNeeded alone, so its value is derived only for 0x38,
            // which leaves out the locationNeeded bit.
            if((dirtyFlags & 0x38L) != 0) {
                // read introductionViewModel.permissionNeeded.get() ? View.VISIBLE : View.GONE
                introductionViewModelPermissionNeededViewVISIBLEViewGONE = ((introductionViewModelPermissionNeededGet11) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
    }

    // permission not needed: the combined visibility depends on locationNeeded as well
    if ((dirtyFlags & 0x400L) != 0) {
            // If only permissionNeeded changed (0x8), the 0x34 block did not run and
            // locationNeeded is still false, so it is read here; for example, permission false and
            // location true then give true for the OR below, and mboundView3 is VISIBLE. With
            // permission true the OR is true anyway, so this read is skipped.
            if (introductionViewModel != null) {
                // read introductionViewModel.locationNeeded
                introductionViewModelLocationNeeded = introductionViewModel.isLocationNeeded();
            }
        updateRegistration(2, introductionViewModelLocationNeeded);


            if (introductionViewModelLocationNeeded != null) {
                // read introductionViewModel.locationNeeded.get()
                introductionViewModelLocationNeededGet7 = introductionViewModelLocationNeeded.get();
            }
        if((dirtyFlags & 0x34L) != 0) {
            if(introductionViewModelLocationNeededGet7) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
    }
    if ((dirtyFlags & 0x3cL) != 0) {
            // Example: permission false and location false give false here, so mboundView3 gets
            // GONE.
            boolean introductionViewModelPermissionOrLocationNeeded = introductionViewModelPermissionNeededGet11 || introductionViewModelLocationNeededGet7;
            if(introductionViewModelPermissionOrLocationNeeded) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }

            // read introductionViewModel.permissionNeeded.get() || introductionViewModel.locationNeeded.get() ? View.VISIBLE : View.GONE
            introductionViewModelPermissionOrLocationNeededViewVISIBLEViewGONE = ((introductionViewModelPermissionOrLocationNeeded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
        // Each view is written only when its own mask was dirty, so untouched sections keep their
        // current visibility.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setVisibility(introductionViewModelBlueToothEnableViewGONEViewVISIBLE);
        }
        // In the shown code only invalidateAll sets 0x20, so the click listeners are attached on
        // the first pass; a new model needs no reattach because each click reads the current
        // model.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView2.setOnClickListener(mCallback127);
            this.mboundView4.setOnClickListener(mCallback128);
            this.mboundView5.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.mboundView3.setVisibility(introductionViewModelPermissionOrLocationNeededViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView4.setVisibility(introductionViewModelPermissionNeededViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView5.setVisibility(introductionViewModelLocationNeededViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView6.setVisibility(introductionViewModelAllCriteriaAcceptedViewVISIBLEViewGONE);
        }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number each listener was built with; an unknown id does nothing.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            tacx.android.ui.connectionwizard.introduction.IntroductionViewModel introductionViewModel = mIntroductionViewModel;
            boolean introductionViewModelJavaLangObjectNull = false;

            // The model is read once into a local, so a concurrent setIntroductionViewModel cannot
            // change it between the null check and the call; with no model the click is ignored.
            introductionViewModelJavaLangObjectNull = (introductionViewModel) != (null);
            if (introductionViewModelJavaLangObjectNull) {
                introductionViewModel.enableBluetooth();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            tacx.android.ui.connectionwizard.introduction.IntroductionViewModel introductionViewModel = mIntroductionViewModel;
            boolean introductionViewModelJavaLangObjectNull = false;

            // Same single read and null check before asking the model to request location
            // permission.
            introductionViewModelJavaLangObjectNull = (introductionViewModel) != (null);
            if (introductionViewModelJavaLangObjectNull) {
                introductionViewModel.requestLocationPermission();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            tacx.android.ui.connectionwizard.introduction.IntroductionViewModel introductionViewModel = mIntroductionViewModel;
            boolean introductionViewModelJavaLangObjectNull = false;

            // Same pattern; a click with no model set does nothing.
            introductionViewModelJavaLangObjectNull = (introductionViewModel) != (null);
            if (introductionViewModelJavaLangObjectNull) {
                introductionViewModel.enableLocation();
            }
            break;
        }
    }
  }
  /* flag mapping
        flag 0 (0x1L): introductionViewModel.blueToothEnable
        flag 1 (0x2L): introductionViewModel.allCriteriaAccepted
        flag 2 (0x4L): introductionViewModel.locationNeeded
        flag 3 (0x8L): introductionViewModel.permissionNeeded
        flag 4 (0x10L): introductionViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): introductionViewModel.blueToothEnable.get() is false
        flag 7 (0x80L): introductionViewModel.blueToothEnable.get() is true
        flag 8 (0x100L): introductionViewModel.allCriteriaAccepted.get() is false
        flag 9 (0x200L): introductionViewModel.allCriteriaAccepted.get() is true
        flag 10 (0x400L): introductionViewModel.permissionNeeded.get() is false
        flag 11 (0x800L): introductionViewModel.permissionNeeded.get() is true
        flag 12 (0x1000L): introductionViewModel.permissionNeeded.get() is false (mboundView4)
        flag 13 (0x2000L): introductionViewModel.permissionNeeded.get() is true (mboundView4)
        flag 14 (0x4000L): introductionViewModel.locationNeeded.get() is false
        flag 15 (0x8000L): introductionViewModel.locationNeeded.get() is true
        flag 16 (0x10000L): permissionNeeded.get() || locationNeeded.get() is false
        flag 17 (0x20000L): permissionNeeded.get() || locationNeeded.get() is true
    flag mapping end*/
}
