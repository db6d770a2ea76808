/*
 * Carries a single immutable ratio value as an event payload.
 */
package tacx.android.event;

public class AnalyzerFocusChangedEvent {

    public final double ratio;

    public AnalyzerFocusChangedEvent(double ratio) {
        this.ratio = ratio;
    }
}
