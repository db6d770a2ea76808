/*
 * Starts downloads of content chunks and of a decryption key, creating each task inside a runnable
 * posted to the main looper. Only the most recent chunk task is kept, and interruptPart cancels it
 * only when its tag matches. The stored JWT is read when a key runnable runs and is attached only
 * to key requests.
 */
package tacx.android.streaming.content

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

class ContentDownloadManager ( val context: Context, val contentLoaderCallback: ContentLoaderCallback) {

    private var jwtToken: String? = null
    private var mContentTask: ContentDownloaderTask? = null
    private var mKeyTask: KeyDownloaderTask? = null


    fun interruptPart(tag: Int) {
        // mContentTask is assigned in the posted runnable, so if loadPart(url, 7) is followed at
        // once by interruptPart(7), the check still sees the earlier task and cancels nothing.
        if (mContentTask != null && mContentTask?.tag == tag) {
            mContentTask?.cancelRequest()
        }
    }

    fun loadPart(urlString: String, tag: Int)  {
        Log.d("ContentDownloadManager", "Load chunk: tag: $tag url: $urlString")
        Handler(Looper.getMainLooper()).post {
            mContentTask = ContentDownloaderTask(context, contentLoaderCallback, tag)
            // Chunk requests are sent with a null token, even when a JWT has been set.
            mContentTask?.createDownloadRequest(urlString, null)
        }
    }

    fun loadDecryptionKey(urlString: String) {
        Log.d("ContentDownloadManager", "Load decryption key: url: $urlString")
        Handler(Looper.getMainLooper()).post {
            mKeyTask = KeyDownloaderTask(context, contentLoaderCallback)
            mKeyTask?.createDownloadRequest(urlString, jwtToken)
        }
    }

    /**
     * The token must be set before a key runnable runs, or that key request is made with null.
     */
    fun setJwtToken(jwtToken: String) {
        this.jwtToken = jwtToken
    }
}
