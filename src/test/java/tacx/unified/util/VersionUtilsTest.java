package tacx.unified.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The numeric app version that the push-notification registration sends. */
public class VersionUtilsTest {

    @Test
    public void versionSegmentsAreWeightedInBase100AndSuffixesDropped() {
        assertEquals(42904, VersionUtils.numericAppVersion("4.29.4"));
        assertEquals(210, VersionUtils.numericAppVersion("2.10-beta"));
        // a segment that doesn't parse adds nothing
        assertEquals(10003, VersionUtils.numericAppVersion("1.x.3"));
    }
}
