/*
 * The entity as seen by the action interactor: a uuid, a readable and writable favourite flag, and
 * a delete permission check.
 */
package tacx.unified.training.ui.entity.interactor;

public interface EntityActionInteractable {
	String getUuid();
	boolean isFavourite();
	void setFavorite(boolean favorite);
	boolean canDelete();
}
