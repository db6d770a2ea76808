/*
 * Tracks in-progress uploads by reference name in a plain HashMap and relays their outcomes to
 * each FileUploadInfo. An entry is added once, and it is dropped on completion or on a final
 * error.
 */
package tacx.unified.training.files.upload;

import java.util.HashMap;
import java.util.Map;

public class FileUploadInfoHolder {
    private final Map<String, FileUploadInfo> mUploadInfoMap = new HashMap<>();

    public boolean addUploadInfo(String referenceName, FileUploadInfo fileUploadInfo) {
        if (mUploadInfoMap.containsKey(referenceName)) {
            return false;
        }

        mUploadInfoMap.put(referenceName, fileUploadInfo);
        return true;
    }

    public FileUploadInfo getUploadInfo(String referenceName) {
        return mUploadInfoMap.get(referenceName);
    }

    public void onFileUploadComplete(String name, String fileUuid) {
        mUploadInfoMap.remove(name).setFileUuid(fileUuid);
    }

    public void onFileUploadError(String fileReference, boolean canRetry) {
        FileUploadInfo info;
        // When a retry is still coming, the entry stays registered so that the later outcome can
        // still find it. Without a retry, the entry is removed before the listener is told.
        if (canRetry) {
            info = mUploadInfoMap.get(fileReference);
        } else {
            info = mUploadInfoMap.remove(fileReference);
        }

        info.onFileUploadError(fileReference, canRetry);
    }
}
