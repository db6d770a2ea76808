/*
 * Holds one public static string constant, UPLINK_IDENTIFIER, and nothing else.
 */
package tacx.unified.training.api;

public class ApiConstants {

    public static final String UPLINK_IDENTIFIER = "Tacx Uplink Library";
}
