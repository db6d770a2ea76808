/*
 * Reports the outcome of a decryption key download to the callback. onTaskFinished reads and
 * deletes the downloaded file and calls loadedDecryptionKeyData when it held bytes. Otherwise it
 * calls decryptionKeyDataLoadFailed with the response code and timeout flag. It then ends the
 * lifecycle through the base class.
 */
package tacx.android.streaming.content

import android.content.Context

import androidx.work.Data

class KeyDownloaderTask(
    context: Context,
    contentLoaderCallback: ContentLoaderCallback
) : DownloaderTask(context, contentLoaderCallback) {

    var jwtToken: String? = null

    override fun onTaskFinished(data: Data) {
        val downloadedOutput = data.getString(ContentDownloadWorker.WORK_RESULT)
        val downloadedData = ContentDownloadWorker.readDatatoFromFile(downloadedOutput)
        val responseCode =
            data.getInt(ContentDownloadWorker.HTTP_RESPONSE_CODE, -1)
        val isTimeout = data.getBoolean(ContentDownloadWorker.IS_TIMEOUT, false)
        if (downloadedData.isNotEmpty()) {
            contentLoaderCallback.loadedDecryptionKeyData(downloadedData, mUrlString, responseCode)
        } else {
            contentLoaderCallback.decryptionKeyDataLoadFailed(mUrlString, responseCode, isTimeout)
        }
        super.onTaskFinished(data)
    }
}
