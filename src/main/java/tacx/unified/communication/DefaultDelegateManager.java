package tacx.unified.communication;

/**
 * The {@link DelegateManager} of the default set-up.
 */
public class DefaultDelegateManager implements DelegateManager {
}
