/*
 * Implements the menu binding by feeding one ModernTrainingMenuViewModel into the menu layout and
 * its three included child bindings: setpoint container, workout data and page buttons. The
 * secondary menu items and training status indicators are read straight from the view model. The
 * primary menu items come from an observable list on the view model's observer and are watched for
 * changes. Setting the view model, invalidating, or a list change sets dirty bits; executeBindings
 * clears them, pushes values into the children and then runs the children's pending bindings.
 * Clicks on trainingMenu call toggleMenuStatus on the current view model.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import tacx.android.R;
import tacx.android.generated.callback.OnClickListener;
import tacx.android.ui.training.modern.pages.menu.AndroidModernTrainingMenuViewModelObservable;
import tacx.unified.training.ui.common.MenuItemViewModel;
import tacx.unified.training.ui.training.modern.menu.ModernTrainingMenuViewModel;
import tacx.unified.training.ui.training.modern.menu.ModernTrainingMenuViewModelObserver;
import tacx.unified.training.ui.unittype.VariableUnitTypeViewModel;

/**
 * Dirty bits: 0x1 means the primary menu list changed, 0x2, 0x4 and 0x8 mean the setpoint, workout
 * and pages children changed, 0x10 the view model was replaced, and 0x20 a full invalidation.
 */
