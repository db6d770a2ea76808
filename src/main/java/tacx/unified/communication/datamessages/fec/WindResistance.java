package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Page 50 sets the wind: the resistance coefficient in 0.01 kg/m (byte 5), the wind speed in km/h
 * offset by 127 (byte 6) and the drafting factor in 0.01 (byte 7). 0xFF asks for the default.
 */
public class WindResistance {

    @Page(50)
    int page;

    @U8BIT(1)
    int reserved1 = 0xFF;

    @U8BIT(2)
    int reserved2 = 0xFF;

    @U8BIT(3)
    int reserved3 = 0xFF;

    @U8BIT(4)
    int reserved4 = 0xFF;

    @U8BIT(5)
    public int windResistanceCoefficient = 0xFF;

    @U8BIT(6)
    public int windSpeed = 0xFF;

    @U8BIT(7)
    public int draftingFactor = 0xFF;
}
