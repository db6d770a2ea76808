package houtbecke.rs.workingon;

/**
 * Stand-in for the houtbecke.rs.workingon library (not served by any registry): an application
 * that {@link WorkingOn} starts once its injection is configured, and stops when it is configured
 * again.
 */
public interface WorkingOnApplication {

    void startWorkingOn();

    void stopWorkingOn();
}
