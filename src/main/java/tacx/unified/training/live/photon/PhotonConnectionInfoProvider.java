/*
 * Contract for a source of Photon connection info: a delegate is set to receive results, and a
 * refresh is then requested.
 */
package tacx.unified.training.live.photon;

public interface PhotonConnectionInfoProvider
{
    void setDelegate(PhotonConnectionInfoProviderDelegate delegate);

    void updatePhotonConnectionInfo();
}
