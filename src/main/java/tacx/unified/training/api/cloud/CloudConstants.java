/*
 * Shared string keys "cursor" and "category", held as reusable constants.
 */
package tacx.unified.training.api.cloud;

public class CloudConstants {
    public static final String CURSOR = "cursor";
    public static final String CATEGORY = "category";
}
