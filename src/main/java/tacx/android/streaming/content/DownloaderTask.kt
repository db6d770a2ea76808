/*
 * Base for one download: it enqueues a ContentDownloadWorker under the URL as the unique work
 * name. It acts as its own LifecycleOwner so it can observe that work. createDownloadRequest moves
 * the lifecycle to STARTED, enqueues the request and, once enqueuing completes, observes the work
 * on the main thread. The first finished state calls onTaskFinished, which subclasses override; it
 * sets DESTROYED, which removes the observer.
 */
package tacx.android.streaming.content

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

abstract class DownloaderTask(val context: Context, val contentLoaderCallback: ContentLoaderCallback): LifecycleOwner {

    lateinit var downloadWorkRequest: OneTimeWorkRequest
    private val workManager: WorkManager by lazy { WorkManager.getInstance(context) }
    var mUrlString: String? = null
    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        // LiveData only delivers to observers at STARTED or later, so nothing arrives before a
        // request is created.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    fun createDownloadRequest(urlString: String, jwtToken: String?) {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED

        mUrlString = urlString
        val data = Data.Builder()
            .putString(ContentDownloadWorker.WORK_URL_STRING, urlString)
            .putString(ContentDownloadWorker.WORK_JWT_TOKEN, jwtToken)
            .build()

        downloadWorkRequest = OneTimeWorkRequestBuilder<ContentDownloadWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .setInputData(data)
            .build()

        // With KEEP, a call for a URL whose unique work is still pending keeps that work, and the
        // observer below follows it by name.
        val operation = workManager.enqueueUniqueWork(
            urlString,
            ExistingWorkPolicy.KEEP,
            downloadWorkRequest
        )
        // Observing LiveData has to happen on the main thread
        val mainHandler = Handler(Looper.getMainLooper())
        operation.result.addListener({
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkLiveData(urlString)
                .observe(this) { infos ->
                    val info = infos?.firstOrNull()
                    // Retried work goes back to ENQUEUED, which is not finished, so only the last
                    // attempt or a cancellation reaches onTaskFinished. A cancellation carries
                    // empty output and is therefore reported as a failure with code -1.
                    if (info != null && info.state.isFinished) {
                        onTaskFinished(info.outputData)
                    }
                }
        }, Executor { mainHandler.post(it) })

    }

    open fun onTaskFinished(data: Data) {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    fun cancelRequest() {
        // Needs createDownloadRequest to have run first, because downloadWorkRequest is lateinit.
        workManager.cancelWorkById(downloadWorkRequest.id)
    }
}
