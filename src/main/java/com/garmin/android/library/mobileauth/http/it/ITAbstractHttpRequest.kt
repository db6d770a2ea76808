package com.garmin.android.library.mobileauth.http.it

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposables
import org.json.JSONException
import org.slf4j.Logger
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * This is a base class for HTTP requests to the IT server that adds some common code.
 */
abstract class ITAbstractHttpRequest(
    val logger: Logger, val theRequestMethod: String, val url: URL
) : Single<Any>() {

    // handles HTTP attempt
    var connection: HttpURLConnection? = null // came from the URL

    /**
     * Each subscription opens a fresh connection and disconnects it in finally once execute
     * returns. So execute must read the response and signal the observer before returning.
     */
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        observer.onSubscribe(Disposables.empty())

        try {

            connection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection)
            logger.debug("${connection!!.url}")
            connection!!.applyITCommon(theRequestMethod) // common setup
            this.execute(observer)
        }
        catch (throwable: Throwable) {
            // Failures while opening, setting up or executing reach the observer as onError.
            logger.error(null, throwable)
            observer.onError(throwable)
        }
        finally {
            connection?.disconnect()
        }
    }

    /**
     * The implementation class calls this function when the 'connection' is opened/READY.
     *
     * @param observer the implementation MUST signal the observer with a success call (whatever the
     * type of the observer; a single<T> has onSuccess(T), else onComplete()), or MUST signal with an
     * onError() call; either way, of course.  No other methods can be relied upon.
     */
    @Throws(IOException::class, JSONException::class)
    abstract fun execute(observer: SingleObserver<in Any>)
}
