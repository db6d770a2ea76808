/*
 * Immutable pairing of a video quality level with an integer index.
 */
package tacx.unified.training.ui.settings.training.video.picker;

import tacx.unified.training.ui.settings.training.video.value.QualityLevel;

public class QualityLevelItem
{
    private final int mIndex;
    private final QualityLevel mQualityLevel;

    public QualityLevelItem(int index,
                            QualityLevel qualityLevel)
    {
        mIndex = index;
        mQualityLevel = qualityLevel;
    }

    public int getIndex()
    {
        return mIndex;
    }

    public QualityLevel getQualityLevel()
    {
        return mQualityLevel;
    }
}
