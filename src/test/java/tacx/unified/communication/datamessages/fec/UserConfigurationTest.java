package tacx.unified.communication.datamessages.fec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import houtbecke.rs.antbytes.AntBytesImpl;

/** The user configuration page that is sent to an FE-C trainer. */
public class UserConfigurationTest {

    @Test
    public void userWeightWithOneDecimalIsSentExactly() {
        UserConfiguration page = new UserConfiguration();
        page.setUserWeight(70.1);

        byte[] bytes = new AntBytesImpl().toAntBytes(page);

        // 7010 hundredths, low byte first
        assertEquals(7010, (bytes[1] & 0xFF) | (bytes[2] & 0xFF) << 8);
    }
}
