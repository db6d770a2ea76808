/*
 * Creates an EntityDataRequestDispatcher for entities of type E.
 */
package tacx.unified.training.data.entity.source;

public interface EntityDataRequestDispatcherFactory<E> {

    EntityDataRequestDispatcher<E> createRequestDispatcher();
}
