/*
 * Adapts two kinds of generated Swagger clients, an OkHttp-based ApiClient and a Volley-based
 * ApiInvoker, to the shared ApiRequest interface. Subclasses pass their client and an optional
 * access token to the inherited initialize, which then configures the client through the adapter.
 * ApiCallbackImpl connects a generated client's asynchronous callback to a FutureCallback. It
 * converts each response with a Mapper and turns each failure into a RequestException.
 */
package tacx.android.api;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.ApiInvoker;

import java.util.List;
import java.util.Map;

import tacx.unified.training.api.ApiRequest;
import tacx.unified.training.api.ApiRequestInitializer;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.util.functional.Optional;

public abstract class AndroidSwaggerEndpoint extends ApiRequestInitializer {
  public AndroidSwaggerEndpoint(final EnvironmentManager environmentManager) {
    super(environmentManager);
  }

  /**
   * Wraps the client in an adapter and passes it, together with the token, to the inherited
   * initialize.
   */
  protected void initializeOkHttp(final ApiClient apiClient, final Optional<String> accessToken) {
    initialize(new ApiRequestOkHttpImpl(apiClient), accessToken);
  }

  protected void initializeVolley(final ApiInvoker apiInvoker, final Optional<String> accessToken) {
    initialize(new ApiRequestVolleyImpl(apiInvoker), accessToken);
  }

  static class ApiRequestOkHttpImpl implements ApiRequest {
    private final ApiClient mApiClient;

    ApiRequestOkHttpImpl(final ApiClient apiClient) {
      mApiClient = apiClient;
    }

    @Override public void setConnectTimeout(final int value) {
      mApiClient.setConnectTimeout(value);
    }

    /**
     * Added as a default header on the client, so it applies to every later call made through that
     * client.
     */
    @Override public void setHeader(final String key, final String value) {
      mApiClient.addDefaultHeader(key, value);
    }

    @Override public void setReadTimeout(final int value) {
      mApiClient.setReadTimeout(value);
    }
  }

  static class ApiRequestVolleyImpl implements ApiRequest {
    private final ApiInvoker mApiInvoker;

    ApiRequestVolleyImpl(final ApiInvoker apiInvoker) {
      mApiInvoker = apiInvoker;
    }

    @Override public void setConnectTimeout(final int value) {
      mApiInvoker.setConnectionTimeout(value);
    }

    /**
     * Headers become default headers on the invoker, so they persist across later requests made
     * through it.
     */
    @Override public void setHeader(final String key, final String value) {
      mApiInvoker.addDefaultHeader(key, value);
    }

    @Override public void setReadTimeout(final int value) {
    }
  }

  /**
   * Implementation of ApiCallback that maps the response with a Mapper and notifies a handler.
   *
   * @param <R> Response POJO
   * @param <O> Output model
   */
  public static class ApiCallbackImpl<R, O> implements ApiCallback<R> {
    /**
     * Receives either the mapped result or a RequestException for each completed call.
     */
    private final FutureCallback<O, RequestException> mHandler;
    private final Mapper<R, O> mMapper;

    public ApiCallbackImpl(final FutureCallback<O, RequestException> handler, final Mapper<R, O> mapper) {
      mHandler = handler;
      mMapper = mapper;
    }

    @Override public void onFailure(
      final ApiException e,
      final int statusCode,
      final Map<String, List<String>> responseHeaders
    ) {
      // The HTTP status code and the exception message are carried into the RequestException,
      // while the response headers are not used.
      mHandler.onError(new RequestException(statusCode, e.getMessage()));
    }

    @Override public void onSuccess(final R result, final int statusCode, final Map<String, List<String>> responseHeaders) {
      // Only the mapped result reaches the handler; the status code and headers are dropped on
      // success.
      mHandler.onSuccess(mMapper.map(result));
    }

    @Override public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {

    }

    @Override public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {

    }
  }

  /**
   * Has a single method, so a lambda or method reference can supply the conversion from response
   * type to output model.
   */
  public interface Mapper<R,O> {
    O map(R from);
  }
}
