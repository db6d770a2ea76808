package tacx.android.api;

import android.util.Log;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.HttpStatusCodes;

import java.io.IOException;
import java.util.regex.Pattern;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.ApiRequestInitializer;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.environment.EnvironmentManager;

/**
 * Base superclass for all our endpoints. It wraps the instance of an Google AbstractGoogleJsonClient and it exposes a nice api to execute any
 * operation agains this client. It handles exceptions and provides a clean <b>Executor pattern</b>. Executors are used to wrap operations,
 * those can get executed against the underlying client, it even handles network exceptions.
 *
 * @param <C> Instance of AbstractGoogleJsonClient
 */
@SuppressWarnings("unused") public abstract class Endpoint<C extends AbstractGoogleJsonClient> {

  public final C mJsonClient;
  protected final EnvironmentManager mEnvironmentManager;
  /**
   * Because matches() is used, the whole message must fit, for example "User with gID ID 'x' does
   * not exist!".
   */
  private static final Pattern GOOGLE_FACEBOOK_INVALID_REGEX = Pattern.compile("User with (gID|fbID) ID '.*' does not exist!");

  private final String mLogTag = getClass().getSimpleName();

  private final ThreadManager mThreadManager;

  /**
   * Basic constructor that needs an instance of AbstractGoogleJsonClient and EnvironmentManager
   *
   * @param jsonClient         Client wrapped
   * @param environmentManager EnvironmentManager
   */
  public Endpoint(final C jsonClient, final EnvironmentManager environmentManager) {
    // The thread manager is taken from InstanceManager at construction time.
    this(jsonClient, environmentManager, InstanceManager.threadManager());
  }

  private Endpoint(final C jsonClient, final EnvironmentManager environmentManager, ThreadManager threadManager) {
    this.mJsonClient = jsonClient;
    this.mEnvironmentManager = environmentManager;
    this.mThreadManager = threadManager;
  }

  /**
   * Heart of this class it is responsible for executing a network operation and notifying callback whenever a result is received. It executes
   * network operations in the background and notifies the callback on the main thread. On a redirect to the same scheme, host and port
   * the same request is executed again with the new URL, up to the number of retries allowed by the request.
   *
   * @param future Wrapped network operation
   * @param callback Notified with the parsed result on success, or with the error on failure.
   */
  protected <R, H> void execute(final EndpointExecutor<R, H> future, final FutureCallback<H, RequestException> callback) {
    // The whole loop, including redirect retries, runs inside one network operation. Callbacks are
    // posted to the main thread.
    mThreadManager.runNetworkOperation(() -> {

      boolean retry;
      int redirects = 0;
      // Created once and reused across redirects, so updateUrl changes the same cached HttpRequest
      // that the next execute() sends.
      AndroidApiRequest<R> request = null;
      do {
        retry = false;

        try {
          if (request == null) {
            request = (AndroidApiRequest<R>) future.getRequest();
          }

          // Redirects are not followed automatically, so a 3xx response arrives here as an
          // HttpResponseException.
          final H res = future.parseResult(request.execute());
          mThreadManager.runOnMain(() -> callback.onSuccess(res));
        } catch (Exception e) {

          // The redirect limit is the request's number of retries. With 10 retries, 10 redirects
          // are followed and the 11th is reported as an error. If getRequest failed, request is
          // null, the limit is 0 and the error is reported at once.
          if (e instanceof HttpResponseException && redirects < maxRedirects(request)) {
            retry = handleRedirect(request, (HttpResponseException) e);
            if (retry) {
              redirects++;
            }
          }

          // Each execute ends in exactly one callback. A failure in parseResult also lands here as
          // onError.
          if (!retry) {
            final RequestException error = future.parseError(e);

            mThreadManager.runOnMain(() -> callback.onError(error));
          }
        }
      } while (retry);
    });
  }

