/*
 * Retry delay is the cube of the retry count in seconds; for example, retry 2 waits 8000 ms.
 */
package tacx.unified.training.files.upload;

import java.util.concurrent.TimeUnit;

class FileUploadTaskDelayCalculator {

  private static final int FACTOR = 3;

  long getDelay(int retryCount) {
    return TimeUnit.SECONDS.toMillis((long) Math.pow(retryCount, FACTOR));
  }
}
