/*
 * Android-specific additions to the shared API constants: a JSON factory and an HTTP transport for
 * the Google API client, created once at class load and shared, plus a raw properties resource
 * path and a token lifespan value.
 */
package tacx.android.api;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

import tacx.unified.training.api.ApiConstants;

public final class AndroidApiConstants extends ApiConstants {
  public static final JsonFactory JSON_FACTORY = new AndroidJsonFactory();
  public static final HttpTransport HTTP_TRANSPORT = AndroidHttp.newCompatibleTransport();
  public static final String PROPERTIES_PATH = "res/raw/local.properties";
  public static final int TOKEN_LIFESPAN = 3_430_000;
  private static final String LOG_TAG = "AndroidApiConstants";
}
