/*
 * Callbacks the interactor sends to its observers: a start event and a finish event with a success
 * flag, one pair for delete and one for favourite.
 */
package tacx.unified.training.ui.entity.interactor;

public interface EntityActionInteractorDelegate {

	void onDeleteOperationFinished(boolean success);
	void onDeleteOperationStarted();

	void onFavoriteOperationFinished(boolean success);
	void onFavoriteOperationStarted();

}
