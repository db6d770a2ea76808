package tacx.unified.communication.datamessages.fec.specific.neo;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Page 251 of a Neo: the versions of its motor control (bytes 1-3) and communication (bytes 4-6)
 * applications, each major, minor and build.
 */
public class NeoVersion2 {

    @Page(251)
    int page;

    @U8BIT(1)
    public int motorControlMayor;

    @U8BIT(2)
    public int motorControlMinor;

    @U8BIT(3)
    public int motorControlBuild;

    @U8BIT(4)
    public int communicationMayor;

    @U8BIT(5)
    public int communicationMinor;

    @U8BIT(6)
    public int communicationBuild;
}
