package com.dsi.ant.channel;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.dsi.ant.channel.ipc.IAntChannelCommunicator;
import com.dsi.ant.channel.ipc.IAntChannelProviderCommunicator;
import com.dsi.ant.channel.ipc.aidl.AntChannelProviderCommunicatorAidl;

/**
 * This class allows a service to manage communication with a Channel Provider.
 */
public final class AntChannelProvider
{
   /**
    * Intent action indicating that the state of a Channel Provider has changed.
    * 
    * <p>Input: {@link #NEW_CHANNELS_AVAILABLE} and/or {@link #NUM_CHANNELS_AVAILABLE} Extras.
    */
   public static final String ACTION_CHANNEL_PROVIDER_STATE_CHANGED = "com.dsi.ant.intent.action.CHANNEL_PROVIDER_STATE_CHANGED";
   /**
    * Intent extra indicating that new channels have become available.
    * 
    * <p>Output: Nestled in {@link #ACTION_CHANNEL_PROVIDER_STATE_CHANGED} Intent Extras.
    */
   public static final String NEW_CHANNELS_AVAILABLE = "com.dsi.ant.intent.extra.CHANNEL_PROVIDER_NEW_CHANNELS_AVAILABLE";
   /**
    * Intent extra holding the current number of channels available.
    * 
    * <p>Output: Nestled in {@link #ACTION_CHANNEL_PROVIDER_STATE_CHANGED} Intent Extras.
    */
   public static final String NUM_CHANNELS_AVAILABLE = "com.dsi.ant.intent.extra.CHANNEL_PROVIDER_NUM_CHANNELS_AVAILABLE";

   /**
    * All calls go through this communicator to the remote provider, so each one can throw
    * RemoteException.
    */
   private final IAntChannelProviderCommunicator mAntChannelProvider;
   
   /**
    * Gets an instance of an {@link AntChannelProvider}.
    * 
    * @param binder Binder of the Channel Provider service.
    */
   public AntChannelProvider(IBinder binder)
   {
      mAntChannelProvider = new AntChannelProviderCommunicatorAidl(binder);
   }
   
   /**
    * Attempts to acquire a channel provided by this Channel Provider
    * and assign it to the specified predefined network.
    * 
    * @param context Context of the application acquiring the channel.
    * @param predefinedNetwork Predefined network to assign to the channel.
    * @return The AntChannel object
    * @throws ChannelNotAvailableException if the ANT Channel is not available
    * @throws RemoteException if the remote interface fails
    */
   public AntChannel acquireChannel(Context context, PredefinedNetwork predefinedNetwork) throws ChannelNotAvailableException, RemoteException
   {
      // Null capabilities means no channel or session requirements.
      return acquireChannel(context, predefinedNetwork, null, null);
   }
   
   /**
    * Attempts to acquire a channel provided by this Channel Provider
    * and assign it to the specified predefined network, with the required capabilities.
    * 
    * @param context Context of the application acquiring the channel.
    * @param predefinedNetwork Predefined network to assign to the channel.
    * @param requiredCapabilities The required capabilities of the desired Channel.
    * @return The AntChannel object
    * @throws ChannelNotAvailableException if the ANT Channel is not available
    * @throws RemoteException if the remote interface fails
    */
   public AntChannel acquireChannel(Context context, PredefinedNetwork predefinedNetwork, Capabilities requiredCapabilities) throws ChannelNotAvailableException, RemoteException
   {
      return acquireChannel(context, predefinedNetwork, requiredCapabilities, null);
   }
   
   /**
    * Attempts to acquire a channel provided by this Channel Provider
    * and assign it to the specified predefined network, with the required channel
    * and session capabilities.
    * 
    * @param context Context of the application acquiring the channel.
    * @param predefinedNetwork Predefined network to assign to the channel.
    * @param requiredCapabilities The required capabilities of the desired Channel.
    * @param requiredSessionCapabilities The required capabilities of the desired session.
    * @return The AntChannel object
    * @throws ChannelNotAvailableException if the ANT Channel is not available
    * @throws RemoteException if the remote interface fails
    * @throws IllegalArgumentException if the predefined network is {@link PredefinedNetwork#INVALID}
    */
   public AntChannel acquireChannel(Context context, PredefinedNetwork predefinedNetwork, Capabilities requiredCapabilities, Capabilities requiredSessionCapabilities) throws ChannelNotAvailableException, RemoteException
   {
      // INVALID is rejected here, before any remote call, so the provider never receives it.
      if (PredefinedNetwork.INVALID == predefinedNetwork)
      {
         throw new IllegalArgumentException("Invalid predefined network requested");
      }

      // This bundle is an out-parameter. When acquisition fails, the provider stores the failure
      // under the "error" key.
      Bundle bundle = new Bundle();
      IAntChannelCommunicator antChannelCommunicator = mAntChannelProvider.acquireChannel(predefinedNetwork.getRawValue(), requiredCapabilities,
                                                                                          requiredSessionCapabilities, bundle);
      // A null communicator is the provider's way of saying no channel was granted. The reason is
      // then read from the bundle.
      if (null == antChannelCommunicator)
      {
         // The provider reports the failure reason through the bundle
         bundle.setClassLoader(ChannelNotAvailableException.class.getClassLoader());
         // This read must come after the class loader is set, so the parceled
         // ChannelNotAvailableException can be resolved while unmarshalling.
         final ChannelNotAvailableException channelNotAvailableException = bundle.getParcelable("error");
         throw channelNotAvailableException; 
      }
      else
      {
         // Each successful acquisition wraps its own communicator in a new AntChannel.
         return new AntChannel(antChannelCommunicator);
      }
   }


   /**
    * Returns the number of free channels that this Channel Provider supports
    * with the given capabilities.
    * 
    * @param requiredCapabilities The requirements desired from the Channel.
    * @return The number of channels
    * @throws RemoteException if the remote interface fails
    */
   public int getNumChannelsAvailable(Capabilities requiredCapabilities) throws RemoteException
   {
      // Null capabilities counts every free channel. See the no-argument overload.
      return mAntChannelProvider.getNumChannelsAvailable(requiredCapabilities);
   }
   
   /**
    * Returns the number of free channels that this Channel Provider supports,
    * without capability requirements.
    * 
    * @return The number of channels
    * @throws RemoteException if the remote interface fails
    */
   public int getNumChannelsAvailable() throws RemoteException
   {
      // Delegates with null, meaning no capability filter.
      return getNumChannelsAvailable(null);
   }
}
