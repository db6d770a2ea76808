/*
 * Exposes the three request settings ApiRequestInitializer applies: connect timeout, read timeout
 * and headers.
 */
package tacx.unified.training.api;

public interface ApiRequest {
    void setConnectTimeout(int timeout);
    void setHeader(String name, String value);
    void setReadTimeout(int timeout);
}
