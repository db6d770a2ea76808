package tacx.unified.communication.datamessages;

/**
 * A procedure identified by the integer that getOperation returns.
 */
public interface ControlPointProcedure {

    /** Returns the operation */
    int getOperation();
}
