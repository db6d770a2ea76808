package tacx.unified.communication.datamessages.fec.specific.magnum;

import houtbecke.rs.antbytes.LSBU32BIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Page 241 of a Magnum: the value (bytes 2-5) of one of its running parameters (byte 1).
 */
public class MagnumStatus1 {

    @Page(241)
    int page;

    @U8BIT(1)
    int parameterType;

    @LSBU32BIT(2)
    public long value;

    /**
     * NONE for a code without a constant.
     */
    public ParameterType getParameterType() {
        for (ParameterType type : ParameterType.values()) {
            if (type.mValue == parameterType) {
                return type;
            }
        }
        return ParameterType.NONE;
    }

    public enum ParameterType {
        NONE(0),
        SPEED(1),
        INCLINE(2),
        DISTANCE(3),
        DURATION(4);

        private final int mValue;

        ParameterType(int value) {
            mValue = value;
        }
    }
}
