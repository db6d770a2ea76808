/*
 * Section kinds that a details section view model reports from getSection.
 */
package tacx.unified.training.ui.activity.moderndetails.common;

public enum ActivityDetailsSection {
    GRAPH,
    MAP,
    MORE_DETAILS,
    PROFILE,
    PROFILE_AND_MAP,
    STATISTICS;

}
