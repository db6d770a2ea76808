/*
 * Downloads one URL as a background WorkManager job and hands the body back through a file. doWork
 * reads the URL and optional token from the input data. startContentDownload loads the whole
 * response into memory and writes it to a file named after the work id in the app's files
 * directory. setResultData then reports that path, the HTTP code and a timeout flag. A task later
 * reads the file through readDatatoFromFile, which deletes it.
 */
package tacx.android.streaming.content

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentDownloadWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    /**
     * Runs on the IO dispatcher because the connection and the file write both block.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val urlString = inputData.getString(WORK_URL_STRING)
        val jwtToken = inputData.getString(WORK_JWT_TOKEN)
        val outputData = startContentDownload(urlString, jwtToken)

        // Retry while no file was produced, until the retry limit is reached
        when {
            // runAttemptCount starts at 0, so a failing download retries on attempts 0, 1 and 2
            // and runs at most four times. The fourth run ends as success with a null path, which
            // the tasks treat as a failure. Non-200 responses also leave the path empty, so they
            // retry too.
            outputData.getString(WORK_RESULT).isNullOrEmpty()
                    && runAttemptCount < MAX_NUMBER_OF_RETRIES -> {
                Result.retry()
            }
            else -> Result.success(outputData)
        }
    }

    private fun startContentDownload(urlString: String?, jwtToken: String?): Data {
        // The work id stays the same across retries of one request, so every attempt writes to the
        // same path.
        val output = applicationContext.filesDir.absolutePath + File.separator + id
        var urlConnection: HttpURLConnection? = null

        return try {
            // Stays 0 when the connection fails before any response arrives, so an unreachable
            // host is reported as code 0.
            var responseCode = 0

            try {
                urlConnection = openConnection(URL(urlString))
                // The header becomes "Authorization: Bearer <token>"; without a token no
                // Authorization header is set.
                jwtToken?.let {
                    urlConnection.setRequestProperty(
                        AUTH_REQUEST_PROPERTY_KEY,
                        "$AUTH_REQUEST_PROPERTY_VALUE_PREFIX$it"
                    )
                }
                urlConnection.connect()
                responseCode = urlConnection.responseCode
            } catch (e: SocketTimeoutException) {
                Log.e("Timeout error: ", e.message.toString())
                // Returning from inside the outer try still runs the finally below, so the
                // connection is disconnected on every exit.
                return setResultData(null, responseCode, true)
            } catch (e: Exception) {
                Log.e("Error: ", e.message.toString())
                return setResultData(null, responseCode, false)
            }

            if (responseCode != HttpURLConnection.HTTP_OK) {
                return setResultData(null, responseCode, false)
            }

            return try {
                val inputStream = urlConnection.inputStream
                val bufferedInputStream = BufferedInputStream(inputStream)
                val byteArrayOutputStream = ByteArrayOutputStream()
                val data = ByteArray(BUFFER_SIZE_BYTES)

                // The whole body is buffered in memory before anything is written, so a file only
                // appears once the full response has been read.
                var bytesRead = bufferedInputStream.read(data, 0, data.size)

                while (bytesRead != -1) {

                    // isStopped turns true when the work is cancelled or its constraints stop
                    // holding; the partial data is dropped and no file is written.
                    if (isStopped) {
                        byteArrayOutputStream.close()
                        return setResultData(null, responseCode, false)
                    }

                    byteArrayOutputStream.write(data, 0, bytesRead)
                    bytesRead = bufferedInputStream.read(data, 0, data.size)
                }

                val byteArray = byteArrayOutputStream.toByteArray()
                byteArrayOutputStream.close()

                writeDatatoFile(output, byteArray)
                setResultData(output, responseCode, false)
            } catch (e: SocketTimeoutException) {
                Log.e("Timeout error: ", e.message.toString())
                // A read timeout in the middle of the body sets the timeout flag and keeps the 200
                // code already received.
                setResultData(null, responseCode, true)
            } catch (e: Exception) {
                Log.e("Error: ", e.message.toString())
                setResultData(null, responseCode, false)
            }
        } finally {
            urlConnection?.disconnect()
        }
    }

    private fun setResultData(output: String?, responseCode: Int, isTimeoutException: Boolean) =
        workDataOf(
            WORK_RESULT to output,
            HTTP_RESPONSE_CODE to responseCode,
            IS_TIMEOUT to isTimeoutException
        )

    private fun openConnection(url: URL): HttpURLConnection {
        // The connection is wrapped for Firebase Performance monitoring before the settings are
        // applied. A non-HTTP URL throws on the cast, and the caller's generic catch turns that
        // into an error result.
        return (FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection).apply {
            doInput = true
            doOutput = false
            useCaches = true
            connectTimeout = TIMEOUT_CONNECT_MILLIS
            readTimeout = TIMEOUT_READ_MILLIS
        } as HttpURLConnection
    }

    companion object {
        /**
         * Gives 5000 ms to connect and 3000 ms between reads; a read that waits longer throws
         * SocketTimeoutException.
         */
        val TIMEOUT_CONNECT_MILLIS = TimeUnit.SECONDS.toMillis(5).toInt()
        val TIMEOUT_READ_MILLIS = TimeUnit.SECONDS.toMillis(3).toInt()
        const val BUFFER_SIZE_BYTES = 8192
        const val MAX_NUMBER_OF_RETRIES = 3
        const val WORK_URL_STRING = "work_url_string"
        const val WORK_JWT_TOKEN = "work_jwt_token"
        const val WORK_RESULT = "work_result"
        const val HTTP_RESPONSE_CODE = "response_code"
        const val IS_TIMEOUT = "is_timeout"
        const val AUTH_REQUEST_PROPERTY_KEY = "Authorization"
        const val AUTH_REQUEST_PROPERTY_VALUE_PREFIX = "Bearer "

        /**
         * Overwrites any existing file at that path, and use closes the stream even when the write
         * throws.
         */
        fun writeDatatoFile(fileName: String, data: ByteArray) {
            val file = File(fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            val stream = FileOutputStream(fileName)

            stream.use { it.write(data) }
        }

        // Reads the downloaded file and deletes it afterwards
        fun readDatatoFromFile(fileName: String?): ByteArray {
            // A null path, as from a failed or cancelled run, yields an empty array, which the
            // tasks treat as a failed download.
            if (fileName == null) {
                return ByteArray(0)
            }
            val file = File(fileName)
            val data = file.readBytes()
            file.delete()
            return data
        }
    }
}
