/*
 * Base for upload timer tasks that carry a retry count; a task may be rescheduled only while its
 * count is below three, and subclasses build the retry copy.
 */
package tacx.unified.training.files.upload;

import java.util.TimerTask;

abstract class FileUploadTask extends TimerTask {

  private static final int MAX_RETRIES = 3;

  private final int mRetryCount;

  FileUploadTask(int retryCount) {
    mRetryCount = retryCount;
  }

  boolean canBeRescheduled() {
    return mRetryCount < MAX_RETRIES;
  }

  int getRetryCount() {
    return mRetryCount;
  }

  abstract FileUploadTask createNewForRetry();
}
