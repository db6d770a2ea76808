/*
 * Represents FE-C command status page 0x47, which records the last command ID, a sequence number,
 * a status code and four spare data bytes. The nested enum converts the raw status code.
 */
package tacx.unified.communication.datamessages.fec;

import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

public class CommandStatusData {

    @Page(0x47)
    int page;

    @U8BIT(1)
    public int lastReceivedCommandID;

    @U8BIT(2)
    public int sequence;

    @U8BIT(3)
    public int commandStatus;

    @U8BIT(4)
    public int data1;

    @U8BIT(5)
    public int data2;

    @U8BIT(6)
    public int data3;

    @U8BIT(7)
    public int data4;

    public CommandStatusData (){

    }


    /**
     * Sets only the command ID and status, so sequence and data1 to data4 stay 0.
     */
    public CommandStatusData(int commandId, CommandStatus commandStatus){
        this.lastReceivedCommandID = commandId;
        this.commandStatus = commandStatus.intValue();
    }

    public enum CommandStatus {
        PASS(0), //0: Pass
        FAIL(1), // 1: Fail
        NOT_SUPPORTED(2), //2: Not Supported
        REJECTED(3), //3: Rejected (this page is not allowed to be sent in the current mode)
        PENDING(4); //4: Command is Pending / In Progress

        final int cs;
        CommandStatus(int cs) {
            this.cs = cs;
        }

        /**
         * An unknown code such as 5 maps to NOT_SUPPORTED, so it cannot be told apart from a real
         * status 2 through getCommandStatus.
         */
        static CommandStatus fromInt(int con) {
            for (CommandStatus commandStatus: values()) {
                if (commandStatus.cs == con) {
                    return commandStatus;
                }
            }
            return NOT_SUPPORTED;
        }

        int intValue() {
            return cs;
        }
    }

    public CommandStatus getCommandStatus(){
        return CommandStatus.fromInt(commandStatus);
    }
}
