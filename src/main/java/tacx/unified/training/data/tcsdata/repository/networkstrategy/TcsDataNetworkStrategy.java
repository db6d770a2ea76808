/*
 * Fetches TCS data over the network through a FileManager. A score request downloads the
 * harmonized training file type, and every other request downloads the plain training type. A
 * private callback reads the type from each downloaded file's metadata. Course and score files
 * name another file, which is downloaded as TRAINING with the same callback, so the chain goes on
 * until a training file ends it with success. Any other type, a missing reference or a download
 * error reports failure. Every report uses the id and type of the first request.
 */
package tacx.unified.training.data.tcsdata.repository.networkstrategy;

import tacx.unified.base.TrainingFile;
import tacx.unified.training.data.file.FileType;
import tacx.unified.training.data.file.Metadata;
import tacx.unified.training.data.tcsdata.repository.BaseTcsDataRepositoryStrategy;
import tacx.unified.training.data.tcsdata.repository.TcsDataRepositoryStrategyCallback;
import tacx.unified.training.files.FileManager;
import tacx.unified.training.files.FileManagerCallback;

public class TcsDataNetworkStrategy
              extends BaseTcsDataRepositoryStrategy
{

    //region Attributes
    private final FileManager mFileManager;
    //endregion //Attributes


    //region Constructor
    public TcsDataNetworkStrategy(final FileManager fileManager)
    {
        mFileManager = fileManager;
    }
    //endregion //Constructor


    //region BaseTcsDataRepositoryStrategy implementation
    @Override
    public void requestTcsData(final String id,
                               final TrainingFile type,
                               final TcsDataRepositoryStrategyCallback listener)
    {
        // Only SCORE maps to TRAINING_HARMONIZED, and every other value maps to TRAINING. The type
        // must not be null, because equals is called on it.
        mFileManager.downloadFile(new FileCallback(mFileManager, listener, id, type),
                                  type.equals(TrainingFile.SCORE) ? FileType.TRAINING_HARMONIZED : FileType.TRAINING,
                                  id);
    }
    //endregion //BaseTcsDataRepositoryStrategy implementation


    //region Inner classes
    private static class FileCallback
                  implements FileManagerCallback
    {

        /**
         * This is kept so that chained downloads go through the same manager as the first one.
         */
        private final FileManager                         mFileManager;
        private final TcsDataRepositoryStrategyCallback mStrategyCallback;
        /**
         * This is the id of the first request. It is reported unchanged even after the callback
         * has moved on to a referenced file with another id.
         */
        private final String                              mUuid;
        private final TrainingFile                        mTrainingFile;

        //region Constructor
        FileCallback(final FileManager fileManager,
                     final TcsDataRepositoryStrategyCallback callback,
                     final String uuid,
                     final TrainingFile type)
        {
            mFileManager = fileManager;
            mStrategyCallback = callback;
            mUuid = uuid;
            mTrainingFile = type;
        }
        //endregion //Constructor

        //region FileManagerCallback implementation
        @Override
        public void onFileDownloadComplete(final Metadata metadata)
        {
            // Whatever the chain has reached, the next step depends only on the type that the
            // downloaded file's metadata reports.
            switch (TrainingFile.getTypeExtension(metadata.getType()))
            {
                case COURSE:
                    handleCourseFile(metadata);
                    break;
                // For example, a score file whose forCourse value is set leads to a second
                // download of that id as TRAINING, and this method then runs again with the new
                // file's metadata.
                case SCORE:
                    handleScoreFile(metadata);
                    break;
                case TRAINING:
                    // Success ends the chain. The third argument is always null, so the downloaded
                    // metadata is not passed on to the listener.
                    mStrategyCallback.onTcsDataLoaded(mUuid, mTrainingFile, null);
                    break;
                default:
                    // A type outside the three handled cases ends the chain with a failure.
                    mStrategyCallback.onTcsDataLoadFailed(mUuid, mTrainingFile);
                    break;
            }
        }

        /**
         * An error at any step of a chain, including a chained download, fails the first request.
         */
        @Override
        public void onFileDownloadError()
        {
            mStrategyCallback.onTcsDataLoadFailed(mUuid, mTrainingFile);
        }
        //endregion //FileManagerCallback implementation

        //region Private methods
        private void handleCourseFile(final Metadata metadata)
        {
            // A course file has to name its training file. A null reference is treated as bad
            // metadata.
            final String forTraining = metadata.getForTraining();
            if(forTraining != null)
            {
                // Chain download to training file
                mFileManager.downloadFile(this, FileType.TRAINING, forTraining);
            }
            else
            {
                // File metadata incorrect
                mStrategyCallback.onTcsDataLoadFailed(mUuid, mTrainingFile);
            }
        }

        /**
         * A score file is followed through its course reference, and that file is requested with
         * type TRAINING.
         */
        private void handleScoreFile(final Metadata metadata)
        {
            final String forCourse = metadata.getForCourse();
            if(forCourse != null)
            {
                // Chain download to training file
                mFileManager.downloadFile(this, FileType.TRAINING, forCourse);
            }
            else
            {
                // File metadata incorrect
                mStrategyCallback.onTcsDataLoadFailed(mUuid, mTrainingFile);
            }
        }
        //endregion //Private methods

    }//class FileCallback
    //endregion //Inner classes

}//class TcsDataNetworkStrategy
