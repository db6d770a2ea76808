/*
 * Progress whose value is the integer average of two child steps, the action request and the file
 * action, each of them updated separately.
 */
package tacx.unified.training.files;

public class FileProgress extends Progress {

    private final Progress mActionRequestProgress = forParent(this);
    private final Progress mFileActionProgress = forParent(this);

    public Progress getActionRequestProgress() {
        return mActionRequestProgress;
    }

    public Progress getFileActionProgress() {
        return mFileActionProgress;
    }

}
