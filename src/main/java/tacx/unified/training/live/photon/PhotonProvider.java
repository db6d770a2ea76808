/*
 * Factory for PhotonWrapper instances; connectionProtocol takes the UDP or TCP byte below.
 */
package tacx.unified.training.live.photon;

public interface PhotonProvider {
    byte UDP = 0x0;
    byte TCP = 0x1;

    PhotonWrapper get(PhotonWrapperListener listener, String photonAppId, String photonAppVersion, byte connectionProtocol);
}
