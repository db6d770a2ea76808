/*
 * Binds a CheckboxViewModel to one checkbox row. The model's checked and enabled states go to the
 * check box, its title and description go to the two text views, and the enabled state also sets
 * the alpha of all three views. Clicks on either the row container or the check box go through
 * numbered OnClickListener instances to one callback that toggles the model. The model is not
 * observed, so the views refresh only when setViewModel or invalidateAll schedules a new pass.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tacx.android.generated.callback.OnClickListener;
import tacx.unified.training.ui.common.CheckboxViewModel;

public class CheckboxItemBindingImpl extends CheckboxItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final View.OnClickListener checkBoxClickListener;
    @NonNull
    private final View.OnClickListener linearLayout4ClickListener;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; bits 0x4 and 0x8 appear only on the
     * local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public CheckboxItemBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                   @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CheckboxItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                    final Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 the check box, 2 the title and 3 the description;
        // the parent constructor takes description before title, so slots 3 and 2 are passed in
        // that order.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.checkBox.setTag(null);
        this.description.setTag(null);
        this.linearLayout4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell the shared callback which view was clicked.
        this.linearLayout4ClickListener = new OnClickListener(this, 1);
        this.checkBoxClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (130 == variableId) {
            setViewModel((CheckboxViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float viewModelEnabledAlpha = 0;
        CheckboxViewModel viewModel = mViewModel;
        java.lang.String description = null;
        java.lang.String title = null;
        boolean viewModelChecked = false;
        boolean viewModelEnabled = false;

        // With a null view model every value keeps its default: the box is unchecked and disabled,
        // both texts are set to null, and alpha ends at 0.5.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.isChecked()
                viewModelChecked = viewModel.isChecked();
                // read viewModel.getTitle()
                title = viewModel.getTitle();
                // read viewModel.getDescription()
                description = viewModel.getDescription();
                // read viewModel.isEnabled()
                viewModelEnabled = viewModel.isEnabled();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isEnabled() ? 1.0f : 0.5f
                viewModelEnabledAlpha = (viewModelEnabled) ? (1.0f) : (0.5f);
        }
        // The listeners never change, so they are attached only on a full rebind and not on every
        // new view model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.checkBox.setOnClickListener(this.checkBoxClickListener);
            this.linearLayout4.setOnClickListener(this.linearLayout4ClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.checkBox.setChecked(viewModelChecked);
                this.checkBox.setEnabled(viewModelEnabled);
            this.description.setText(description);
            this.title.setText(title);
            // setAlpha exists only from API level 11; below that level the dimming is skipped
            // while the other updates still apply.
            if(getBuildSdkInt() >= 11) {

                    this.checkBox.setAlpha(viewModelEnabledAlpha);
                    this.description.setAlpha(viewModelEnabledAlpha);
                    this.title.setAlpha(viewModelEnabledAlpha);
                }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // 1: linearLayout4 clicked, 2: checkBox clicked; both toggle the view model
        switch (sourceId) {
            case 1:
            case 2: {
                // Reads the model at click time, so the model toggled is the one set most
                // recently; a null model makes the click do nothing.
                CheckboxViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggle();
                }
                break;
            }
            default:
                break;
        }
    }

}
