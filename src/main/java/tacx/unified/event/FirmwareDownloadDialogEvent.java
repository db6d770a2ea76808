/*
 * Holds the state of a firmware download dialog: a text key, the downloaded and total counts, and
 * flags for showing progress and closing the dialog. The fields are final and package-private, so
 * code outside the package reads them through the getters.
 */
package tacx.unified.event;

public class FirmwareDownloadDialogEvent extends BaseEvent {
    final String textKey;
    final int totalDownloads;
    final int downloaded;
    final boolean showProgress;
    final boolean closeDialog;
    final boolean showSkip;

    public FirmwareDownloadDialogEvent(String textKey, int downloaded, int totalDownloads, boolean showProgress, boolean closeDialog) {
        this.textKey = textKey;
        this.totalDownloads = totalDownloads;
        this.downloaded = downloaded;
        this.showProgress = showProgress;
        this.closeDialog = closeDialog;

        // Derived rather than passed in: true only when progress is shown and the total is 0. For
        // example, showProgress true with total 0 gives true, and true with total 3 gives false.
        this.showSkip = totalDownloads == 0 && showProgress;
    }

    public int getDownloaded() {
        return downloaded;
    }

    public int getTotalDownloads() {
        return totalDownloads;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isCloseDialog() {
        return closeDialog;
    }

    public boolean isShowSkip() {
        return showSkip;
    }

    public String getTextKey() {
        return textKey;
    }

    public String getText() {
        return getStringByKey(textKey);
    }

    @Override
    public String toString() {
        return "title "  + " text" + textKey;
    }

}
