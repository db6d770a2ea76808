/*
 * Decodes the channel status message (ID 0x52, which is 82 decimal). Its bit-field annotations
 * pack state, network number and channel type into one byte. The getters convert the raw state and
 * type into enum constants and return null for codes with no match.
 */
package tacx.unified.communication.ant.antmessages;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;
import houtbecke.rs.antbytes.UXBIT;

public class ChannelStatus {

    @U8BIT(1)
    public int channelNumber;

    /**
     * The three fields share value 2 and split the bits: 6–7 state, 4–5 network, 0–3 type. E.g.
     * 0x90 gives state 2 (SEARCHING), network 1 and type 0 (RECEIVE_BIDIRECTIONAL_CHANNEL).
     */
    @UXBIT(bitLength = 2, startBit = 6, value = 2) int channelState;
    @UXBIT(bitLength = 4, startBit = 0, value = 2) int channelType;
    @UXBIT(bitLength = 2, startBit = 4, value = 2) int networkNumber;

    public int length = 2;

    @Page(82)
    int messageID = 0x52;

    public AssignChannel.ChannelType getChannelType() {
        return AssignChannel.ChannelType.getChannelType(channelType);
    }

    public int getNetworkNumber() {
        return networkNumber;
    }

    public State getState() {
        return State.getState(channelState);
    }

    public void setState(State state) {
        // Stores the enum's code, so getState returns the same constant afterwards.
        channelState = state.intValue();
    }

    @Override
    public String toString() {
        return "ChannelStatus channelNumber: "
                + channelNumber
                + " networkNumber: "
                + getNetworkNumber()
                + " channelType: "
                + getChannelType()
                + " state: "
                + getState();
    }

    public enum State {
        UNASSIGNED(0x0),
        ASSIGNED(0x1),
        SEARCHING(0x2),
        TRACKING(0x3);

        private final int value;

        State(final int value) {
            this.value = value;
        }

        /**
         * Returns null for any value outside 0 to 3.
         */
        public static State getState(int channelState) {
            for (State state : State.values()) {
                if (state.intValue() == channelState) {
                    return state;
                }
            }
            return null;
        }

        public int intValue() {
            return value;
        }
    }

}
