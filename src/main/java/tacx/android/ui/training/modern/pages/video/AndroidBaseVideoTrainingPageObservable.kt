package tacx.android.ui.training.modern.pages.video

import androidx.databinding.ObservableField
import tacx.android.ui.training.modern.pages.AndroidModernTrainingPageObservable
import tacx.unified.training.ui.settings.training.video.value.QualityLevel

/**
 * The Android specific Observable for the Video-based training.
 */
open class AndroidBaseVideoTrainingPageObservable : AndroidModernTrainingPageObservable() {

    /**
     * Set the stream data to stream the video data.
     */
    val streamData = ObservableField<StreamData>()

    /**
     * A new StreamData instance is built on every call, so streamData listeners are notified each
     * time, even when the values repeat.
     */
    fun onStreamDataUpdated(jwtToken : String, videoStreamURL: String, downloadFolderUrl: String?, trainingUUID: String,  defaultQualityLevel: QualityLevel){
        streamData.set(StreamData(jwtToken, videoStreamURL, downloadFolderUrl, trainingUUID, defaultQualityLevel))
    }
}
