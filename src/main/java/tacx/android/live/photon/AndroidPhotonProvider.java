/*
 * Supplies Photon wrappers on Android: each get call builds a new AndroidPhotonWrapper from the
 * given listener, app id, app version and connection protocol.
 */
package tacx.android.live.photon;

import tacx.unified.training.live.photon.PhotonProvider;
import tacx.unified.training.live.photon.PhotonWrapper;
import tacx.unified.training.live.photon.PhotonWrapperListener;

public class AndroidPhotonProvider implements PhotonProvider
{
	@Override
	public PhotonWrapper get(PhotonWrapperListener photonWrapperListener,
							 String appId,
							 String appVersion,
							 byte connectionProtocol)
	{
		return new AndroidPhotonWrapper(photonWrapperListener, appId, appVersion, connectionProtocol);
	}
}
