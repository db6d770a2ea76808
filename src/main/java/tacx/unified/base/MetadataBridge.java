package tacx.unified.base;

/**
 * The metadata of a stored training file, as the platform keeps it.
 */
public interface MetadataBridge {

    String getType();

    String getStatus();

    String getForCourse();

    String getForTraining();

    String getInAppPurchase();

}
