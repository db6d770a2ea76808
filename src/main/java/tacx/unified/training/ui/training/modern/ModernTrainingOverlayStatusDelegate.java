/*
 * Receives overlay visibility changes and reports whether it is blocking a change. The three
 * statuses form a cycle, stepped forwards with next and backwards with previous.
 */
package tacx.unified.training.ui.training.modern;

import javax.annotation.Nonnull;

public interface ModernTrainingOverlayStatusDelegate {
    enum OverlayStatus {
        INVISIBLE,
        VISIBLE,
        PARTIALLY_VISIBLE;

        /**
         * Cycles INVISIBLE, VISIBLE, PARTIALLY_VISIBLE, then back to INVISIBLE; previous walks the
         * same cycle in reverse.
         */
        OverlayStatus next() {
            switch (this) {
                case INVISIBLE:
                    return VISIBLE;
                case VISIBLE:
                    return PARTIALLY_VISIBLE;
                case PARTIALLY_VISIBLE:
                    return INVISIBLE;
                default:
                    return VISIBLE;
            }
        }

        OverlayStatus previous() {
            switch (this) {
                case INVISIBLE:
                    return PARTIALLY_VISIBLE;
                case VISIBLE:
                    return INVISIBLE;
                case PARTIALLY_VISIBLE:
                    return VISIBLE;
                default:
                    return VISIBLE;
            }
        }

        /**
         * The index is the declaration position, so reordering the constants changes it; count
         * returns 3.
         */
        public int index() {
            return this.ordinal();
        }

        public static int count() {
            //noinspection ConstantConditions
            return OverlayStatus.values().length;
        }
    }

    void onOverlayStatusChanged(@Nonnull OverlayStatus status);

    boolean isBlockingOverlayStatusChange();
}
