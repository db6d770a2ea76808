/*
 * Defines the source of category switches: each registered delegate is told the previous and the
 * new ShuffleCategory on every change.
 */
package tacx.unified.training.ui.unittype.shuffle;

public interface ShuffleUnitTypeTimer {
	void addDelegate(final Delegate delegate);
	void removeDelegate(final Delegate delegate);
	interface Delegate {
		void onCategoryChanged(final ShuffleCategory previousCategory, final ShuffleCategory currentCategory);
	}
}
