/*
 * Wraps another response body so that every read through its source reports a running byte total
 * to a listener. contentType and contentLength pass straight through to the inner body, while
 * source() builds one buffered, counting wrapper around the inner body's source on first use and
 * hands back that same wrapper afterwards.
 */
package io.swagger.client;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * A response body that reports to a listener how many bytes have been read from it.
 */
public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() throws IOException {
        // The wrapper is built once and cached, so the running total stays in one place; building
        // a second one would restart the count at zero over the same stream.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns -1 when this source is exhausted
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // The listener is called after every read, including the final -1 read with done
                // set to true. For example, reads of 8192, 100 and then -1 report 8192, 8292 and
                // 8292. The inner contentLength is fetched again on each call.
                progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }
}
