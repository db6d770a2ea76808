/*
 * Wraps another OkHttp request body and reports upload progress as a whole-number percentage while
 * the body is written. The wrapped body supplies the media type, the length and the bytes. writeTo
 * routes its bytes through a CountingSink, which forwards each chunk, adds up the bytes sent and
 * tells the Listener the new percentage. If the length is unknown, which is -1, no progress is
 * reported.
 */
package tacx.android.files.okio;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    protected RequestBody mDelegate;
    protected Listener mListener;

    public ProgressRequestBody(RequestBody request, Listener listener) {
        mDelegate = request;
        mListener = listener;
    }

    protected CountingSink mCountingSink;

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        // An IOException from the wrapped body is printed and treated as unknown length, returning
        // -1.
        try {
            return mDelegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink;
        mCountingSink = new CountingSink(sink);
        // Buffering over the counting sink means progress fires per buffered chunk, not per small
        // write from the wrapped body.
        bufferedSink = Okio.buffer(mCountingSink);
        mDelegate.writeTo(bufferedSink);
        // Without this flush, bytes still held in the buffer would never reach the counting sink
        // or the real sink.
        bufferedSink.flush();
    }

    protected final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer writeSource, long byteCount) throws IOException {
            super.write(writeSource, byteCount);
            // The running total lives in this sink, and writeTo makes a new sink for every write,
            // so each new write starts counting again from zero.
            bytesWritten += byteCount;
            long length = contentLength();
            if (length >= 0) {
                // The division is done in floats before truncating, so 500 of 2000 bytes gives
                // (int) 25.0 = 25, and 1999 of 2000 gives 99.
                mListener.onProgress((int) (100F * bytesWritten / length));
            }
        }
    }

    public interface Listener {
        void onProgress(int progressPercent);
    }
}
