package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import tacx.android.view.ImageView;
import tacx.android.view.TextView;
import tacx.unified.training.ui.unittype.DynamicUnitTypeViewModel;

/**
 * Binding of R.layout.climb_widget_unit (root tag "layout/climb_widget_unit_0"), as the data binding compiler writes it.
 */
public class ClimbWidgetUnitBindingImpl extends ClimbWidgetUnitBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.ic_climb, 2);
        sViewsWithIds.put(R.id.space1, 3);
        sViewsWithIds.put(R.id.space2, 4);
        sViewsWithIds.put(R.id.space3, 5);
        sViewsWithIds.put(R.id.unit, 6);
        sViewsWithIds.put(R.id.value, 7);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ClimbWidgetUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ClimbWidgetUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (Space) bindings[3]
            , (Space) bindings[4]
            , (Space) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xfL;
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
        if (47 == variableId) {
            setDescriptionFontName((String) variable);
        }
        else if (127 == variableId) {
            setUnitTextSize((Float) variable);
        }
        else if (130 == variableId) {
            setViewModel((DynamicUnitTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDescriptionFontName(@Nullable String descriptionFontName) {
        this.mDescriptionFontName = descriptionFontName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setUnitTextSize(@Nullable Float unitTextSize) {
        this.mUnitTextSize = unitTextSize;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DynamicUnitTypeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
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
            mDirtyFlags = 0;
        }
    }
}
