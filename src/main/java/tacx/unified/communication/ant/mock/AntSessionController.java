/*
 * Replays a recorded session against the mock device. A timer thread sends each simulated
 * channel's current broadcast data to the device once a second. Meanwhile a separate session
 * thread walks the session's events, updating that broadcast data and sleeping for the delay each
 * event carries. The mock device must register itself through addDevice before a session starts.
 */
package tacx.unified.communication.ant.mock;

import houtbecke.rs.le.session.Event;
import houtbecke.rs.le.session.EventSource;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import tacx.unified.communication.ant.ChannelSetting;
import tacx.unified.communication.ant.session.AntEventType;
import tacx.unified.communication.ant.session.ExtendedEvent;

public class AntSessionController {
    /**
     * Checked before and after each event is taken; set back to true when the event loop ends,
     * however it ends.
     */
    boolean stopSession;


    AntSession session;

    AntDeviceMock antDeviceMock;

    ScheduledThreadPoolExecutor exec;

    public AntSessionController(AntSession session) {
        this.session = session;
    }

    public void startDefaultSession() {
        startSession(null);
    }


    public void startAntMessageTimer() {

        // Only one timer runs at a time: any previous executor is shut down before a new one is
        // made. Nothing else here stops it, so it keeps sending after the event loop ends.
        if (exec != null)
            exec.shutdown();

        exec = new ScheduledThreadPoolExecutor(1);
        exec.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                sendMessages();
            }
        }, 0L, 1000, TimeUnit.MILLISECONDS);

    }

    public void sendMessages() {

        try {
            for (ChannelMocker mocker : session.getChannels()) {

                ChannelSetting channelSetting = mocker.getChannelSetting();
                // Each simulated channel is delivered with a fixed signal strength of 15.
                antDeviceMock.receiveMessage(mocker.getCurrentBroadcastData(), channelSetting, 15);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    String sessionName = null;

    /**
     * A null name selects the session's default event source.
     */
    public void startSession(String sessionName) {
        this.sessionName = sessionName;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("AntSessionController");
                startSessionInThread();
            }
        }).start();
    }

    public void startSessionInThread() {

        // Fails when no mock device has registered, since the timer would have nowhere to send
        // data.
        if (antDeviceMock == null) {
            throw new RuntimeException();
        }

        startAntMessageTimer();

        EventSource eventSource;
        if (sessionName == null) {
            eventSource = session.getDefaultSource();
        } else {
            eventSource = session.getNamedEventSource(sessionName);
        }
        // An unknown source ends this thread, but the timer started above keeps running.
        if (eventSource == null) {
            return;
        }

        stopSession = false;
        eventSource.reset();
        Event e = null;

        try {

            while (!stopSession && eventSource.hasMoreEvent()) {
                e = eventSource.nextEvent();

                if (stopSession) {
                    return;
                }

                workOnEvent(e);
            }
        } catch (Exception ex) {
            // Wraps the failure with the last event taken, so the message shows where the replay
            // stopped.
            throw new RuntimeException("error processing session at event " + e, ex);
        } finally {
            stopSession = true;
        }
    }

    /**
     * Only mockChannelDataReceived extended events change state, replacing the broadcast data of
     * the channel named by the event source. Every event, of any kind, still pauses the thread for
     * its delay in milliseconds.
     */
    protected void workOnEvent(Event event) throws InterruptedException {
        if (event instanceof ExtendedEvent) {
            switch ((AntEventType) event.type) {
                case mockChannelDataReceived:

                    ExtendedEvent e = (ExtendedEvent) event;
                    session.setBroadcastData(event.source, (byte[]) e.data);
                    break;
            }
        }
        Thread.sleep(event.delay);
    }

    public AntDeviceMock getAntDeviceMock() {
        return antDeviceMock;
    }

    public void addDevice(AntDeviceMock antDeviceMock) {
        this.antDeviceMock = antDeviceMock;
    }
}
