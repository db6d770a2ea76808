/*
 * Binds a Toast notification to a tappable bar. The root LinearLayout takes the toast's background
 * colour and visibility, its TextView takes the message, and a tap on the bar opens the toast's
 * dialog. setToast stores the toast, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2. executeBindings clears the mask and, on 0x1 or 0x2, recomputes colour, message and
 * visibility from the current toast. The click listener is attached once on a full rebind and
 * reads the toast again at each tap, so replacing or clearing the toast changes what a tap does
 * without rebinding.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import tacx.unified.training.notifications.Toast;

/**
 * Binding of R.layout.toast (root tag "layout/toast_0"), as the data binding compiler writes it.
 */
public class ToastBindingImpl extends ToastBinding implements tacx.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null here, so only the root and its message view are found, by layout position.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the toast's message on each dirty pass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    /**
     * Bits 0x1 toast and 0x2 full rebind. Bits 0x4 and 0x8 only record the ternary branch of
     * toast != null.
     */
    private long mDirtyFlags = -1L;

    public ToastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 the root bar and 1 its message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback242 = new tacx.android.generated.callback.OnClickListener(this, 1);
        // The first pass carries bit 0x2, which both styles the bar and attaches the listener
        // created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, which is harmless because 0x2 triggers every update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This id is the only one accepted; setToast notifies observers with the same id.
        if (123 == variableId) {
            // A value that is not a Toast throws ClassCastException at this cast.
            setToast((Toast) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToast(@Nullable Toast toast) {
        this.mToast = toast;
        synchronized (this) {
            // ORed in so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        // The rebind is only requested here, so the views update in a later executeBindings, not
        // in this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen under the lock so that a setToast arriving during this
            // pass is applied by the next one.
            mDirtyFlags = 0;
        }
        // Read once so colour, message and visibility in this pass all come from the same toast.
        Toast toast = mToast;
        boolean toastJavaLangObjectNull = false;
        int toastJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // The toast's PlotColor is converted to an Android int colour by ColorUtils before use.
        dranoren.plotlib.PlotColor toastBackgroundColor = null;
        int colorUtilsFromPlotColorToastBackgroundColor = 0;
        java.lang.String toastMessage = null;

        // Mask 0x3 covers both bits. After invalidateAll the mask is 0x2, and 0x2 & 0x3 = 2, so
        // the bar is styled even before any toast is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // read toast != null
                toastJavaLangObjectNull = (toast) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (toastJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // With a null toast, colour and message stay null, and null is what is passed to
                // ColorUtils.fromPlotColor.
                if (toast != null) {
                    // read toast.backgroundColor
                    toastBackgroundColor = toast.getBackgroundColor();
                    // read toast.message
                    toastMessage = toast.getMessage();
                }
                // read ColorUtils.fromPlotColor(toast.backgroundColor)
                colorUtilsFromPlotColorToastBackgroundColor = tacx.android.util.ColorUtils.fromPlotColor(toastBackgroundColor);
                // The bar shows only while there is a toast.
                toastJavaLangObjectNullViewVISIBLEViewGONE = ((toastJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All three view updates share one condition, so they always change together.
        if ((dirtyFlags & 0x3L) != 0) {
            // The int colour is wrapped in a drawable before it is set as the bar's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorUtilsFromPlotColorToastBackgroundColor));
            // With setToast(null), toast != null is false, so the bar gets GONE.
            this.mboundView0.setVisibility(toastJavaLangObjectNullViewVISIBLEViewGONE);
            // A null message leaves the TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toastMessage);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback242);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // toast
        Toast toast = mToast;
        // toast != null
        boolean toastJavaLangObjectNull = false;

        // A tap shows the toast's dialog, which also dismisses the toast.
        toastJavaLangObjectNull = (toast) != (null);
        // This is checked on each tap, because the toast may have been cleared after the listener
        // was attached.
        if (toastJavaLangObjectNull) {
            toast.showDialog();
        }
    }
}
