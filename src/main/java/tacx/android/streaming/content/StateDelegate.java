package tacx.android.streaming.content;

/**
 * Told the state of a video stream as it changes (see {@link StreamState}; the stream reports it as an int).
 */
public interface StateDelegate {

    /**
     * @param state the {@link StreamState#ordinal()} of the stream's new state.
     */
    void stateChanged(int state);

    /**
     * The states of a video stream.
     */
    enum StreamState {
        /**
         * Nothing loaded yet.
         */
        Idle,
        /**
         * Loading the playlist and the first frames.
         */
        Loading,
        /**
         * Frames can be shown.
         */
        Ready,
        /**
         * Waiting for more frames.
         */
        Buffering,
        /**
         * The stream cannot be played.
         */
        Error;

        /**
         * @return the state with this number; an unknown number gives {@link #Error}.
         */
        public static StreamState fromInt(int state) {
            final StreamState[] states = values();
            return state >= 0 && state < states.length ? states[state] : Error;
        }
    }
}
