/*
 * Binds the default training test layout: a scroll view whose content layout holds title and tip
 * text views plus the included FTP test and FAQ layouts. Setting either view model sets a dirty
 * bit and requests a rebind. executeBindings copies the training test title and tip into the text
 * views, passes the FTP view model to the included FTP binding and then runs both included
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to both included
 * bindings.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tacx.android.R;
import tacx.unified.training.ui.test.TrainingTestViewModel;
import tacx.unified.training.ui.test.ftp.FtpTestViewModel;

public class TrainingTestActivityBindingImpl extends TrainingTestActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six bound slots; the content layout in slot 1 includes training_test_ftp_test in slot 4
        // and training_test_faq in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"training_test_ftp_test", "training_test_faq"}, new int[]{4, 5}, new int[]{R.layout.training_test_ftp_test, R.layout.training_test_faq});
        sViewsWithIds = null;
    }

    private final NestedScrollView scrollView;
    private final LinearLayout contentLayout;
    private final TextView titleView;
    private final TextView tipView;
    // 0x1 faq, 0x2 ftpTest, 0x4 trainingTestViewModel, 0x8 ftpTestViewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public TrainingTestActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array layout after mapBindings: 0 scroll view, 1 content layout, 2 title, 3 tip, 4 FTP
        // test binding, 5 FAQ binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TrainingTestActivityBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: 0 for faq and 1 for ftpTest, as in onFieldChange. The base constructor
        // takes faq before ftpTest, hence indices 5 then 4.
        super(bindingComponent, root, 2,
                (TrainingTestFaqBinding) bindings[5],
                (TrainingTestFtpTestBinding) bindings[4]);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit and sits in both masks used by executeBindings (0x14 and
            // 0x18), so every view and the FTP view model are written.
            mDirtyFlags = 0x10L;
        }
        ftpTest.invalidateAll();
        faq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ftpTest.hasPendingBindings()) {
            return true;
        }
        if (faq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 126 and 63 are the generated ids of trainingTestViewModel and ftpTestViewModel, the same
        // ids passed to notifyPropertyChanged; any other id returns false.
        if (126 == variableId) {
            setTrainingTestViewModel((TrainingTestViewModel) variable);
        } else if (63 == variableId) {
            setFtpTestViewModel((FtpTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrainingTestViewModel(@Nullable TrainingTestViewModel TrainingTestViewModel) {
        this.mTrainingTestViewModel = TrainingTestViewModel;
        synchronized (this) {
            // 0x4 falls only in mask 0x14, so a new training test view model refreshes title and
            // tip but does not touch the FTP binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setFtpTestViewModel(@Nullable FtpTestViewModel FtpTestViewModel) {
        this.mFtpTestViewModel = FtpTestViewModel;
        synchronized (this) {
            // 0x8 falls only in mask 0x18, so only the FTP binding's view model is reassigned.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ftpTest.setLifecycleOwner(lifecycleOwner);
        faq.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the FAQ binding and slot 1 the FTP test binding; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeFaq((TrainingTestFaqBinding) object, fieldId);
            case 1:
                return onChangeFtpTest((TrainingTestFtpTestBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFaq(TrainingTestFaqBinding Faq, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFtpTest(TrainingTestFtpTestBinding FtpTest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during binding set new bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainingTestViewModel trainingTestViewModel = mTrainingTestViewModel;
        String trainingTestViewModelTitle = null;
        FtpTestViewModel ftpTestViewModel = mFtpTestViewModel;
        String trainingTestViewModelTip = null;

        // 0x14 = 0x4|0x10. If only setFtpTestViewModel was called, the flags are 0x8 and 0x8 &
        // 0x14 = 0, so the text views keep their text.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null view model both strings stay null, and the text views are then given
            // null text.
            if (trainingTestViewModel != null) {
                // read trainingTestViewModel.title
                trainingTestViewModelTitle = trainingTestViewModel.getTitle();
                // read trainingTestViewModel.tip
                trainingTestViewModelTip = trainingTestViewModel.getTip();
            }
        }
        // 0x18 = 0x8|0x10: the FTP view model, null included, is handed to the included binding,
        // whose setter schedules its own rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ftpTest.setFtpTestViewModel(ftpTestViewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.titleView.setText(trainingTestViewModelTitle);
            this.tipView.setText(trainingTestViewModelTip);
        }
        // The children run after their variables were updated, so the FTP binding uses the new
        // view model in this same pass.
        executeBindingsOn(ftpTest);
        executeBindingsOn(faq);
    }
}
