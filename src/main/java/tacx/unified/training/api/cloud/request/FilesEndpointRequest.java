/*
 * Handle for an outstanding files request whose only operation is cancel.
 */
package tacx.unified.training.api.cloud.request;

public interface FilesEndpointRequest {

    void cancel();
}
