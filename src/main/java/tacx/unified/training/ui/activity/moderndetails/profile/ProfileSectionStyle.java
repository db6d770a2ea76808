/*
 * There are two layouts for the profile section: CARD for GPS-based activities and PLAIN
 * otherwise.
 */
package tacx.unified.training.ui.activity.moderndetails.profile;

public enum ProfileSectionStyle {
    CARD,
    PLAIN
}
