/*
 * Holds the PhotonConnectionInfo passed to its constructor and returns it unchanged;
 * StartVideoResult extends it to add video details.
 */
package tacx.unified.training.data.quota;

import tacx.unified.training.live.photon.PhotonConnectionInfo;

public class StartResult {
    private final PhotonConnectionInfo mPhotonConnectionInfo;

    public StartResult(PhotonConnectionInfo photonConnectionInfo) {
        mPhotonConnectionInfo = photonConnectionInfo;
    }

    public PhotonConnectionInfo getPhotonConnectionInfo() {
        return mPhotonConnectionInfo;
    }
}
