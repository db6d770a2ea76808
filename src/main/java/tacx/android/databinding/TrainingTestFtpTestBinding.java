/*
 * Declares the typed handle for the FTP test layout: one public TextSetting view and one bindable
 * FtpTestViewModel variable whose setter is abstract. Instances come from the static inflate
 * overloads, which inflate R.layout.training_test_ftp_test, or from bind on a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package tacx.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tacx.android.R;

/**
 * Base binding for R.layout.training_test_ftp_test, as the data binding compiler writes it: the views by id and the variables.
 */
public abstract class TrainingTestFtpTestBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so callers can reach the setting view without
     * looking it up by id.
     */
    @NonNull
    public final tacx.android.core.view.TextSetting ftpSetting;

    /**
     * Null until the setter runs; getFtpTestViewModel returns the stored value unchanged.
     */
    @Bindable
    protected tacx.unified.training.ui.test.ftp.FtpTestViewModel mFtpTestViewModel;

    protected TrainingTestFtpTestBinding(Object _bindingComponent, View _root, int _localFieldCount, tacx.android.core.view.TextSetting ftpSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftpSetting = ftpSetting;
    }

    /**
     * The concrete binding implements this; the getter below only reads the field.
     */
    public abstract void setFtpTestViewModel(@Nullable tacx.unified.training.ui.test.ftp.FtpTestViewModel ftpTestViewModel);

    @Nullable
    public tacx.unified.training.ui.test.ftp.FtpTestViewModel getFtpTestViewModel() {
        return mFtpTestViewModel;
    }

    @NonNull
    public static TrainingTestFtpTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainingTestFtpTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing root lets the inflater take layout params from it even when attachToRoot is
        // false.
        return ViewDataBinding.<TrainingTestFtpTestBinding>inflateInternal(inflater, R.layout.training_test_ftp_test, root, attachToRoot, component);
    }

    @NonNull
    public static TrainingTestFtpTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainingTestFtpTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view stays unattached and gets no container layout params.
        return ViewDataBinding.<TrainingTestFtpTestBinding>inflateInternal(inflater, R.layout.training_test_ftp_test, null, false, component);
    }

    public static TrainingTestFtpTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainingTestFtpTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library call returns the base ViewDataBinding type.
        return (TrainingTestFtpTestBinding) bind(component, view, R.layout.training_test_ftp_test);
    }
}
