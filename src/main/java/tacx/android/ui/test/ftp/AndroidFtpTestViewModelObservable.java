/*
 * Mirrors each FTP setting change into two data-binding observable fields, the error text and the
 * value, so anything observing them gets both updates.
 */
package tacx.android.ui.test.ftp;

import androidx.databinding.ObservableField;

import tacx.unified.training.ui.test.ftp.FtpTestViewModelObserver;
import tacx.unified.ui.base.TextInputItem;

public class AndroidFtpTestViewModelObservable implements FtpTestViewModelObserver {
    private final ObservableField<String> mFtpSettingError = new ObservableField<>();
    private final ObservableField<String> mFtpSettingValue = new ObservableField<>();

    public ObservableField<String> getFtpSettingError() {
        return mFtpSettingError;
    }

    public ObservableField<String> getFtpSettingValue() {
        return mFtpSettingValue;
    }

    @Override
    public void onFtpSettingChanged(final TextInputItem textInputItem) {
        // The error and value are both overwritten on every change, so a null error from the input
        // item clears the earlier one.
        mFtpSettingError.set(textInputItem.getError());
        mFtpSettingValue.set(textInputItem.getValue());
    }
}