public class ModernTrainingMenuBindingImpl extends ModernTrainingMenuBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all. Slot 1, a FrameLayout, holds the setpoint container
        // as slot 3; slot 2, a LinearLayout, holds the workout and pages layouts as slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"modern_training_setpoint_container"},
            new int[] {3},
            new int[] {R.layout.modern_training_setpoint_container});
        sIncludes.setIncludes(2, 
            new String[] {"modern_training_menu_workout", "modern_training_menu_pages"},
            new int[] {4, 5},
            new int[] {R.layout.modern_training_menu_workout,
                R.layout.modern_training_menu_pages});
        // Views found by id rather than by tag take slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.training_menu_transparent_background, 6);
        sViewsWithIds.put(R.id.training_menu_container, 7);
        sViewsWithIds.put(R.id.training_menu_top, 8);
        sViewsWithIds.put(R.id.training_menu_indicator, 9);
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback65;

    public ModernTrainingMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModernTrainingMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: slot 0 is the primary menu list and slots 1 to 3 are the child
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (ModernTrainingMenuWorkoutBinding) bindings[4]
            , (FrameLayout) bindings[0]
            , (ModernTrainingMenuPagesBinding) bindings[5]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (View) bindings[6]
            , (ModernTrainingSetpointContainerBinding) bindings[3]
            );
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links each child to this binding, so a child's rebind request is handled through this
        // binding's pass.
        setContainedBinding(this.trainingDataContainer);
        this.trainingMenu.setTag(null);
        setContainedBinding(this.trainingMenuButtonContainer);
        setContainedBinding(this.trainingSetpointContainer);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which passes every mask in executeBindings, and then marks each
                // child fully dirty too.
                mDirtyFlags = 0x20L;
        }
        trainingSetpointContainer.invalidateAll();
        trainingDataContainer.invalidateAll();
        trainingMenuButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because this binding's pass is what runs the
        // children's bindings.
        if (trainingSetpointContainer.hasPendingBindings()) {
            return true;
        }
        if (trainingDataContainer.hasPendingBindings()) {
            return true;
        }
        if (trainingMenuButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 130, the viewModel variable, is accepted; any other id returns false.
        if (130 == variableId) {
            setViewModel((ModernTrainingMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModernTrainingMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 re-reads everything from the view model under masks 0x30 and 0x31, but it does
            // not re-attach the click listener, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to each child so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        trainingSetpointContainer.setLifecycleOwner(lifecycleOwner);
        trainingDataContainer.setLifecycleOwner(lifecycleOwner);
        trainingMenuButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers set up in the constructor, and each handler only marks a
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidModernTrainingMenuViewModelObservableViewModelGetViewModelObservableMenuItems((ObservableList<MenuItemViewModel>) object, fieldId);
            case 1 :
                return onChangeTrainingSetpointContainer((ModernTrainingSetpointContainerBinding) object, fieldId);
            case 2 :
                return onChangeTrainingDataContainer((ModernTrainingMenuWorkoutBinding) object, fieldId);
            case 3 :
                return onChangeTrainingMenuButtonContainer((ModernTrainingMenuPagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidModernTrainingMenuViewModelObservableViewModelGetViewModelObservableMenuItems(ObservableList<MenuItemViewModel> androidModernTrainingMenuViewModelObservableViewModelGetViewModelObservableMenuItems, int fieldId) {
        // List changes arrive with field id 0; this marks bit 0x1 so the primary list is pushed
        // again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingSetpointContainer(ModernTrainingSetpointContainerBinding TrainingSetpointContainer, int fieldId) {
        // The child bits 0x2, 0x4 and 0x8 are only recorded; executeBindings has no mask for them
        // and runs the children on every pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingDataContainer(ModernTrainingMenuWorkoutBinding TrainingDataContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrainingMenuButtonContainer(ModernTrainingMenuPagesBinding TrainingMenuButtonContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass set fresh bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ModernTrainingMenuViewModel viewModel = mViewModel;
        ObservableList<MenuItemViewModel> androidModernTrainingMenuViewModelObservableViewModelGetViewModelObservableMenuItems = null;
        List<MenuItemViewModel> viewModelSecondaryMenuItemList = null;
        ModernTrainingMenuViewModelObserver viewModelViewModelObservable = null;
        AndroidModernTrainingMenuViewModelObservable androidModernTrainingMenuViewModelObservable = null;
        List<VariableUnitTypeViewModel> viewModelTrainingStatusIndicators = null;

        // 0x31 is the list bit plus the view model and full-invalidation bits. For example, after
        // an item is added to the primary list, dirtyFlags is 0x1: the observer chain is re-read
        // and the list re-pushed, while 0x1 & 0x30 is 0, so the secondary list and indicators stay
        // as they are.
        if ((dirtyFlags & 0x31L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SecondaryMenuItemList
                        viewModelSecondaryMenuItemList = viewModel.getSecondaryMenuItemList();
                        // read viewModel.trainingStatusIndicators
                        viewModelTrainingStatusIndicators = viewModel.getTrainingStatusIndicators();
                    }
            }

                // The cast expects the Android observable type and any other implementation throws
                // ClassCastException; a null anywhere along the chain leaves the list null.
                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }
                if (viewModelViewModelObservable != null) {
                    androidModernTrainingMenuViewModelObservable = (AndroidModernTrainingMenuViewModelObservable) viewModelViewModelObservable;
                }
                if (androidModernTrainingMenuViewModelObservable != null) {
                    // read viewModel.viewModelObservable.menuItems
                    androidModernTrainingMenuViewModelObservableViewModelGetViewModelObservableMenuItems = androidModernTrainingMenuViewModelObservable.getMenuItems();
                }
                // Moves listener slot 0 to the current list, or drops it when the list is null, so
                // a list from an earlier view model no longer reaches this binding.
                updateRegistration(0, androidModernTrainingMenuViewModelObservableViewModelGetViewModelObservableMenuItems);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.trainingDataContainer.setTrainingStatusIndicators(viewModelTrainingStatusIndicators);
            this.trainingMenuButtonContainer.setSecondaryMenuItemList(viewModelSecondaryMenuItemList);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // This happens only on full invalidation; the listener reads mViewModel at click time,
            // so it need not be re-attached when the view model changes.
            this.trainingMenu.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The list is null when the view model or its observer is missing.
            this.trainingMenuButtonContainer.setPrimaryMenuItemList(androidModernTrainingMenuViewModelObservableViewModelGetViewModelObservableMenuItems);
        }
        // Children run after their variables were set above, so the new values reach their views
        // in this same pass.
        executeBindingsOn(trainingSetpointContainer);
        executeBindingsOn(trainingDataContainer);
        executeBindingsOn(trainingMenuButtonContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        ModernTrainingMenuViewModel viewModel = mViewModel;

        // mViewModel is read when the click happens, so a click before any view model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleMenuStatus();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
