/*
 * Holds the bootloader reply on page 189 (0xBD): a state code, a 16-bit block number and a 16-bit
 * serial. getState turns the raw code into the State enum.
 */
package tacx.unified.communication.datamessages.bushido;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U16BIT;
import houtbecke.rs.antbytes.U8BIT;

/**
 * Boot loader state
 */
public class BootloaderState {
    @Page(189)
    public int page;

    @U8BIT(1)
    public int state;

    @U16BIT(2)
    public int blockNr;

    @U16BIT(4)
    public int serial;

    /**
     * Leaves every field zero, so getState reports IDLE until the fields are filled.
     */
    public BootloaderState () {

    }

    public BootloaderState (State state) {
        this.state = state.intValue();
    }

    public BootloaderState (State state, int blockNr) {
        this.state = state.intValue();
        this.blockNr = blockNr;
    }

    public State getState () {
        return State.getState(state);
    }

    public enum State {
        IDLE (0),
        START (1),
        OK (2),
        END (3),
        BOOT_TYPE_ERR (16),
        BOOT_CMD_ERR (17),
        BOOT_PROG_FAIL (18),
        BOOT_PROG_CRCX (19),
        BOOT_COPY_ERR (20),
        UNKNOWN (-1);

        private final int value;

        State (int value) {
            this.value = value;
        }

        /**
         * Codes without an entry, such as 4 to 15 or anything above 20, map to UNKNOWN; codes 16
         * to 20 are the error states.
         */
        static public State getState (int value) {
            for (State state: State.values()) {
                if (state.intValue() == value)
                    return state;
            }
            return UNKNOWN;
        }

        public  int intValue () {
            return value;
        }
    }
}
