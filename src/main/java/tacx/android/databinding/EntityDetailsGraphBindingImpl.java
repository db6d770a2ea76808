/*
 * Binds the graph layout, which has a LineChart, a ProgressBar and a FrameLayout around them. It
 * is driven by graph height, a progress flag and a segments view model. The view model's observer
 * is cast to AndroidGraphSegmentsViewModelObserver, and its four observables (start, axis info,
 * segments, end) are registered as local fields 0 to 3, so their changes come back through
 * onFieldChange as dirty bits. executeBindings takes and clears mDirtyFlags and computes each
 * value only when a bit in its mask is set. It then applies, in order, the height, the chart
 * visibility, the chart data and the progress visibility.
 */
package tacx.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import tacx.android.ui.base.SizeBindingAdapter;
import tacx.android.ui.common.FragmentOverviewGraphBindingAdapter;
import tacx.android.ui.segments.AndroidGraphSegmentsViewModelObserver;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.data.segment.SegmentPoint;
import tacx.unified.training.ui.segments.GraphSegmentsViewModel;
import tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver;

public class EntityDetailsGraphBindingImpl extends EntityDetailsGraphBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; the three tagged views fill the bindings
        // array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public EntityDetailsGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots hold the FrameLayout root at 0, the ProgressBar at 1 and the LineChart at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EntityDetailsGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the four observables that executeBindings registers with
        // updateRegistration.
        super(bindingComponent, root, 4
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            );
        this.graph.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. It lies in every mask that executeBindings checks
                // (0x90, 0xe4, 0xcf, 0xc4), so every value is recomputed.
                mDirtyFlags = 0x80L;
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
        // Accepts ids 64, 114 and 130; any other id returns false.
        boolean variableSet = true;
        // 64: graphHeight, 114: showProgress, 130: viewModel
        if (64 == variableId) {
            setGraphHeight((java.lang.Float) variable);
        }
        else if (114 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (130 == variableId) {
            setViewModel((tacx.unified.training.ui.segments.GraphSegmentsViewModel<tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGraphHeight(@Nullable java.lang.Float GraphHeight) {
        this.mGraphHeight = GraphHeight;
        synchronized(this) {
            // 0x10 lies only in the 0x90 mask, so a new height updates the layout height and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // 0x20 lies in the 0xe4 mask, so only the progress bar visibility is recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tacx.unified.training.ui.segments.GraphSegmentsViewModel<tacx.unified.training.ui.segments.GraphSegmentsViewModelObserver> ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in the 0xe4, 0xcf and 0xc4 masks, so a new view model refreshes the
            // registrations, the chart data and both visibilities.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots in executeBindings. Each handler reacts
        // only to fieldId 0, a whole-value change.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidGraphSegmentsViewModelObserverViewModelViewModelObservableStartPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAndroidGraphSegmentsViewModelObserverViewModelViewModelObservableAxisYInfo((androidx.databinding.ObservableField<tacx.unified.settings.UnitInfo>) object, fieldId);
            case 2 :
                return onChangeAndroidGraphSegmentsViewModelObserverViewModelViewModelObservableSegments((androidx.databinding.ObservableList<tacx.unified.training.data.segment.SegmentPoint>) object, fieldId);
            case 3 :
                return onChangeAndroidGraphSegmentsViewModelObserverViewModelViewModelObservableEndPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidGraphSegmentsViewModelObserverViewModelViewModelObservableStartPosition(androidx.databinding.ObservableInt AndroidGraphSegmentsViewModelObserverViewModelViewModelObservableStartPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in the 0xcf mask, so a start position change only feeds new
                    // data to the chart.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidGraphSegmentsViewModelObserverViewModelViewModelObservableAxisYInfo(androidx.databinding.ObservableField<tacx.unified.settings.UnitInfo> AndroidGraphSegmentsViewModelObserverViewModelViewModelObservableAxisYInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidGraphSegmentsViewModelObserverViewModelViewModelObservableSegments(androidx.databinding.ObservableList<tacx.unified.training.data.segment.SegmentPoint> AndroidGraphSegmentsViewModelObserverViewModelViewModelObservableSegments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies in the 0xcf, 0xc4 and 0xe4 masks, so a change to the list updates
                    // the chart data, the chart visibility and the progress bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidGraphSegmentsViewModelObserverViewModelViewModelObservableEndPosition(androidx.databinding.ObservableInt AndroidGraphSegmentsViewModelObserverViewModelViewModelObservableEndPosition, int fieldId) {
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
        // The flags are copied and cleared under the lock; bits set during the pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one consistent value of each
        // input.
        java.lang.Float graphHeight = mGraphHeight;
        java.lang.Boolean showProgress = mShowProgress;
        float graphHeightValue = 0;
        GraphSegmentsViewModel<GraphSegmentsViewModelObserver> viewModel = mViewModel;
        boolean showProgressValue = false;
        int progressVisibility = 0;
        GraphSegmentsViewModelObserver viewModelGetViewModelObservable = null;
        AndroidGraphSegmentsViewModelObserver observer = null;
        ObservableInt startPosition = null;
        ObservableField<UnitInfo> axisYInfo = null;
        ObservableList<SegmentPoint> segments = null;
        ObservableInt endPosition = null;
        int startPositionGet = 0;
        int endPositionGet = 0;
        UnitInfo axisYInfoGet = null;
        int segmentsSize = 0;
        int graphVisibility = 0;
        boolean segmentsEmpty = false;

        // Runs on the height bit or the full-refresh bit. safeUnbox turns a null height into 0f.
        if ((dirtyFlags & 0x90L) != 0) {
                // read safeUnbox(graphHeight)
                graphHeightValue = ViewDataBinding.safeUnbox(graphHeight);
        }
        // A null showProgress unboxes to false. Of the two bits set here, only 0x800 (progress on)
        // is tested again later.
        if ((dirtyFlags & 0xe4L) != 0) {
                // read safeUnbox(showProgress)
                showProgressValue = ViewDataBinding.safeUnbox(showProgress);
                if (showProgressValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        // Runs on any of the four observable bits, the view model bit or the full-refresh bit. If
        // the view model or observer is null, the observables stay null, and updateRegistration
        // with null removes the earlier listener.
        if ((dirtyFlags & 0xcfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getViewModelObservable()
                    viewModelGetViewModelObservable = viewModel.getViewModelObservable();
                }
                observer = (AndroidGraphSegmentsViewModelObserver) viewModelGetViewModelObservable;
                if (observer != null) {
                    startPosition = observer.getStartPosition();
                    axisYInfo = observer.getAxisYInfo();
                    segments = observer.getSegments();
                    endPosition = observer.getEndPosition();
                }
                updateRegistration(0, startPosition);
                updateRegistration(1, axisYInfo);
                updateRegistration(2, segments);
                updateRegistration(3, endPosition);

                // Any missing observable leaves its value at the default, 0 or null.
                if (startPosition != null) {
                    startPositionGet = startPosition.get();
                }
                if (axisYInfo != null) {
                    axisYInfoGet = axisYInfo.get();
                }
                if (endPosition != null) {
                    endPositionGet = endPosition.get();
                }
            // A narrower mask, because chart visibility depends only on the list. Example: 3
            // segments gives VISIBLE; a null or empty list gives INVISIBLE, which keeps the
            // chart's space in the layout.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (segments != null) {
                        segmentsSize = segments.size();
                    }
                    if (segmentsSize > 0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    // read segments.size() > 0 ? View.VISIBLE : View.INVISIBLE
                    graphVisibility = segmentsSize > 0 ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Re-reads the segments only when progress is on, because emptiness matters only then. The
        // lookups are repeated because the 0xcf block may not have run, for example when only the
        // showProgress bit 0x20 was set.
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    viewModelGetViewModelObservable = viewModel.getViewModelObservable();
                }
                observer = (AndroidGraphSegmentsViewModelObserver) viewModelGetViewModelObservable;
                if (observer != null) {
                    segments = observer.getSegments();
                }
                updateRegistration(2, segments);
                if (segments != null) {
                    segmentsSize = segments.size();
                }
                // read segments.size() == 0
                segmentsEmpty = segmentsSize == 0;
        }
        if ((dirtyFlags & 0xe4L) != 0) {
                // read showProgress ? segments.size() == 0 : false
                boolean showProgressAndEmpty = showProgressValue ? segmentsEmpty : false;
                if (showProgressAndEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                progressVisibility = showProgressAndEmpty ? View.VISIBLE : View.GONE;
        }
        // Each view is updated under the same mask that computed its value, so a value left at its
        // default is never applied.
        if ((dirtyFlags & 0x90L) != 0) {
            SizeBindingAdapter.setLayoutHeight(this.graph, graphHeightValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.graph.setVisibility(graphVisibility);
        }
        if ((dirtyFlags & 0xcfL) != 0) {
            // Start and end are 0 and axis info is null when their observables are missing;
            // segments may be null.
            FragmentOverviewGraphBindingAdapter.setSegments(this.graph, segments, startPositionGet, endPositionGet, axisYInfoGet);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            this.mboundView1.setVisibility(progressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getViewModelObservable().getStartPosition()
        flag 1 (0x2L): viewModel.getViewModelObservable().getAxisYInfo()
        flag 2 (0x4L): viewModel.getViewModelObservable().getSegments()
        flag 3 (0x8L): viewModel.getViewModelObservable().getEndPosition()
        flag 4 (0x10L): graphHeight
        flag 5 (0x20L): showProgress
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): showProgress ? segments.size() == 0 : false ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showProgress ? segments.size() == 0 : false ? View.VISIBLE : View.GONE
        flag 10 (0x400L): showProgress ? segments.size() == 0 : false
        flag 11 (0x800L): showProgress ? segments.size() == 0 : false
        flag 12 (0x1000L): segments.size() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): segments.size() > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
