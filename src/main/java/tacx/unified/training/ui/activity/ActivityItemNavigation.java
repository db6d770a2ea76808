/*
 * Navigation that opens an activity's details by its UUID.
 */
package tacx.unified.training.ui.activity;

public interface ActivityItemNavigation extends BaseActivityItemNavigation {
    void openActivityDetails(String activityUuid);
}
