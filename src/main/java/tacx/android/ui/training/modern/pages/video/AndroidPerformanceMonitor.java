/*
 * Turns streaming pipeline callbacks into Firebase Performance measurements. Each start/finish
 * pair for playlists, chunks and decryption keys opens and closes an HttpMetric kept in a map
 * keyed by URL, so a finish is matched to the start with the same URL. Chunk decoding and chunk
 * decryption each time one Trace, held in a field between its start and finish. The
 * frame-not-found and frame-buffer-low traces run from the first problem callback until the
 * matching recovery callback. Finish callbacks with nothing open do nothing.
 */
package tacx.android.ui.training.modern.pages.video;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tacx.android.streaming.content.PerformanceMonitor;

public class AndroidPerformanceMonitor implements PerformanceMonitor
{

	private static final String ATTR_TIMEOUT = "timeout";
	private static final String TRACE_FRAME_NOT_FOUND = "FRAME_NOT_FOUND";
	private static final String TRACE_FRAME_BUFFER_LOW = "FRAME_BUFFER_LOW";
	private static final String TRACE_DATA_SIZE = "dataSize";
	private static final String EVENT_CHUNK_DECODED = "CHUNK_DECODED";
	private static final String EVENT_CHUNK_DECRYPTED = "CHUNK_DECRYPTED";
	private static final String ERROR_LOADING_PLAYLIST = "Error loading or parsing playlist";
	private static final int HTTP_418 = 418;

	private final FirebasePerformance mFirebasePerformance;
	/**
	 * Open HTTP metrics by URL; a second start for the same URL replaces the earlier entry, so at
	 * most one metric per URL is pending.
	 */
	private final Map<String, HttpMetric> mHttpMetrics;

	/**
	 * Each trace field is null when no measurement of that kind is running; finish callbacks test
	 * for null and reset the field to null after stop().
	 */
	private Trace mDecodedTrace;
	private Trace mDecryptionTrace;
	private Trace mFrameNotFoundTrace;
	private Trace mFrameBufferLowTrace;

	public AndroidPerformanceMonitor()
	{
		mFirebasePerformance = FirebasePerformance.getInstance();
		mHttpMetrics = new ConcurrentHashMap<>();
	}

	@Override
	public void chunkFinishedDecoding(String url)
	{
		if (mDecodedTrace == null)
		{
			return;
		}

		mDecodedTrace.stop();
		mDecodedTrace = null;
	}

	@Override
	public void chunkFinishedDecryption(String url, boolean success)
	{
		if (mDecryptionTrace == null)
		{
			return;
		}

		mDecryptionTrace.stop();
		mDecryptionTrace = null;
	}

	@Override
	public void chunkFinishedLoading(String url, int size, int httpResponseCode, boolean timedOut)
	{
		stopHttpMetric(url, size, httpResponseCode, timedOut);
	}

	@Override
	public void chunkStartedDecoding(String url, int size)
	{
		mDecodedTrace = mFirebasePerformance.newTrace(EVENT_CHUNK_DECODED);
		mDecodedTrace.start();
		// The chunk size becomes the dataSize metric, e.g. a 4096-byte chunk gives dataSize =
		// 4096.
		mDecodedTrace.putMetric(TRACE_DATA_SIZE, size);
	}

	@Override
	public void chunkStartedDecryption(String url, int size)
	{
		mDecryptionTrace = mFirebasePerformance.newTrace(EVENT_CHUNK_DECRYPTED);
		mDecryptionTrace.start();
		mDecryptionTrace.putMetric(TRACE_DATA_SIZE, size);
	}

	@Override
	public void chunkStartedLoading(String url)
	{
		startHttpMetric(url);
	}

	@Override
	public void decryptionKeyFinishedLoading(String url, int size, int httpResponseCode, boolean timedOut)
	{
		stopHttpMetric(url, size, httpResponseCode, timedOut);
	}

	@Override
	public void decryptionKeyStartedLoading(String url)
	{
		startHttpMetric(url);
	}

	@Override
	public void frameBufferFilled()
	{
		if (mFrameBufferLowTrace == null)
		{
			return;
		}

		mFrameBufferLowTrace.stop();
		mFrameBufferLowTrace = null;
	}

	@Override
	public void frameBufferLow()
	{
		// Repeated low reports while a trace is running are ignored, so the trace measures from
		// the first low report until frameBufferFilled.
		if (mFrameBufferLowTrace != null)
		{
			return;
		}

		mFrameBufferLowTrace = mFirebasePerformance.newTrace(TRACE_FRAME_BUFFER_LOW);
		mFrameBufferLowTrace.start();
	}

	@Override
	public void frameFound()
	{
		if (mFrameNotFoundTrace == null)
		{
			return;
		}

		mFrameNotFoundTrace.stop();
		mFrameNotFoundTrace = null;
	}

	@Override
	public void frameNotFound()
	{
		// Same guard as frameBufferLow: the trace spans from the first missing frame to the next
		// frameFound.
		if (mFrameNotFoundTrace != null)
		{
			return;
		}

		mFrameNotFoundTrace = mFirebasePerformance.newTrace(TRACE_FRAME_NOT_FOUND);
		mFrameNotFoundTrace.start();
	}

	@Override
	public void playlistFinishedLoading(String url, boolean success)
	{
		// This callback receives no response code or size, so the metric is closed with zero size
		// and the fixed HTTP_418 code; a failed load is also sent to Crashlytics.
		stopHttpMetric(url, 0, HTTP_418, false);

		if (!success)
		{
			FirebaseCrashlytics.getInstance().recordException(new Throwable(ERROR_LOADING_PLAYLIST));
		}
	}

	@Override
	public void playlistStartedLoading(String url)
	{
		startHttpMetric(url);
	}

	private void startHttpMetric(String url)
	{
		HttpMetric httpMetric = mFirebasePerformance.newHttpMetric(url, "GET");
		mHttpMetrics.put(url, httpMetric);
		httpMetric.start();
	}

	private void stopHttpMetric(String url, int size, int httpResponseCode, boolean timedOut)
	{
		// Removing rather than reading makes a second finish for the same URL, or a finish with no
		// start, a no-op.
		HttpMetric httpMetric = mHttpMetrics.remove(url);

		if (httpMetric == null)
		{
			return;
		}

		// A timed-out request carries only the timeout attribute; response code and payload size
		// are recorded only for requests that did not time out.
		if (timedOut)
		{
			httpMetric.putAttribute(ATTR_TIMEOUT, Boolean.TRUE.toString());
		}
		else
		{
			httpMetric.setHttpResponseCode(httpResponseCode);
			httpMetric.setResponsePayloadSize(size);
		}

		httpMetric.stop();
	}
}
