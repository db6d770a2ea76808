/*
 * Lists the two login flows; ParameterBuilder records the chosen constant's name.
 */
package tacx.unified.training.analytics.custom;

public enum LoginFlow {
    LEGACY,
    GARMIN
}
