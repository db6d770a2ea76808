package tacx.unified.training.ui.connection;

/**
 * Interface to make sure that all connection criteria have been accepted. This mainly means
 * that all necessary permissions are given and bluetooth is enabled.
 */
public interface ConnectionCriteriaAcceptor {

    /**
     * Override this to tell the {@link ConnectionViewModel} if you accepted all the criteria (eg.
     * Permissions, bluetooth is enabled).
     */
    boolean isAllConnectionCriteriaAccepted();

}
