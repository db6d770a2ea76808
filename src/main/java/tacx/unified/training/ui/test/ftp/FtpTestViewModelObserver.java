package tacx.unified.training.ui.test.ftp;

import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.ui.base.TextInputItem;

/**
 * Receives the FTP setting of the FTP test screen each time its value or error changes.
 */
public interface FtpTestViewModelObserver extends BaseViewModelObservable {

    void onFtpSettingChanged(TextInputItem textInputItem);
}
