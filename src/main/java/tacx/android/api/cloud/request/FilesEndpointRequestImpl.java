/*
 * Wraps a result callback so that the request it stands for can be cancelled. After cancel, any
 * later success or error is dropped instead of reaching the wrapped handler. The flag is an
 * AtomicBoolean, so cancel and result delivery may run on different threads.
 */
package tacx.android.api.cloud.request;

import java.util.concurrent.atomic.AtomicBoolean;

import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.cloud.request.FilesEndpointRequest;
import tacx.unified.training.api.result.RequestException;

public class FilesEndpointRequestImpl<T> implements FilesEndpointRequest, DefaultFutureCallback<T>
{
    private final DefaultFutureCallback<T> mWrappedHandler;
    /**
     * Starts true and only cancel changes it; nothing sets it back, so a cancelled wrapper stays
     * silent.
     */
    private final AtomicBoolean requestResultsShouldBeConsumed = new AtomicBoolean(true);

    public FilesEndpointRequestImpl(DefaultFutureCallback<T> wrappedHandler)
    {
        mWrappedHandler = wrappedHandler;
    }

    @Override
    public void cancel()
    {
        requestResultsShouldBeConsumed.set(false);
    }

    @Override
    public void onSuccess(T object)
    {
        if(requestResultsShouldBeConsumed.get())
            mWrappedHandler.onSuccess(object);
    }

    @Override
    public void onError(RequestException error)
    {
        if(requestResultsShouldBeConsumed.get())
            mWrappedHandler.onError(error);
    }
}
