/*
 * Adapts the LoadBalancing client to the PhotonWrapper and PhotonWrapperListener interfaces used
 * by the shared live-training code. Outgoing calls such as connect, createOrJoin, opRaiseEvent and
 * leave go straight to the single LoadBalancing instance, with room options and players translated
 * between the two type families. The client is built with this object as its
 * LoadBalancingListener, so its callbacks land here and are relayed to whichever
 * PhotonWrapperListener is currently set. The listener can be swapped or cleared at any time
 * through setListener, and while it is empty callbacks are dropped.
 */
package tacx.android.live.photon;

import com.evrevio.photon.LoadBalancing;
import com.evrevio.photon.LoadBalancingListener;
import com.evrevio.photon.Player;
import com.evrevio.photon.RoomOptions;

import java.util.Map;

import tacx.unified.training.live.photon.PhotonRoomOptions;
import tacx.unified.training.live.photon.PhotonWrapper;
import tacx.unified.training.live.photon.PhotonWrapperListener;
import tacx.unified.util.functional.Optional;

public class AndroidPhotonWrapper implements LoadBalancingListener, PhotonWrapper
{
	/**
	 * Created once in the constructor and used for the wrapper's whole life; every outgoing
	 * request goes through it.
	 */
	private final LoadBalancing mLoadBalancing;
	/**
	 * Holds the listener that callbacks are relayed to; when empty, callbacks are discarded rather
	 * than queued.
	 */
	private Optional<PhotonWrapperListener> mPhotonWrapperListener;

	AndroidPhotonWrapper(PhotonWrapperListener photonWrapperListener,
						 String appId,
						 String appVersion,
						 byte connectionProtocol)
	{
		// Passing this registers the wrapper as the client's listener, so the relay methods below
		// receive its callbacks.
		mLoadBalancing = new LoadBalancing(this, appId, appVersion, connectionProtocol);
		mPhotonWrapperListener = Optional.of(photonWrapperListener);
	}

	@Override
	public void setListener(PhotonWrapperListener photonWrapperListener)
	{
		// A null argument clears the listener; each relay method checks for presence, so later
		// callbacks are silently ignored until a new listener is set.
		mPhotonWrapperListener = photonWrapperListener == null ? Optional.empty() : Optional.of(photonWrapperListener);
	}

