/*
 * Fills one statistics row from an ActivityStatisticsRowViewModel: an icon by name and, for both
 * the average and the maximum, a value text and a unit text. Setting the model marks dirty bit 0x1
 * and requests a rebind. executeBindings later takes the flags under the lock, reads the icon
 * name, avg and max from the model, then the value and unit from each of avg and max, and hands
 * all five results to the views. A null model, or a null avg or max, sends null to the matching
 * views.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tacx.android.R;

/**
 * Binding of R.layout.activity_moderndetails_section_statistics_row (root tag "layout/activity_moderndetails_section_statistics_row_0"), as the data binding compiler writes it.
 */
public class ActivityModerndetailsSectionStatisticsRowBindingImpl extends ActivityModerndetailsSectionStatisticsRowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id, so all six slots are filled from the layout's binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final tacx.android.view.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bits 0x1 activityStatisticsRowViewModel and 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityModerndetailsSectionStatisticsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root layout at index 0, the icon at 1, and the four texts at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityModerndetailsSectionStatisticsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, changes inside the row model do not trigger a rebind, and
        // only setActivityStatisticsRowViewModel or invalidateAll does.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (tacx.android.view.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starting with a full rebind makes the first pass write the icon and all four texts,
        // sending nulls until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough for a full pass, because executeBindings tests the mask 0x3, so
            // replacing a pending 0x1 loses nothing.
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
        // 7 is the variable id this layout maps to activityStatisticsRowViewModel, and any other
        // id returns false so the caller knows it was not taken.
        if (7 == variableId) {
            setActivityStatisticsRowViewModel((tacx.unified.training.ui.activity.moderndetails.statistics.ActivityStatisticsRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityStatisticsRowViewModel(@Nullable tacx.unified.training.ui.activity.moderndetails.statistics.ActivityStatisticsRowViewModel activityStatisticsRowViewModel) {
        this.mActivityStatisticsRowViewModel = activityStatisticsRowViewModel;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        tacx.unified.training.ui.activity.moderndetails.statistics.ActivityStatisticsRowViewModel activityStatisticsRowViewModel = mActivityStatisticsRowViewModel;
        java.lang.String activityStatisticsRowViewModelIconName = null;
        tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel activityStatisticsRowViewModelAvg = null;
        tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel activityStatisticsRowViewModelMax = null;
        tacx.unified.training.util.SpannableString activityStatisticsRowViewModelAvgValue = null;
        tacx.unified.training.util.SpannableString activityStatisticsRowViewModelAvgUnit = null;
        tacx.unified.training.util.SpannableString activityStatisticsRowViewModelMaxValue = null;
        tacx.unified.training.util.SpannableString activityStatisticsRowViewModelMaxUnit = null;

        // Example: with only a new model set, the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // values are read; after a pass clears the flags to 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model, all locals stay null, so each of the five bound views receives
                // null.
                if (activityStatisticsRowViewModel != null) {
                    // read activityStatisticsRowViewModel.iconName
                    activityStatisticsRowViewModelIconName = activityStatisticsRowViewModel.getIconName();
                    // read activityStatisticsRowViewModel.avg
                    activityStatisticsRowViewModelAvg = activityStatisticsRowViewModel.getAvg();
                    // read activityStatisticsRowViewModel.max
                    activityStatisticsRowViewModelMax = activityStatisticsRowViewModel.getMax();
                }
                // A missing value leaves its column empty.
                if (activityStatisticsRowViewModelAvg != null) {
                    // read activityStatisticsRowViewModel.avg.value
                    activityStatisticsRowViewModelAvgValue = activityStatisticsRowViewModelAvg.getValue();
                    // read activityStatisticsRowViewModel.avg.unit
                    activityStatisticsRowViewModelAvgUnit = activityStatisticsRowViewModelAvg.getUnit();
                }
                // Max is handled apart from avg, so a row can fill one column and leave the other
                // empty.
                if (activityStatisticsRowViewModelMax != null) {
                    // read activityStatisticsRowViewModel.max.value
                    activityStatisticsRowViewModelMaxValue = activityStatisticsRowViewModelMax.getValue();
                    // read activityStatisticsRowViewModel.max.unit
                    activityStatisticsRowViewModelMaxUnit = activityStatisticsRowViewModelMax.getUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes through the ImageView's own setSrc by name, while the texts go through
            // the app's TextViewBindingAdapter, which is given the app's SpannableString values.
            this.mboundView1.setSrc(activityStatisticsRowViewModelIconName);
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView2, activityStatisticsRowViewModelAvgValue);
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView3, activityStatisticsRowViewModelAvgUnit);
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView4, activityStatisticsRowViewModelMaxValue);
            tacx.android.binding.TextViewBindingAdapter.setText(this.mboundView5, activityStatisticsRowViewModelMaxUnit);
        }
    }
}
