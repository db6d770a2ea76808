package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.S16BIT;
import houtbecke.rs.antbytes.U16BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * Bushido page 1 from the brake: the power in watts (bytes 1-2) and the force it brakes with
 * (bytes 3-4).
 */
public class PowerAndForce {

    @Page(TacxAntConstants.Bushido.PAGE_POWER_AND_FORCE)
    int page;

    @S16BIT(1)
    public int power;

    @U16BIT(3)
    public int force;
}
