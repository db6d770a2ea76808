package tacx.android.ui.training.modern.pages.video

import tacx.unified.training.ui.settings.training.video.value.QualityLevel

/**
 * Organizes data to be streamed.
 *
 * @property jwtToken The jwt token to control the video stream.
 * @property videoStreamURL The video stream url.
 * @property downloadFolderUrl The download folder url to save the video.
 * @property trainingUUID The training unique id.
 * @property defaultQualityLevel The default quality of the video stream.
 */
data class StreamData(
        val jwtToken : String,
        val videoStreamURL: String?,
        val downloadFolderUrl: String?,
        val trainingUUID: String?,
        val defaultQualityLevel: QualityLevel
)
