package tacx.android.ui.training.modern.pages.video

import tacx.android.streaming.content.PlaylistItem
import tacx.unified.training.ui.settings.training.video.picker.QualityLevelItem
import tacx.unified.training.ui.settings.training.video.value.QualityLevel

/**
 * The quality levels of a stream's playlists, in the playlists' order: each playlist's index with the level of its
 * picture height.
 */
fun List<PlaylistItem>.toQualityLevelList(): List<QualityLevelItem> =
        mapIndexed { index, item -> QualityLevelItem(index, QualityLevel.fromHeight(item.resolution.height())) }
