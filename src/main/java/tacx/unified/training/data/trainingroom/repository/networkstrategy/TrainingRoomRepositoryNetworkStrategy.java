/*
 * Loads training rooms by downloading JSON from the URL the environment manager supplies and
 * passing the text to TrainingRoomJsonParserTask, which then calls the repository callback. The
 * nested downloader callback links the two steps. A download error or an empty body is reported as
 * a failure through the thread manager's runOnMain, while non-empty text goes to the parser.
 */
package tacx.unified.training.data.trainingroom.repository.networkstrategy;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.trainingroom.TrainingRoom;
import tacx.unified.training.data.trainingroom.repository.TrainingRoomRepositoryCallback;
import tacx.unified.training.data.trainingroom.repository.TrainingRoomRepositoryStrategy;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.network.download.NetworkDownloadTask;
import tacx.unified.training.network.download.NetworkDownloader;
import tacx.unified.training.network.download.NetworkDownloaderCallback;

public class TrainingRoomRepositoryNetworkStrategy implements TrainingRoomRepositoryStrategy {

    private static final String UTF_8 = "UTF-8";

    private final NetworkDownloader mDownloader;
    private final EnvironmentManager mEnvironmentManager;
    private final ThreadManager mThreadManager;

    public TrainingRoomRepositoryNetworkStrategy() {
        this(
                TrainingInstanceManager.getInstance().getEnvironmentManager(),
                TrainingInstanceManager.getInstance().getNetworkManager().getDownloader(),
                InstanceManager.threadManager()
        );
    }

    /**
     * Package-visible so the environment manager, downloader and thread manager can be passed in
     * directly instead of being read from the shared instance managers.
     */
    TrainingRoomRepositoryNetworkStrategy(EnvironmentManager environmentManager, NetworkDownloader downloader, ThreadManager threadManager) {
        mEnvironmentManager = environmentManager;
        mDownloader = downloader;
        mThreadManager = threadManager;
    }

    @Override
    public void getTrainingRooms(final TrainingRoomRepositoryCallback callback) {
        String trainingRoomUrl = mEnvironmentManager.getTrainingRoomUrl();

        // With no usable URL, failure is reported at once on the caller's thread, unlike download
        // failures, which are posted through runOnMain.
        if (trainingRoomUrl == null || trainingRoomUrl.isEmpty()) {
            callback.onLoadingFailed();
            return;
        }

        TrainingRoomDownloaderCallback downloaderCallback = new TrainingRoomDownloaderCallback(callback, mThreadManager);
        NetworkDownloadTask task = new NetworkDownloadTask(mDownloader, downloaderCallback, trainingRoomUrl, mThreadManager);
        task.execute();
    }

    @Override
    public void setTrainingRooms(List<TrainingRoom> trainingRooms) {
        // In this strategy the rooms cannot be set.
    }

    private static class TrainingRoomDownloaderCallback implements NetworkDownloaderCallback {
        private final TrainingRoomRepositoryCallback mCallback;
        private final ThreadManager mThreadManager;

        public TrainingRoomDownloaderCallback(TrainingRoomRepositoryCallback callback, ThreadManager threadManager) {
            mCallback = callback;
            mThreadManager = threadManager;
        }

        @Override
        public void onDownloadComplete(byte[] data, Map<String, String> headers) {
           // The body is decoded as UTF-8. A zero-length byte array gives an empty string, which
           // counts as a failure and never starts the parser.
           String jsonString = new String(data, StandardCharsets.UTF_8);

           if (jsonString.isEmpty()) {
               notifyLoadingFailed();
               return;
            }

            // The parser is built with the two-argument constructor, so it uses InstanceManager's
            // thread manager rather than the one held here. It reports success or failure to the
            // repository callback itself.
            TrainingRoomJsonParserTask jsonParserTask = new TrainingRoomJsonParserTask(jsonString, mCallback);
            jsonParserTask.execute();
        }

        @Override
        public void onDownloadError() {
            notifyLoadingFailed();
        }


        private void notifyLoadingFailed() {
            mThreadManager.runOnMain(mCallback::onLoadingFailed);
        }

    }
}