	@Override
	public void customEventAction(int playerNr, byte eventCode, Map eventContent)
	{
		// Like every relay method here, the arguments are passed through unchanged, including the
		// raw Map content.
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.customEventAction(playerNr, eventCode, eventContent));
	}

	@Override
	public void createRoomReturn(int localPlayerNr, Map gameProperties, int errorCode, String errorString)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.createRoomReturn(localPlayerNr, gameProperties, errorCode, errorString));
	}

	@Override
	public void joinRoomReturn(int localPlayerNr, Map gameProperties, int errorCode, String errorString)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.joinRoomReturn(localPlayerNr, gameProperties, errorCode, errorString));
	}

	@Override
	public void joinOrCreateRoomReturn(int localPlayerNr, Map gameProperties, int errorCode, String errorString)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.joinOrCreateRoomReturn(localPlayerNr, gameProperties, errorCode, errorString));
	}

	@Override
	public void joinRoomEventAction(int playerNr, Player player)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener ->
		{
			// The library Player is copied into the shared Player type by number, name, user id
			// and custom properties, so listeners never see library classes; the copy is only made
			// when a listener is present.
			tacx.unified.training.live.photon.Player convertedPlayer = new tacx.unified.training.live.photon.Player(player.getNumber(),
																													player.getName(),
																													player.getUserId(),
																													player.getCustomProperties());
			photonWrapperListener.joinRoomEventAction(playerNr, convertedPlayer);
		});
	}

	@Override
	public void leaveRoomEventAction(int playerNr, boolean isInactive)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.leaveRoomEventAction(playerNr, isInactive));
	}

	@Override
	public void connectionErrorReturn(int errorCode)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.connectionErrorReturn(errorCode));
	}

	@Override
	public void clientErrorReturn(int errorCode)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.clientErrorReturn(errorCode));
	}

	@Override
	public void warningReturn(int warningCode)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.warningReturn(warningCode));
	}

	@Override
	public void serverErrorReturn(int errorCode)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.serverErrorReturn(errorCode));
	}

	@Override
	public void disconnectReturn()
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.disconnectReturn());
	}

	@Override
	public void connectReturn(int errorCode, String errorString)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.connectReturn(errorCode, errorString));
	}

	@Override
	public void leaveRoomReturn(int errorCode, String errorString)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.leaveRoomReturn(errorCode, errorString));
	}

	@Override
	public void onAvailableRegions()
	{
		mPhotonWrapperListener.ifPresent(PhotonWrapperListener::onAvailableRegions);
	}

	@Override
	public void onCustomAuthenticationIntermediateStep(Map<String, Object> authParameters)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.onCustomAuthenticationIntermediateStep(authParameters));
	}

	@Override
	public void debugReturn(String debugMessage)
	{
		mPhotonWrapperListener.ifPresent(photonWrapperListener -> photonWrapperListener.debugReturn(debugMessage));
	}

	@Override
	public void connectServer(String userId, String userName, String serverAddress, String token)
	{
		// connectServer targets a given server address, whereas connect below goes through a name
		// server; both pass the same user id, name and token.
		mLoadBalancing.connectServer(userId, userName, serverAddress,token);
	}

	@Override
	public void connect(String userId, String userName, String nameServer, String token)
	{
		mLoadBalancing.connect(userId, userName, nameServer, token);
	}

	@Override
	public void disconnect()
	{
		mLoadBalancing.disconnect();
	}

	@Override
	public void join(String roomName)
	{
		// The second argument is fixed to false for every join made through this wrapper.
		mLoadBalancing.joinRoom(roomName, false);
	}

	@Override
	public void createOrJoin(String roomName, PhotonRoomOptions photonRoomOptions)
	{
		// Each PhotonRoomOptions value is passed positionally to the library RoomOptions
		// constructor, so the argument order here must match that constructor's parameter order.
		mLoadBalancing.joinOrCreateRoom(roomName,
										new RoomOptions(photonRoomOptions.isVisible(),
														photonRoomOptions.isOpen(),
														photonRoomOptions.getMaxPlayers(),
														photonRoomOptions.getCustomRoomProperties(),
														photonRoomOptions.getPropsListedInLobby(),
														photonRoomOptions.getPlayerTtl(),
														photonRoomOptions.getEmptyRoomTtl(),
														photonRoomOptions.isSuppressRoomEvents(),
														photonRoomOptions.getPlugins(),
														photonRoomOptions.isPublishUserID()));
	}

	@Override
	public void leave()
	{
		mLoadBalancing.leave();
	}

	@Override
	public void service()
	{
		mLoadBalancing.service();
	}

	@Override
	public void reconnectAndRejoin()
	{
		mLoadBalancing.reconnectAndRejoin();
	}

	@Override
	public void opRaiseEvent(boolean isReliableDelivery, Map data, byte eventCode)
	{
		mLoadBalancing.opRaiseEvent(isReliableDelivery, data, eventCode);
	}

	@Override
	public void addCustomProperties(Map customProperties)
	{
		mLoadBalancing.addCustomProperties(customProperties);
	}

	@Override
	public tacx.unified.training.live.photon.Player[] getPlayersInRoom()
	{
		Player[] playersInRoom = mLoadBalancing.getPlayersInRoom();

		// The result array has the same length and order as the client's array; an empty room
		// yields an empty array.
		tacx.unified.training.live.photon.Player[] players = new tacx.unified.training.live.photon.Player[playersInRoom.length];

		for (int i = 0; i < playersInRoom.length; i++)
		{
			Player player = playersInRoom[i];
			players[i] = new tacx.unified.training.live.photon.Player(player.getNumber(),
																	  player.getName(),
																	  player.getUserId(),
																	  player.getCustomProperties());
		}

		return players;
	}

	@Override
	public tacx.unified.training.live.photon.Player getPlayer(int playerNumber)
	{
		// Looks the player up by number in the client and converts it the same way as
		// getPlayersInRoom.
		Player playerInRoom = mLoadBalancing.getPlayer(playerNumber);
		return new tacx.unified.training.live.photon.Player(playerInRoom.getNumber(),
															playerInRoom.getName(),
															playerInRoom.getUserId(),
															playerInRoom.getCustomProperties());
	}

	@Override
	public void selectRegion(String region)
	{
		mLoadBalancing.selectRegion(region);
	}
}
