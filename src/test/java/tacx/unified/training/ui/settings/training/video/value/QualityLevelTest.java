/*
 * Checks the static mapping from a legacy subscription to its allowed video quality levels, and
 * how a preferred level is capped.
 */
package tacx.unified.training.ui.settings.training.video.value;

import static org.junit.Assert.assertEquals;

import java.util.EnumSet;

import org.junit.Test;

import tacx.unified.training.data.user.LegacySubscription;

/** The video qualities a subscription allows, and the level picked from a preference. */
public class QualityLevelTest {

    @Test
    public void hdNeedsPremiumHdAndUhdNeedsPremiumUhd() {
        assertEquals(EnumSet.of(QualityLevel.SD_LOW, QualityLevel.SD), QualityLevel.possibleQualities(LegacySubscription.BASIC));
        // BASIC and PREMIUM both stop at SD; HD needs PREMIUM_HD, and every level including UHD
        // needs PREMIUM_UHD.
        assertEquals(EnumSet.of(QualityLevel.SD_LOW, QualityLevel.SD), QualityLevel.possibleQualities(LegacySubscription.PREMIUM));
        assertEquals(EnumSet.of(QualityLevel.SD_LOW, QualityLevel.SD, QualityLevel.HD), QualityLevel.possibleQualities(LegacySubscription.PREMIUM_HD));
        assertEquals(EnumSet.allOf(QualityLevel.class), QualityLevel.possibleQualities(LegacySubscription.PREMIUM_UHD));
    }

    @Test
    public void preferredLevelIsCappedBySubscription() {
        // A UHD preference under BASIC falls to SD, the best level BASIC allows, while under
        // PREMIUM_UHD an HD preference stays HD rather than being raised.
        assertEquals(QualityLevel.SD, QualityLevel.bestQuality(LegacySubscription.BASIC, QualityLevel.UHD));
        assertEquals(QualityLevel.HD, QualityLevel.bestQuality(LegacySubscription.PREMIUM_UHD, QualityLevel.HD));
        // a stored height limit maps back to its level
        assertEquals(QualityLevel.HD, QualityLevel.fromHeight(QualityLevel.HD.getHeightLimit()));
    }
}
