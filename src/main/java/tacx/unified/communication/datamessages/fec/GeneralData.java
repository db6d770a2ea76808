/*
 * Decodes FE-C general data page 16, which carries equipment type, elapsed time, distance, speed,
 * a virtual-speed flag, FE state and heart rate. The FE state is exposed through a nullable enum.
 */
package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

import javax.annotation.Nullable;

public class GeneralData {

    @Page(16)
    int page;

    @UXBIT(startBit = 0, bitLength = 4, value = 1)
    public int type;

    @U8BIT(2)
    public int elapsedTime;

    @U8BIT(3)
    public int distance;

    @LSBU16BIT(4)
    public int speed;

    /**
     * The virtual-speed flag uses bit 3 and the FE state uses bits 4 to 6 of the same value slot,
     * 7.
     */
    @UXBIT(startBit = 3, bitLength = 1 , value = 7)
    public int virtualSpeed;

    @UXBIT(startBit = 4, bitLength = 3 , value = 7)
    public int feState;

    /**
     * 0xFF stays as the heart rate when nothing else is set.
     */
    @U8BIT(6)
    public int bpm = 0xFF;

    public enum FeState{
        ASLEEP(1),
        READY(2),
        IN_USE(3),
        FINISHED(4);

        final int feState;

        FeState(int feState) {
            this.feState = feState;
        }

        @Nullable
        static FeState fromInt(int con) {
            for (FeState data: values()) {
                if (data.feState == con) {
                    return data;
                }
            }
            return null;
        }

        int intValue() {
            return feState;
        }
    }

    @Nullable
    public FeState getFeState(){
        return FeState.fromInt(feState);
    }
}
