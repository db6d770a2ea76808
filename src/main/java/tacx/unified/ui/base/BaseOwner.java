package tacx.unified.ui.base;

/**
 * Base of the callback and delegate classes that hand what they receive on to the owner they hold weakly, so that a pending callback does
 * not keep its owner alive.
 */
public abstract class BaseOwner<O> extends BaseInnerClass<O> {

    protected BaseOwner(final O owner) {
        super(owner);
    }

}
