/*
 * Loads training rooms from a memory strategy first and falls back to a network strategy, storing
 * network results back into memory. requestTrainingRooms sets a running flag and queries memory. A
 * memory success is passed straight to the listener, and a memory failure starts a network
 * request. A network success is cached and then passed on, and a network failure is reported as a
 * failure. Both outcomes clear the flag, and any request made while the flag is set is ignored.
 * The two inner callbacks reach the repository through getOwner and do nothing when it returns
 * null.
 */
package tacx.unified.training.data.trainingroom.repository;

import java.util.List;

import tacx.unified.training.data.trainingroom.TrainingRoom;
import tacx.unified.training.data.trainingroom.repository.memorystrategy.TrainingRoomRepositoryMemoryStrategy;
import tacx.unified.training.data.trainingroom.repository.networkstrategy.TrainingRoomRepositoryNetworkStrategy;
import tacx.unified.ui.base.BaseInnerClass;

public class TrainingRoomRepositoryImpl
              implements TrainingRoomRepository
{

    //region Attributes
    private static TrainingRoomRepositoryImpl mInstance;

    /**
     * Both callbacks are created once per repository and reused for every request, so the
     * strategies always report back to this instance.
     */
    private final TrainingRoomRepositoryCallback mMemoryCallback;
    private final TrainingRoomRepositoryCallback mNetworkCallback;

    private final TrainingRoomRepositoryStrategy mMemoryStrategy;
    private final TrainingRoomRepositoryStrategy mNetworkStrategy;

    /**
     * This is true from the start of a request until notifyLoaded or notifyFailed runs.
     */
    private boolean mIsRunning;

    /**
     * This may be null. Results are then dropped, but the running flag is still cleared.
     */
    private TrainingRoomRepositoryCallback mCallback;
    //endregion //Attributes


    public static TrainingRoomRepositoryImpl getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new TrainingRoomRepositoryImpl();
        }
        return mInstance;
    }

    //region Constructor
    public TrainingRoomRepositoryImpl(final TrainingRoomRepositoryStrategy memoryStrategy,
                                      final TrainingRoomRepositoryStrategy networkStrategy)
    {
        mMemoryCallback = new MemoryCallback(this);
        mNetworkCallback = new NetworkCallback(this);
        mMemoryStrategy = memoryStrategy;
        mNetworkStrategy = networkStrategy;
    }


    public TrainingRoomRepositoryImpl()
    {
        // The default wiring uses concrete memory and network strategies.
        this(new TrainingRoomRepositoryMemoryStrategy(), new TrainingRoomRepositoryNetworkStrategy());
    }
    //endregion //Constructor


    //region TrainingRoomRepository implementation
    @Override
    public void setCallback(final TrainingRoomRepositoryCallback callback)
    {
        mCallback = callback;
    }

    @Override
    public void requestTrainingRooms()
    {
        // If a second call comes before the first finishes, it returns at once. The listener gets
        // one result, and the second call is not queued.
        if(mIsRunning)
        {
            // The previous call is still running, don't change anything!
            return;
        }
        mIsRunning = true;
        // Every request starts with the memory lookup. The network is reached only through
        // MemoryCallback.onLoadingFailed.
        mMemoryStrategy.getTrainingRooms(mMemoryCallback);
    }
    //endregion //TrainingRoomRepository implementation

    //region Private methods
    private void notifyLoaded(final List<TrainingRoom> rooms)
    {
        // The flag is cleared before the listener runs, so a listener that calls
        // requestTrainingRooms from inside onRoomsLoaded starts a new request instead of being
        // ignored.
        mIsRunning = false;
        if(mCallback != null)
        {
            mCallback.onRoomsLoaded(rooms);
        }
    }

    private void notifyFailed()
    {
        // The flag is cleared first here too, so the listener can retry straight away from
        // onLoadingFailed.
        mIsRunning = false;
        if(mCallback != null)
        {
            mCallback.onLoadingFailed();
        }
    }
    //endregion //Private methods


    //region Inner Classes
    private static class MemoryCallback
                  extends BaseInnerClass<TrainingRoomRepositoryImpl>
                  implements TrainingRoomRepositoryCallback
    {

        //region Constructor
        MemoryCallback(final TrainingRoomRepositoryImpl owner)
        {
            super(owner);
        }
        //endregion //Constructor

        //region TrainingRoomRepositoryCallback implementation
        @Override
        public void onRoomsLoaded(final List<TrainingRoom> rooms)
        {
            // If getOwner returns null, the result is dropped and nothing is notified.
            final TrainingRoomRepositoryImpl owner = getOwner();

            if(owner != null)
            {
                owner.notifyLoaded(rooms);
            }
        }

        @Override
        public void onLoadingFailed()
        {
            // When memory cannot supply rooms, the request moves on to the network.
            final TrainingRoomRepositoryImpl owner = getOwner();

            if(owner == null)
            {
                return;
            }

            // The network callback is passed so that a network success is written back into the
            // memory strategy before the listener is told.
            owner.mNetworkStrategy.getTrainingRooms(owner.mNetworkCallback);
        }
        //endregion //TrainingRoomRepositoryCallback implementation

    }//class MemoryCallback

    private static class NetworkCallback
                  extends BaseInnerClass<TrainingRoomRepositoryImpl>
                  implements TrainingRoomRepositoryCallback
    {

        //region Constructor
        NetworkCallback(final TrainingRoomRepositoryImpl owner)
        {
            super(owner);
        }
        //endregion //Constructor

        //region TrainingRoomRepositoryCallback implementation
        @Override
        public void onRoomsLoaded(final List<TrainingRoom> rooms)
        {
            // If the owner is gone, the rooms are neither cached nor reported.
            final TrainingRoomRepositoryImpl owner = getOwner();

            if(owner == null)
            {
                return;
            }

            // Store the rooms in cache and notify
            owner.mMemoryStrategy.setTrainingRooms(rooms);

            // After caching notify the owner
            owner.notifyLoaded(rooms);
        }

        @Override
        public void onLoadingFailed()
        {
            // A network failure ends the request, because there is no further fallback after the
            // network.
            final TrainingRoomRepositoryImpl owner = getOwner();

            if(owner != null)
            {
                // Notify the owner
                owner.notifyFailed();
            }
        }
        //endregion //TrainingRoomRepositoryCallback implementation

    }//class NetworkCallback
    //endregion //Inner Classes

}//class TrainingRoomRepositoryImpl
