package tacx.unified.communication.datamessages.fec.specific.magnum;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Page 242 of a Magnum: the kind of training that runs on it (byte 1).
 */
public class MagnumStatus2 {

    @Page(242)
    int page;

    @U8BIT(1)
    int activeTraining;

    /**
     * INACTIVE for a code without a constant.
     */
    public ActiveTraining getActiveTraining() {
        for (ActiveTraining training : ActiveTraining.values()) {
            if (training.mValue == activeTraining) {
                return training;
            }
        }
        return ActiveTraining.INACTIVE;
    }

    public enum ActiveTraining {
        INACTIVE(0),
        CYCLE_FEC(1),
        CYCLE_STANDALONE(2),
        RUN_FEC(3),
        RUN_STANDALONE(4);

        private final int mValue;

        ActiveTraining(int value) {
            mValue = value;
        }
    }
}
