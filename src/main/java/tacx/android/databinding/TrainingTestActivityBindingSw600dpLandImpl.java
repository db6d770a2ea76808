/*
 * Binds the large-screen landscape variant of the training test layout, where the FAQ include sits
 * in a separate side layout instead of the content layout. Otherwise it works like the default
 * implementation: view model setters set dirty bits and request a rebind, and executeBindings
 * writes the title and tip and forwards the FTP view model. Invalidation, pending checks and the
 * lifecycle owner are forwarded to both included bindings. The dirty flag field is declared last
 * but starts with all bits set until the constructor's invalidateAll replaces it with the
 * full-rebind bit.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.unified.training.ui.test.TrainingTestViewModel;
import tacx.unified.training.ui.test.ftp.FtpTestViewModel;

public class TrainingTestActivityBindingSw600dpLandImpl extends TrainingTestActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the content layout in slot 1 includes the FTP test in slot 5, and the side
        // layout in slot 4 includes the FAQ in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"training_test_ftp_test"},
            new int[] {5},
            new int[] {R.layout.training_test_ftp_test});
        sIncludes.setIncludes(4, 
            new String[] {"training_test_faq"},
            new int[] {6},
            new int[] {R.layout.training_test_faq});
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView tipView;
    @NonNull
    private final LinearLayout sideLayout;

    public TrainingTestActivityBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array layout after mapBindings: 0 scroll view, 1 content layout, 2 title, 3 tip, 4 side
        // layout, 5 FTP test binding, 6 FAQ binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrainingTestActivityBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots, with faq passed before ftpTest as the base constructor expects.
        super(bindingComponent, root, 2
            , (TrainingTestFaqBinding) bindings[6]
            , (TrainingTestFtpTestBinding) bindings[5]
            );
        // Both included bindings become children, so their rebinding follows this one.
        setContainedBinding(this.faq);
        setContainedBinding(this.ftpTest);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.tipView = (TextView) bindings[3];
        this.tipView.setTag(null);
        this.sideLayout = (LinearLayout) bindings[4];
        this.sideLayout.setTag(null);
        // Tags set for binding lookup are cleared on each captured view before the root is tagged
        // with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits; 0x10 alone satisfies both masks 0x14 and
                // 0x18.
                mDirtyFlags = 0x10L;
        }
        ftpTest.invalidateAll();
        faq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding still has work.
        if (ftpTest.hasPendingBindings()) {
            return true;
        }
        if (faq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 selects the training test view model and 63 the FTP view model; other ids return
        // false.
        if (126 == variableId) {
            setTrainingTestViewModel((TrainingTestViewModel) variable);
        }
        else if (63 == variableId) {
            setFtpTestViewModel((FtpTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Implements the abstract base setter; bit 0x4 is tested only by mask 0x14 (title and tip).
     */
    public void setTrainingTestViewModel(@Nullable TrainingTestViewModel TrainingTestViewModel) {
        this.mTrainingTestViewModel = TrainingTestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested only by mask 0x18, which forwards the view model to the included FTP
     * binding.
     */
    public void setFtpTestViewModel(@Nullable FtpTestViewModel FtpTestViewModel) {
        this.mFtpTestViewModel = FtpTestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both included layouts the same lifecycle owner as this binding.
        ftpTest.setLifecycleOwner(lifecycleOwner);
        faq.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the FAQ binding and slot 1 the FTP test binding; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFaq((TrainingTestFaqBinding) object, fieldId);
            case 1 :
                return onChangeFtpTest((TrainingTestFtpTestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaq(TrainingTestFaqBinding Faq, int fieldId) {
        // Only fieldId 0 sets the dirty bit; other ids are reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFtpTest(TrainingTestFtpTestBinding FtpTest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes during binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String trainingTestViewModelTitle = null;
        String trainingTestViewModelTip = null;
        TrainingTestViewModel trainingTestViewModel = mTrainingTestViewModel;
        FtpTestViewModel ftpTestViewModel = mFtpTestViewModel;

        // 0x14 = 0x4|0x10: with flags 0x8 only (FTP view model set), 0x8 & 0x14 = 0 and the text
        // views are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            if (trainingTestViewModel != null) {
                // read trainingTestViewModel.title
                trainingTestViewModelTitle = trainingTestViewModel.getTitle();
                // read trainingTestViewModel.tip
                trainingTestViewModelTip = trainingTestViewModel.getTip();
            }
        }
        // 0x18 = 0x8|0x10: forwards the FTP view model, possibly null, to the included binding.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ftpTest.setFtpTestViewModel(ftpTestViewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleView.setText(trainingTestViewModelTitle);
            this.tipView.setText(trainingTestViewModelTip);
        }
        // Children run after their variables are set, so the FTP binding uses the new view model
        // in this pass.
        executeBindingsOn(ftpTest);
        executeBindingsOn(faq);
    }
    // dirty flag: 0x1 faq, 0x2 ftpTest, 0x4 trainingTestViewModel, 0x8 ftpTestViewModel, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
