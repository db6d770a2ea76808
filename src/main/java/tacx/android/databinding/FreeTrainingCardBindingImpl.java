/*
 * Binds one free-training card to a FreeTrainingItemViewModel: the card shows the icon, the
 * start-action text and the title, tints them by the item's availability, and draws a gradient
 * background from the item's colors. A setter or invalidateAll marks bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and pushes values
 * into the views. The inner layout's click listener is attached on the first full bind and
 * forwards each click to the view model held at that moment.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.unified.training.ui.training.start.FreeTrainingItemViewModel;

public class FreeTrainingCardBindingImpl extends FreeTrainingCardBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final tacx.android.view.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * One click callback with source id 1, shared by every bind; it routes back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind was requested. Starting
     * at -1 marks everything dirty until the first invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public FreeTrainingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views of the layout into an array indexed 0 to 4,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FreeTrainingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, so onFieldChange never triggers a
        // rebind.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each binding tag keeps the views from being mapped to a binding a second time.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tacx.android.view.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback77 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // Forces the first bind so the click listener gets attached and the views are filled even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x2 already covers the view-model bit 0x1 in every
            // mask used by executeBindings.
            mDirtyFlags = 0x2L;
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
        // Variable id 60 is the only one this layout accepts; any other id returns false so the
        // caller knows it was ignored. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (60 == variableId) {
            setFreeTrainingItemViewModel((FreeTrainingItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFreeTrainingItemViewModel(@Nullable FreeTrainingItemViewModel FreeTrainingItemViewModel) {
        this.mFreeTrainingItemViewModel = FreeTrainingItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 60 before the asynchronous rebind runs.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observed fields, so outside changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionStartTraining = null;
        boolean freeTrainingItemViewModelAvailable = false;
        java.lang.String freeTrainingItemViewModelIconName = null;
        java.util.List<dranoren.plotlib.PlotColor> freeTrainingItemViewModelColors = null;
        int androidColorsWhite100ColorToDrawColorsWhite50Colors = 0;
        int androidColorsWhite100ColorToDrawColorsWhite501 = 0;
        tacx.unified.training.ui.training.start.FreeTrainingItemViewModel freeTrainingItemViewModel = mFreeTrainingItemViewModel;
        java.lang.String freeTrainingItemViewModelTitle = null;
        int freeTrainingItemViewModelAvailableIconTint = 0;

        // Mask 0x3 is true for a view-model change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every value keeps its default: null texts and icon, null
                // colors and available = false.
                if (freeTrainingItemViewModel != null) {
                    // read freeTrainingItemViewModel.actionStartTraining
                    actionStartTraining = freeTrainingItemViewModel.getActionStartTraining();
                    // read freeTrainingItemViewModel.colors
                    freeTrainingItemViewModelColors = freeTrainingItemViewModel.getColors();
                    // read freeTrainingItemViewModel.iconName
                    freeTrainingItemViewModelIconName = freeTrainingItemViewModel.getIconName();
                    // read freeTrainingItemViewModel.title
                    freeTrainingItemViewModelTitle = freeTrainingItemViewModel.getTitle();
                    // read freeTrainingItemViewModel.isAvailable()
                    freeTrainingItemViewModelAvailable = freeTrainingItemViewModel.isAvailable();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Worked case: if the item is available, both texts and the icon tint resolve to
                // white_100. If it is unavailable or the model is null, the texts use white_50 and
                // the icon is tinted tacx_grey.
                if(freeTrainingItemViewModelAvailable) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read freeTrainingItemViewModel.available ? white_100 : white_50
                androidColorsWhite100ColorToDrawColorsWhite50Colors = freeTrainingItemViewModelAvailable ? getColorFromResource(this.mboundView3, tacx.android.R.color.white_100) : getColorFromResource(this.mboundView3, tacx.android.R.color.white_50);

                // read freeTrainingItemViewModel.available ? white_100 : white_50
                androidColorsWhite100ColorToDrawColorsWhite501 = freeTrainingItemViewModelAvailable ? getColorFromResource(this.mboundView4, tacx.android.R.color.white_100) : getColorFromResource(this.mboundView4, tacx.android.R.color.white_50);

                // read freeTrainingItemViewModel.available ? white_100 : tacx_grey
                freeTrainingItemViewModelAvailableIconTint = freeTrainingItemViewModelAvailable ? getColorFromResource(this.mboundView2, tacx.android.R.color.white_100) : getColorFromResource(this.mboundView2, tacx.android.R.color.tacx_grey);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is fixed, so it is only attached on a full rebind and is not re-set for
            // each new view model.
            this.mboundView1.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The gradient background of the clickable inner layout is built from the item's list
            // of plot colors.
            tacx.android.ui.common.BackgroundGradientUtils.bind(this.mboundView1, freeTrainingItemViewModelColors);
            this.mboundView2.setSrc(freeTrainingItemViewModelIconName);
            this.mboundView2.setTint(freeTrainingItemViewModelAvailableIconTint);
            this.mboundView3.setTextColor(androidColorsWhite100ColorToDrawColorsWhite50Colors);
            this.mboundView3.setText(actionStartTraining);
            // The title goes through the TextViewBindingAdapter setter, which skips the update
            // when the text content is unchanged. The action text above is set directly each time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, freeTrainingItemViewModelTitle);
            this.mboundView4.setTextColor(androidColorsWhite100ColorToDrawColorsWhite501);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // freeTrainingItemViewModel != null
        boolean freeTrainingItemViewModelJavaLangObjectNull = false;
        // Reads the field at click time, so a click always reaches the current view model rather
        // than the one present when the listener was attached.
        tacx.unified.training.ui.training.start.FreeTrainingItemViewModel freeTrainingItemViewModel = mFreeTrainingItemViewModel;


        // sourceId is not checked; 1 is the only callback id this binding creates.
        freeTrainingItemViewModelJavaLangObjectNull = (freeTrainingItemViewModel) != (null);
        if (freeTrainingItemViewModelJavaLangObjectNull) {



            // Clicks are dropped silently while no view model is set.
            freeTrainingItemViewModel.onSelected();
        }
    }
}
