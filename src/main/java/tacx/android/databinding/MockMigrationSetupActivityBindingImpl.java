/*
 * Connects a layout of six Switches, three text views and a button to a
 * MockMigrationSetupViewModel. Pending changes are kept as bits in mDirtyFlags: 0x1 to 0x20 stand
 * for the six ObservableBoolean values read through the view model's observable, 0x40 for a newly
 * set view model and 0x80 for a full invalidation. setViewModel, onFieldChange and invalidateAll
 * set bits and request a rebind, and executeBindings later takes and clears them to update only
 * the affected views. Input flows back the other way: switch toggles and the button click reach
 * numbered callback objects, which call _internalCallbackOnCheckedChanged or
 * _internalCallbackOnClick, and these forward to the current view model. Every read and write of
 * mDirtyFlags is made while synchronized on this binding.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import tacx.android.R;
import tacx.android.generated.callback.OnCheckedChangeListener;
import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.migration.AndroidMockMigrationSetupViewModelObservable;

/**
 * Besides filling the views, this class is the listener target for the numbered callback objects
 * created in the constructor, so one switch per source id can be told apart in a single method.
 */
public class MockMigrationSetupActivityBindingImpl extends MockMigrationSetupActivityBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id with no bound expression to its slot in the bindings array, so
        // mapBindings can place the eight Space views at indexes 11 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.space_1, 12);
        sViewsWithIds.put(R.id.space_2, 13);
        sViewsWithIds.put(R.id.space_3, 14);
        sViewsWithIds.put(R.id.space_4, 15);
        sViewsWithIds.put(R.id.space_5, 16);
        // space_7 takes slot 17 and space_6 slot 18; the super call below passes bindings[18]
        // before bindings[17], so the order of Space arguments follows these slots, not the id
        // names.
        sViewsWithIds.put(R.id.space_7, 17);
        sViewsWithIds.put(R.id.space_6, 18);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView10;
    /**
     * Each callback field wraps this binding with a source id, 1 to 6 for switch1 to switch6 and 7
     * for the button; the field number and the source id differ, so match them by the constructor,
     * not by name.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback79;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback74;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback76;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback75;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback78;
    // variables
    private long mDirtyFlags = -1L;

    public MockMigrationSetupActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, enough for indexes 0 to 18 used by the views and
        // Space slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MockMigrationSetupActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of local observable fields, matching the six cases of
        // onFieldChange and the registration ids 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6, (Space) bindings[11], (Space) bindings[12], (Space) bindings[13], (Space) bindings[14], (Space) bindings[15], (Space) bindings[16], (Space) bindings[18], (Space) bindings[17], (Switch) bindings[2], (Switch) bindings[3], (Switch) bindings[5], (Switch) bindings[6], (Switch) bindings[8], (Switch) bindings[9], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[1]);

        this.mboundView0 = ((FrameLayout) bindings[0]);
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // view's tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView10 = ((Button) bindings[10]);
        this.mboundView10.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.switch3.setTag(null);
        this.switch4.setTag(null);
        this.switch5.setTag(null);
        this.switch6.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView7.setTag(null);

        setRootTag(root);

        // listeners
        this.mCallback79 = new OnCheckedChangeListener(this, 6);
        this.mCallback74 = new OnCheckedChangeListener(this, 1);
        this.mCallback76 = new OnCheckedChangeListener(this, 3);
        this.mCallback75 = new OnCheckedChangeListener(this, 2);
        this.mCallback77 = new OnCheckedChangeListener(this, 4);
        this.mCallback80 = new OnClickListener(this, 7);
        this.mCallback78 = new OnCheckedChangeListener(this, 5);
        // Sets bit 0x80 so the first executeBindings attaches the listeners and fills every view,
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits, which is enough because
            // every mask tested in executeBindings includes 0x80; for example 0x80 & 0xc1 is
            // nonzero, so every section runs.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is between a change being recorded and
            // executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 115 is the only variable id this binding accepts; any other id leaves state untouched
        // and returns false so the caller can tell the variable was not applied.
        if (115 == variableId) {
            setViewModel((tacx.unified.training.ui.migration.MockMigrationSetupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.migration.MockMigrationSetupViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // view model; bit 0x40 makes executeBindings re-read the labels and re-register all six
        // observables.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets anything observing this binding learn that the property with id 115 changed.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration in executeBindings, so
        // id 0 to 5 each belongs to one ObservableBoolean; an unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeAndroidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableGarminUserIsExisting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeAndroidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableMakeGarminUserCheckFail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeAndroidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableTacxUserIsMigrated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeAndroidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableTacxUserIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeAndroidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableGarminUserIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeAndroidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableMakeTacxUserCheckFail((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAndroidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableGarminUserIsExisting(androidx.databinding.ObservableBoolean androidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableGarminUserIsExisting, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0; only then is bit 0x1
        // set, and returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableMakeGarminUserCheckFail(androidx.databinding.ObservableBoolean androidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableMakeGarminUserCheckFail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 drives switch6's checked state in executeBindings.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableTacxUserIsMigrated(androidx.databinding.ObservableBoolean androidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableTacxUserIsMigrated, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 drives switch1's checked state.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableTacxUserIsLoggedIn(androidx.databinding.ObservableBoolean androidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableTacxUserIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 drives switch2's checked state.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableGarminUserIsLoggedIn(androidx.databinding.ObservableBoolean androidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableGarminUserIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 drives switch4's checked state.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAndroidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableMakeTacxUserCheckFail(androidx.databinding.ObservableBoolean androidMockMigrationSetupViewModelObservableViewModelGetViewModelObservableMakeTacxUserCheckFail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 drives switch5's checked state.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String garminUserTitle = null;
        tacx.unified.training.ui.migration.MockMigrationSetupViewModel viewModel = mViewModel;
        boolean garminUserIsExisting1 = false;
        java.lang.String nextButtonText = null;
        java.lang.String tacxUserTitle = null;
        java.lang.String isTacxUserLoggedInLabel = null;
        java.lang.String makeGarminUserLookuoFailLabel = null;
        boolean makeGarminUserCheckFail = false;
        java.lang.String isGarminUserExistingLabel = null;
        androidx.databinding.ObservableBoolean tacxUserIsLoggedIn = null;
        java.lang.String makeTacxUserLookupFailLabel = null;
        boolean tacxUserIsMigrated = false;
        java.lang.String debuggingSectionInfoText = null;
        java.lang.String isTacxUserMigratedLabel = null;
        androidx.databinding.ObservableBoolean makeTacxUserCheckFail = null;
        boolean tacxUserIsLoggedIn1 = false;
        boolean makeTacxUserCheckFail1 = false;
        androidx.databinding.ObservableBoolean garminUserIsExisting = null;
        java.lang.String isGarminUserLoggedInLabel = null;
        androidx.databinding.ObservableBoolean makeGarminUserCheckFail1 = null;
        androidx.databinding.ObservableBoolean tacxUserIsMigrated1 = null;
        tacx.unified.training.ui.migration.MockMigrationSetupViewModelObservable viewModelObservable = null;
        androidx.databinding.ObservableBoolean garminUserIsLoggedIn = null;
        tacx.android.ui.migration.AndroidMockMigrationSetupViewModelObservable observable = null;
        boolean garminUserIsLoggedIn1 = false;

        // 0xff covers all eight bits, so any pending change enters this reading phase.
        if ((dirtyFlags & 0xffL) != 0) {

            // The text labels are plain getters on the view model, so they are re-read only when
            // the view model is replaced (0x40) or everything is invalidated (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.garminUserTitle
                    garminUserTitle = viewModel.getGarminUserTitle();
                    // read viewModel.nextButtonText
                    nextButtonText = viewModel.getNextButtonText();
                    // read viewModel.tacxUserTitle
                    tacxUserTitle = viewModel.getTacxUserTitle();
                    // read viewModel.isTacxUserLoggedInLabel
                    isTacxUserLoggedInLabel = viewModel.getIsTacxUserLoggedInLabel();
                    // read viewModel.makeGarminUserLookuoFailLabel
                    makeGarminUserLookuoFailLabel = viewModel.getMakeGarminUserLookuoFailLabel();
                    // read viewModel.isGarminUserExistingLabel
                    isGarminUserExistingLabel = viewModel.getIsGarminUserExistingLabel();
                    // read viewModel.makeTacxUserLookupFailLabel
                    makeTacxUserLookupFailLabel = viewModel.getMakeTacxUserLookupFailLabel();
                    // read viewModel.debuggingSectionInfoText
                    debuggingSectionInfoText = viewModel.getDebuggingSectionInfoText();
                    // read viewModel.isTacxUserMigratedLabel
                    isTacxUserMigratedLabel = viewModel.getIsTacxUserMigratedLabel();
                    // read viewModel.isGarminUserLoggedInLabel
                    isGarminUserLoggedInLabel = viewModel.getIsGarminUserLoggedInLabel();
                }
            }
            // The observable is fetched on every pass that reaches here, because each of the six
            // sections below may need it.
            if (viewModel != null) {
                // read viewModel.getViewModelObservable()
                viewModelObservable = viewModel.getViewModelObservable();
            }

            // The cast requires the observable to be an
            // AndroidMockMigrationSetupViewModelObservable, the type that exposes the
            // ObservableBoolean getters used below.
            if (viewModelObservable != null) {
                // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable
                observable = (AndroidMockMigrationSetupViewModelObservable) viewModelObservable;
            }

            // 0xc1 is 0x80, 0x40 and 0x1 together: this value is re-read after invalidation, a new
            // view model, or a change to the observable registered as id 0.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (observable != null) {
                    // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable.garminUserIsExisting
                    garminUserIsExisting = observable.getGarminUserIsExisting();
                }
                // Registration swaps the listener from the previously held observable to this one;
                // when the view model or observable is null the value passed is null, the
                // registration is dropped and the checked state stays false.
                updateRegistration(0, garminUserIsExisting);

                if (garminUserIsExisting != null) {
                    // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable.garminUserIsExisting.get
                    garminUserIsExisting1 = garminUserIsExisting.get();
                }
            }
            // Same pattern with 0xc2, registration id 1 and switch6.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (observable != null) {
                    // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable.makeGarminUserCheckFail
                    makeGarminUserCheckFail1 = observable.getMakeGarminUserCheckFail();
                }
                updateRegistration(1, makeGarminUserCheckFail1);

                if (makeGarminUserCheckFail1 != null) {
                    // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable.makeGarminUserCheckFail.get
                    makeGarminUserCheckFail = makeGarminUserCheckFail1.get();
                }
            }
            // Same pattern with 0xc4, registration id 2 and switch1.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (observable != null) {
                    // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable.tacxUserIsMigrated
                    tacxUserIsMigrated1 = observable.getTacxUserIsMigrated();
                }
                updateRegistration(2, tacxUserIsMigrated1);

                if (tacxUserIsMigrated1 != null) {
                    // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable.tacxUserIsMigrated.get
                    tacxUserIsMigrated = tacxUserIsMigrated1.get();
                }
            }
            // Same pattern with 0xc8, registration id 3 and switch2.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (observable != null) {
                    // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable.tacxUserIsLoggedIn
                    tacxUserIsLoggedIn = observable.getTacxUserIsLoggedIn();
                }
                updateRegistration(3, tacxUserIsLoggedIn);

                if (tacxUserIsLoggedIn != null) {
                    // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable.tacxUserIsLoggedIn.get
                    tacxUserIsLoggedIn1 = tacxUserIsLoggedIn.get();
                }
            }
            // Same pattern with 0xd0, registration id 4 and switch4.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (observable != null) {
                    // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable.garminUserIsLoggedIn
                    garminUserIsLoggedIn = observable.getGarminUserIsLoggedIn();
                }
                updateRegistration(4, garminUserIsLoggedIn);

                if (garminUserIsLoggedIn != null) {
                    // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable.garminUserIsLoggedIn.get
                    garminUserIsLoggedIn1 = garminUserIsLoggedIn.get();
                }
            }
            // Same pattern with 0xe0, registration id 5 and switch5.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (observable != null) {
                    // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable.makeTacxUserCheckFail
                    makeTacxUserCheckFail = observable.getMakeTacxUserCheckFail();
                }
                updateRegistration(5, makeTacxUserCheckFail);

                if (makeTacxUserCheckFail != null) {
                    // read (AndroidMockMigrationSetupViewModelObservable) viewModelObservable.makeTacxUserCheckFail.get
                    makeTacxUserCheckFail1 = makeTacxUserCheckFail.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView10.setText(nextButtonText);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, while the direct setText calls beside it always set the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switch1, isTacxUserMigratedLabel);
            this.switch2.setText(isTacxUserLoggedInLabel);
            this.switch3.setText(isGarminUserExistingLabel);
            this.switch4.setText(isGarminUserLoggedInLabel);
            this.switch5.setText(makeTacxUserLookupFailLabel);
            this.switch6.setText(makeGarminUserLookuoFailLabel);
            this.textView10.setText(garminUserTitle);
            this.textView11.setText(debuggingSectionInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, tacxUserTitle);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only when bit 0x80 is set, which the constructor guarantees
            // once; a view model swap alone does not re-attach them, since they read mViewModel at
            // call time.
            this.mboundView10.setOnClickListener(this.mCallback80);
            // The null InverseBindingListener means the switch only reports changes to
            // mCallback74; its checked state is not written back into the observable by this
            // binding.
            CompoundButtonBindingAdapter.setListeners(this.switch1, mCallback74, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.switch2, mCallback75, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.switch3, mCallback76, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.switch4, mCallback77, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.switch5, mCallback78, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.switch6, mCallback79, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // This runs after the listeners are in place, so if the state actually changes the
            // switch's checked-change callback also fires and reaches the view model.
            switch1.setChecked(tacxUserIsMigrated);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            switch2.setChecked(tacxUserIsLoggedIn1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            switch3.setChecked(garminUserIsExisting1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            switch4.setChecked(garminUserIsLoggedIn1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            switch5.setChecked(makeTacxUserCheckFail1);
        }
        // The mask order differs from the reading phase but each switch is still tied to the same
        // bit it was read under, here 0x2 for switch6.
        if ((dirtyFlags & 0xc2L) != 0) {

            switch6.setChecked(makeGarminUserCheckFail);
        }
    }

    // callback impls

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is the id given to each OnCheckedChangeListener in the constructor: 1 is
        // switch1, 2 switch2, up to 6 for switch6; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                tacx.unified.training.ui.migration.MockMigrationSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // mViewModel is copied to a local first so a concurrent setViewModel cannot turn
                // it null between the check and the call; with no view model the toggle is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // callbackArg_1 is the switch's new checked state, passed on unchanged.
                    viewModel.onTacxUserIsMigratedChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                tacx.unified.training.ui.migration.MockMigrationSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTacxUserIsLoggedInChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                tacx.unified.training.ui.migration.MockMigrationSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGarminUserIsExistingChanged(callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                tacx.unified.training.ui.migration.MockMigrationSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGarminUserIsLoggedInChanged(callbackArg_1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                tacx.unified.training.ui.migration.MockMigrationSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 5 is switch5, whose checked state comes from bit 0x20.
                    viewModel.onMakeTacxUserLookupFailChanged(callbackArg_1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                tacx.unified.training.ui.migration.MockMigrationSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 6 is switch6, whose checked state comes from bit 0x2.
                    viewModel.onMakeGarminUserLookupFailChanged(callbackArg_1);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        tacx.unified.training.ui.migration.MockMigrationSetupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is not examined because the button's callback, id 7, is the only click listener
        // this binding creates; a click with no view model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextButtonClicked();
        }
    }
}
