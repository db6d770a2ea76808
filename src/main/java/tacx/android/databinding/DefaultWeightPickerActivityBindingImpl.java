/*
 * Binds the activity layout that wraps a toolbar and the weight picker content to a
 * DefaultWeightEditViewModel. setViewModel and two observed sources, the view model's isLoading
 * flag and the included content binding, raise bits in mDirtyFlags. executeBindings takes and
 * clears the bits, gives the title to the toolbar binding and the view model to the content
 * binding, and shows or hides the loading overlay. It then runs pending bindings on both nested
 * bindings. The toolbar's navigation click goes through a generated OnClickListener back here,
 * which calls onBackPressed on the current view model.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;

@SuppressWarnings("unchecked,deprecation")
public class DefaultWeightPickerActivityBindingImpl extends DefaultWeightPickerActivityBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the content layout, includes two layouts whose bindings land in slots 3 and 4; 5
        // is the total slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "default_weight_picker_content"},
            new int[] {3, 4},
            new int[] {R.layout.toolbar, R.layout.default_weight_picker_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final tacx.android.databinding.ToolbarBinding mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    // dirty flags raised by field changes:
    // 0x1 = viewModel.viewModelObservable.isLoading
    // 0x2 = defaultWeightPickerContent
    private static final int REBIND_FLAG_0 = 1 << 0;
    private static final int REBIND_FLAG_1 = 1 << 1;
    /**
     * Beyond the two field bits, 0x4 comes from setViewModel and 0x8 from invalidateAll. -1L marks
     * everything dirty until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public DefaultWeightPickerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DefaultWeightPickerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids: 0 for the isLoading flag and 1 for the content binding.
        super(bindingComponent, root, 2
            , (tacx.android.databinding.DefaultWeightPickerContentBinding) bindings[4]
            );
        // Registers the included content binding as a child of this one; the toolbar binding is
        // registered the same way below.
        setContainedBinding(this.defaultWeightPickerContent);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView1 = (tacx.android.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tacx.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's bits are reset to 0x8. The two nested bindings are
                // invalidated on their own so their views also rebind.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        defaultWeightPickerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, so the answer covers the
        // whole tree.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (defaultWeightPickerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd and 0xc, so the next pass re-reads the title and loading flag
            // and hands the new model to the content binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested bindings observe with the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        defaultWeightPickerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the loading flag registered in executeBindings, and id 1 is the content binding.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservableIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDefaultWeightPickerContent((tacx.android.databinding.DefaultWeightPickerContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservableIsLoading(androidx.databinding.ObservableBoolean AndroidDefaultWeightEditViewModelObserverViewModelViewModelObservableIsLoading, int fieldId) {
        // Only whole-object notifications (id 0) set bit 0x1 and request a rebind; other ids are
        // dropped.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= REBIND_FLAG_0;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultWeightPickerContent(tacx.android.databinding.DefaultWeightPickerContentBinding DefaultWeightPickerContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= REBIND_FLAG_1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass schedules a new one
            // rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null view model, observer or flag leaves the overlay hidden.
        boolean viewModelObservableIsLoading = false;
        androidx.databinding.ObservableBoolean viewModelObservableIsLoadingAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservable = null;
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel viewModel = mViewModel;
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModelObserver viewModelObservable = null;
        tacx.android.ui.settings.trainer.defaults.AndroidDefaultWeightEditViewModelObserver castViewModelObservableViewModel = null;
        java.lang.String viewModelTitle = null;

        // 0xd is 0x8 (full) plus 0x4 (view model) plus 0x1 (loading flag). Example: the flag
        // flips, giving dirtyFlags 0x1. Since 0x1 & 0xc is 0, the title is not re-read, and only
        // the loading chain runs; the toolbar title and content view model are left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                // read viewModel != null ? viewModel.viewModelObservable : null
                viewModelObservable = ((viewModelJavaLangObjectNull) ? (viewModel.getViewModelObservable()) : (null));

                // Requires an AndroidDefaultWeightEditViewModelObserver. Another implementation
                // throws ClassCastException, while null passes.
                castViewModelObservableViewModel = (tacx.android.ui.settings.trainer.defaults.AndroidDefaultWeightEditViewModelObserver) viewModelObservable;
            if((dirtyFlags & 0xcL) != 0) {

                    if(viewModelJavaLangObjectNull) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if((dirtyFlags & 0xdL) != 0) {

                    if(castViewModelObservableViewModel != null) {
                        // read viewModel.viewModelObservable.isLoading
                        viewModelObservableIsLoadingAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservable = castViewModelObservableViewModel.isLoading();
                    }

                    // Re-registers field id 0 on the flag just read, so its next change calls back
                    // into onFieldChange.
                    updateRegistration(0, viewModelObservableIsLoadingAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservable);

                    if (viewModelObservableIsLoadingAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservable != null) {
                        // read viewModel.viewModelObservable.isLoading.get()
                        viewModelObservableIsLoading = viewModelObservableIsLoadingAndroidDefaultWeightEditViewModelObserverViewModelViewModelObservable.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelObservableIsLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on a new model or a full rebind; a null model clears the title and passes null
            // to the content binding.
            this.defaultWeightPickerContent.setViewModel(viewModel);
            this.mboundView1.setTitle(viewModelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The navigation icon and click listener are constant, so they are set only on a full
            // rebind.
            this.mboundView1.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_chevron_left));
            this.mboundView1.setNavigationOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the overlay is only shown while loading
            this.mboundView2.setVisibility(viewModelObservableIsLoading ? View.VISIBLE : View.GONE);
        }
        // Nested bindings run after this binding's own setters, so they see the view model set
        // above.
        executeBindingsOn(mboundView1);
        executeBindingsOn(defaultWeightPickerContent);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time; if none is set, the click does nothing.
        tacx.unified.training.ui.settings.trainer.defaults.DefaultWeightEditViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackPressed();
        }
    }
}
