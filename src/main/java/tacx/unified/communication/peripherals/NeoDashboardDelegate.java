package tacx.unified.communication.peripherals;

/**
 * Told when the values shown on a Neo dashboard change.
 */
public interface NeoDashboardDelegate {

    void updateNeoDashboard();
}
