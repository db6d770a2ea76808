/*
 * Default preference values; linked plots are on unless changed.
 */
package tacx.android.data;

public interface DefaultPreferenceValues {

    boolean LINK_PLOTS_DEFAULT = true;

}
