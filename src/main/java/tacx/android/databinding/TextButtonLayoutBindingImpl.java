/*
 * Shows a ButtonSpec on a single TextView that is the layout's root: background, title and title
 * colour come from the spec, and a click runs the spec's action. A dirty-flag bitmask guarded by
 * synchronizing on the binding records what changed. setButtonSpec and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears them before updating the view. No
 * observable fields are watched, so a change inside an existing spec shows only after the spec is
 * set again or the binding is invalidated.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tacx.android.binding.TextViewBindingAdapter;
import tacx.android.binding.ViewBindingAdapter;
import tacx.android.generated.callback.OnClickListener;

public class TextButtonLayoutBindingImpl extends TextButtonLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id; the root TextView in slot 0 is the only
        // bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * Created once in the constructor and attached on a full rebind; its id 1 comes back as
     * sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback164;

    public TextButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so no change ever reaches onFieldChange and it returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; both the listener block (mask 0x2) and the value
                // block (mask 0x3) test it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Accepts only id 24, the id setButtonSpec notifies; other ids return false.
        if (24 == variableId) {
            setButtonSpec((tacx.unified.ui.base.ButtonSpec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonSpec(@Nullable tacx.unified.ui.base.ButtonSpec ButtonSpec) {
        this.mButtonSpec = ButtonSpec;
        synchronized(this) {
            // Bit 0x1 refreshes background, text and colour but not the click listener, which
            // reads mButtonSpec on each click anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tacx.unified.ui.base.ButtonSpec buttonSpec = mButtonSpec;
        java.lang.String buttonSpecTitle = null;
        boolean buttonSpecTitleColorResourceIdJavaLangObjectNull = false;
        java.lang.String buttonSpecBackgroundResourceId = null;
        java.lang.String buttonSpecTitleColorResourceId = null;
        java.lang.String buttonSpecTitleColorResourceIdJavaLangObjectNullButtonSpecTitleColorResourceIdWhite100 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null spec all three values stay null, so the view gets a null background
                // name, null text and the fallback colour.
                if (buttonSpec != null) {
                    // read buttonSpec.title
                    buttonSpecTitle = buttonSpec.getTitle();
                    // read buttonSpec.backgroundResourceId
                    buttonSpecBackgroundResourceId = buttonSpec.getBackgroundResourceId();
                    // read buttonSpec.titleColorResourceId
                    buttonSpecTitleColorResourceId = buttonSpec.getTitleColorResourceId();
                }


                // read buttonSpec.titleColorResourceId != null
                buttonSpecTitleColorResourceIdJavaLangObjectNull = (buttonSpecTitleColorResourceId) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(buttonSpecTitleColorResourceIdJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read buttonSpec.titleColorResourceId != null ? buttonSpec.titleColorResourceId : "white_100"
                buttonSpecTitleColorResourceIdJavaLangObjectNullButtonSpecTitleColorResourceIdWhite100 = ((buttonSpecTitleColorResourceIdJavaLangObjectNull) ? (buttonSpecTitleColorResourceId) : ("white_100"));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background and text colour go as name strings to the static adapters
            // ViewBindingAdapter.setBackground and TextViewBindingAdapter.setTextColor.
            ViewBindingAdapter.setBackground(this.mboundView0, buttonSpecBackgroundResourceId);
            this.mboundView0.setText(buttonSpecTitle);
            TextViewBindingAdapter.setTextColor(this.mboundView0, buttonSpecTitleColorResourceIdJavaLangObjectNullButtonSpecTitleColorResourceIdWhite100);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // buttonSpec != null
        boolean buttonSpecJavaLangObjectNull = false;
        // buttonSpec
        tacx.unified.ui.base.ButtonSpec buttonSpec = mButtonSpec;
        // buttonSpec.action != null
        boolean buttonSpecActionJavaLangObjectNull = false;
        // buttonSpec.action
        tacx.unified.ui.base.ButtonSpec.ButtonAction buttonSpecAction = null;



        // mButtonSpec is read once at click time; a missing spec or a missing action makes the
        // click do nothing.
        buttonSpecJavaLangObjectNull = (buttonSpec) != (null);
        if (buttonSpecJavaLangObjectNull) {


            // read buttonSpec.action
            buttonSpecAction = buttonSpec.getAction();

            buttonSpecActionJavaLangObjectNull = (buttonSpecAction) != (null);
            if (buttonSpecActionJavaLangObjectNull) {




                buttonSpecAction.run();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonSpec
        flag 1 (0x2L): null
        flag 2 (0x4L): buttonSpec.titleColorResourceId == null
        flag 3 (0x8L): buttonSpec.titleColorResourceId != null
    flag mapping end*/
}
