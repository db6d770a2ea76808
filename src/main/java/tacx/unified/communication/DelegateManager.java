package tacx.unified.communication;

/**
 * The delegate manager the {@link tacx.unified.InstanceManager} hands out.
 */
public interface DelegateManager {
}
