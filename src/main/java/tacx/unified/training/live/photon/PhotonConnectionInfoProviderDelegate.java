/*
 * Receives the result of a connection info request: either the new info or a failure signal with
 * no details.
 */
package tacx.unified.training.live.photon;

public interface PhotonConnectionInfoProviderDelegate
{
    void onPhotonConnectionInfoUpdated(PhotonConnectionInfo photonConnectionInfo);

    void onPhotonConnectionInfoUpdateFailed();
}
