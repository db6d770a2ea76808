package tacx.unified.communication.datamessages.fec.specific.magnum;

import houtbecke.rs.antbytes.Page;

import tacx.unified.communication.datamessages.TacxAntConstants;

/**
 * The error page of a Magnum; the profile hands its raw bytes to the error manager.
 */
public class MagnumError {

    @Page(TacxAntConstants.Magnum.PAGE_READ_ERROR)
    int page;
}
