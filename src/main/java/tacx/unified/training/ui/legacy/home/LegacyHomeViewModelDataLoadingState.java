/*
 * Two loading states: idle, or data currently loading.
 */
package tacx.unified.training.ui.legacy.home;

public enum LegacyHomeViewModelDataLoadingState {
	IDLE,
	LOADING
}
