/*
 * Wraps an existing Google JSON client request, copying its client, method, URI template, content
 * and response class, so that it can run with custom timeouts and manual redirect handling. The
 * timeout setters only record values, which buildHttpRequest applies when it first builds the
 * request. Timeouts set after that first build are therefore ignored.
 */
package tacx.android.api;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.UriTemplate;

import java.io.IOException;

import tacx.unified.training.api.ApiRequest;

public class AndroidApiRequest<T> extends AbstractGoogleJsonClientRequest<T> implements ApiRequest {
  /**
   * Kept because its fields, not this wrapper's, supply the parameter values when the URL template
   * is expanded.
   */
  private final AbstractGoogleJsonClientRequest<T> mOriginalAbstractGoogleJsonClientRequest;
  private HttpRequest mHttpRequest;
  /**
   * A value of -1 means no timeout was set, and the built request keeps the library's default.
   */
  private int mConnectTimeout = -1;
  private int mReadTimeout = -1;

  public AndroidApiRequest(final AbstractGoogleJsonClientRequest<T> abstractGoogleJsonClientRequest) {
    super(
        abstractGoogleJsonClientRequest.getAbstractGoogleClient(),
        abstractGoogleJsonClientRequest.getRequestMethod(),
        abstractGoogleJsonClientRequest.getUriTemplate(),
        abstractGoogleJsonClientRequest.getJsonContent(),
        abstractGoogleJsonClientRequest.getResponseClass()
    );

    mOriginalAbstractGoogleJsonClientRequest = abstractGoogleJsonClientRequest;

    // Request content is sent without gzip compression.
    setDisableGZipContent(true);
  }

  // The built request is cached, so that after a redirect the same request is executed again
  // with only its URL updated (see updateUrl).
  @Override public HttpRequest buildHttpRequest() throws IOException {
    if (mHttpRequest != null) {
      return mHttpRequest;
    }

    mHttpRequest = super.buildHttpRequest();

    if (mConnectTimeout != -1) {
      mHttpRequest.setConnectTimeout(mConnectTimeout);
    }

    if (mReadTimeout != -1) {
      mHttpRequest.setReadTimeout(mReadTimeout);
    }

    // Disable automatic redirects on the HttpRequest level.
    mHttpRequest.setFollowRedirects(false);

    return mHttpRequest;
  }

  /**
   * Expands the URL template with the parameters of the original request.
   */
  @Override public GenericUrl buildHttpRequestUrl() {
    // The final true appends parameters not used by the template as query parameters. For example,
    // template "users/{id}" with fields id=5 and lang=en gives ".../users/5?lang=en".
    return new GenericUrl(
        UriTemplate.expand(
            getAbstractGoogleClient().getBaseUrl(),
            getUriTemplate(),
            mOriginalAbstractGoogleJsonClientRequest,
            true
        ));
  }

  @Override public HttpResponse executeUnparsed() throws IOException {
    // Executes the cached HttpRequest directly, so a second call after updateUrl reuses the same
    // request with the new URL.
    return buildHttpRequest().execute();
  }

  @Override public void setConnectTimeout(int connectTimeout) {
    this.mConnectTimeout = connectTimeout;
  }

  /**
   * Any previous value for the key is replaced by a single-element list.
   */
  @Override public void setHeader(String key, String value) {
    // the client keeps headers such as Authorization as lists
    getRequestHeaders().set(key, java.util.Collections.singletonList(value));
  }

  @Override public void setReadTimeout(int readTimeout) {
    this.mReadTimeout = readTimeout;
  }

  /**
   * Does nothing until buildHttpRequest has created the cached request.
   */
  void updateUrl(final String localization) {
    if (mHttpRequest != null) {
      mHttpRequest.setUrl(new GenericUrl(localization));
    }
  }

}
