/*
 * Builds a scripted list of ANT events through a fluent chain. Each addEvent overload wraps its
 * arguments in an Event, or an ExtendedEvent for raw bytes, stamped with the current default
 * delay, and appends it to the shared ListEventSinkSource. andDelay and andNoDelay then rewrite
 * the delay of the event just appended, so they belong after an addEvent call. end() returns the
 * AntSession given at construction so a chain can go back to it; that session is null when the
 * one-argument constructor was used.
 */
package tacx.unified.communication.ant.session;

import houtbecke.rs.le.LeUtil;
import houtbecke.rs.le.session.Event;
import houtbecke.rs.le.session.ListEventSinkSource;

import tacx.unified.communication.ant.ANTUtil;
import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.mock.AntSession;

public class AntEventSinkFiller {

    /**
     * Delay stamped on each new event; starts at 0, and hasDefaultDelay changes it only for events
     * added afterwards.
     */
    int defaultDelay;

    public final AntSession and;

    ListEventSinkSource listEventSinkSource;

    public AntEventSinkFiller( ListEventSinkSource listEventSinkSource) {
        this(listEventSinkSource, null);
    }


    public AntEventSinkFiller(ListEventSinkSource listEventSinkSource, AntSession and) {

        this.listEventSinkSource = listEventSinkSource;
        this.and = and;

    }

    public AntSession end() {
        return and;
    }



    public AntEventSinkFiller addEvent(AntEventType eventType, int channel, int channelEvent, String... strings) {
        listEventSinkSource.addEvent(new Event(eventType, defaultDelay, channel, LeUtil.extend(strings, channelEvent)));
        return this;
    }

    public AntEventSinkFiller addEvent(AntEventType eventType, int channel, int msgId, int requestedType, String... strings) {
        listEventSinkSource.addEvent(new Event(eventType, defaultDelay, channel, LeUtil.extend(strings, msgId, requestedType)));
        return this;
    }

    public AntEventSinkFiller addEvent(AntEventType eventType, int channel, String...   strings) {
        listEventSinkSource.addEvent(new Event(eventType, defaultDelay, channel, strings));
        return this;
    }

    public AntEventSinkFiller addEvent(AntEventType eventType, int channel, byte[] bytes) {
        listEventSinkSource.addEvent(new ExtendedEvent(eventType, defaultDelay, channel, bytes));
        return this;
    }


    public AntEventSinkFiller mockBroadcastChange(int channel, byte[] bytes, ChannelSetting channelSetting) {

        // Calls wrapExtendedDataMessage with message id 0x4e and the channel setting's device
        // number, type and transmission type, then queues the same array as a received-data event.
        ANTUtil.wrapExtendedDataMessage(bytes, 0x4e, 1, channelSetting.getDeviceNumber(), channelSetting.getDeviceType(), channelSetting.getTransmissionType());

        addEvent(AntEventType.mockChannelDataReceived, channel, bytes);

        return this;
    }

    public AntEventSinkFiller andNoDelay() {
        return andDelay(0);
    }

    public AntEventSinkFiller andDelay(int delay) {
        // Changes only the most recently queued event, not the default, so at least one event must
        // have been added.
        listEventSinkSource.lastEvent().delay = delay;
        return this;
    }

    public AntEventSinkFiller hasDefaultDelay(int delay) {
        this.defaultDelay = delay;
        return this;
    }


}
