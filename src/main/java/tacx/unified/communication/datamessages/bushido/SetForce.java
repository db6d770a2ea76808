package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import tacx.unified.communication.datamessages.TacxAntConstants;
import tacx.unified.communication.datamessages.Sample;

/**
 * Bushido page 1 to the brake: the resistance as a percentage (byte 1).
 */
@Sample
public class SetForce {

    @Page(TacxAntConstants.Bushido.PAGE_SET_FORCE)
    int page;

    @U8BIT(1)
    public int force;

    public SetForce() {
    }

    public SetForce(int force) {
        this.force = force;
    }
}
