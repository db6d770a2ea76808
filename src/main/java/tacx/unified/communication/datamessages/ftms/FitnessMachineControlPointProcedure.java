package tacx.unified.communication.datamessages.ftms;

import tacx.unified.communication.datamessages.ControlPointProcedure;

/**
 * A procedure written to the Fitness Machine Control Point; its operation is the op code in byte 0.
 */
public interface FitnessMachineControlPointProcedure extends ControlPointProcedure {
}
