/*
 * Reports the outcome of a content part download to the callback, along with this task's tag.
 * onTaskFinished reads and deletes the downloaded file and calls loadedPartData when it held
 * bytes, or partDataLoadFailed otherwise. It then lets the base class end the lifecycle.
 */
package tacx.android.streaming.content

import android.content.Context

import androidx.work.Data

class ContentDownloaderTask(
    context: Context,
    contentLoaderCallback: ContentLoaderCallback,
    val tag: Int
) : DownloaderTask(context, contentLoaderCallback) {

    override fun onTaskFinished(data: Data) {
        val downloadedOutput = data.getString(ContentDownloadWorker.WORK_RESULT)
        val downloadedData = ContentDownloadWorker.readDatatoFromFile(downloadedOutput)
        val responseCode = data.getInt(ContentDownloadWorker.HTTP_RESPONSE_CODE, -1)
        val isTimeout = data.getBoolean(ContentDownloadWorker.IS_TIMEOUT, false)
        if (downloadedData.isNotEmpty()) {
            contentLoaderCallback.loadedPartData(downloadedData, mUrlString, tag, responseCode)
        } else {
            contentLoaderCallback.partDataLoadFailed(mUrlString, tag, responseCode, isTimeout)
        }
        super.onTaskFinished(data)
    }
}