  /**
   * Helper method, that can parse an Exception and normalize it to one of the exception handles by the API.
   *
   * @param exception source Exception
   */
  private RequestException checkIOException(final Exception exception) {
    // Every exception is logged, including those a subclass maps.
    Log.e(mLogTag, "Exception thrown when calling API method", exception);

    if (exception instanceof GoogleJsonResponseException) {
      GoogleJsonResponseException ex = (GoogleJsonResponseException) exception;
      String details = null;
      if (ex.getDetails() != null) {
        details = ex.getDetails().getMessage();
      }

      // The checks run in order: 412, then 400 with an invalid-account message (mapped to -2),
      // then 401, then the subclass hook. The codes -1 and -2 are local values, not HTTP statuses.
      if (ex.getStatusCode() == 412) {
        String message = details != null ? details : mLogTag + ": Unexpected precondition failed!";
        return new RequestException(412, message);
      } else if (ex.getStatusCode() == 400 && details != null && isInvalidAccount(details)) {
        return new RequestException(-2, details);
      } else if (ex.getStatusCode() == 401) {
        String message = details != null ? details : mLogTag + ": Not authorized!";
        return new RequestException(401, message);
      } else {
        // If the hook returns null, execution continues to the HttpResponseException check below,
        // because GoogleJsonResponseException is a subclass of it.
        RequestException error = checkGoogleJsonResponseException((GoogleJsonResponseException) exception, details);
        if (error != null) {
          return error;
        }
      }
    }

    if (exception instanceof HttpResponseException) {
      final RequestException error = checkHttpResponseException((HttpResponseException) exception);

      if (error != null) {
        return error;
      }
    }

    // The fallback code. The message can be null.
    return new RequestException(-1, exception.getLocalizedMessage());
  }

  private boolean handleRedirect(final AndroidApiRequest request, final HttpResponseException e) {
    final int statusCode = e.getStatusCode();

    // Retried only for a redirect status that carries a Location header.
    if (request != null && HttpStatusCodes.isRedirect(statusCode)) {
      final String location = e.getHeaders().getLocation();
      if (location == null) {
        return false;
      }

      try {
        final GenericUrl current = request.buildHttpRequest().getUrl();
        final GenericUrl target = new GenericUrl(current.toURL(location));
        if (!current.getScheme().equalsIgnoreCase(target.getScheme())
            || !current.getHost().equalsIgnoreCase(target.getHost())
            || current.getPort() != target.getPort()) {
          return false;
        }
        request.updateUrl(target.build());
      } catch (IOException | IllegalArgumentException ex) {
        return false;
      }

      return true;
    }

    return false;
  }

  /**
   * Building here returns the request already cached by execute(). A build failure allows no
   * redirects.
   */
  private static int maxRedirects(final AndroidApiRequest request) {
    if (request == null) {
      return 0;
    }
    try {
      final HttpRequest httpRequest = request.buildHttpRequest();
      return httpRequest.getNumberOfRetries();
    } catch (IOException e) {
      return 0;
    }
  }

  private boolean isInvalidAccount(final String originalError) {
    // Matches the exact token text, or the missing-user message for either ID type.
    return "Token validation failed!".equals(originalError) || GOOGLE_FACEBOOK_INVALID_REGEX.matcher(originalError).matches();
  }

  /**
   * Subclass can override this method for selectively overriding certain exception test by itself.
   *
   * @param exception     Exception thrown
   * @param originalError Error message text
   */
  @SuppressWarnings("WeakerAccess") protected RequestException checkGoogleJsonResponseException(
    final GoogleJsonResponseException exception,
    final String originalError
  ) {
    return null;
  }

  /**
   * Subclass can override this method for selectively overriding certain exception test by itself.
   *
   * @param exception Exception thrown
   */
  protected RequestException checkHttpResponseException(final HttpResponseException exception) {
    return null;
  }

  /**
   * Implement this one if the result type equals the response type, so no additional parsing step is needed.
   *
   * @param <R> Response type
   */
  @SuppressWarnings("WeakerAccess") public abstract class EqualEndpointExecutor<R> extends EndpointExecutor<R, R> {

    protected EqualEndpointExecutor(final EnvironmentManager environmentManager) {
      super(environmentManager);
    }

    /**
     * Returns the response unchanged.
     */
    @Override protected R parseResult(final R result) {
      return result;
    }
  }

  /**
   * Base class for a network operation. It provides the request to execute and a parseResult method that transforms the result.
   *
   * @param <R> Response type
   */
  @SuppressWarnings("WeakerAccess") public abstract class EndpointExecutor<R, H> extends ApiRequestInitializer {
    /**
     * One network operation. getRequest supplies the request, and execute() calls it once per run.
     */
    protected EndpointExecutor(final EnvironmentManager environmentManager) {
      super(environmentManager);
    }

    /**
     * It should build the request to execute against the client.
     *
     * @return Request to execute
     * @throws Exception Should throw exception
     */
    protected abstract AbstractGoogleJsonClientRequest<R> getRequest() throws Exception;

    /**
     * Any implementation needing complex logic should implement this method
     *
     * @param result Network result
     * @return Result of the process
     */
    protected abstract H parseResult(R result);

    /**
     * Parse the resulting exception.
     *
     * @param ioException Exception instance
     * @return Request exception.
     */
    protected RequestException parseError(final Exception ioException) {
      // The default mapping, done by the enclosing Endpoint. Because of that this inner class
      // needs an Endpoint instance.
      return checkIOException(ioException);
    }
  }
}
