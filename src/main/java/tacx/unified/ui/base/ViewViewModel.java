/*
 * Adds enabled and visible state to a view model and pushes both to a single observer.
 * Notifications go out only on real changes and when the view model starts. An observer set after
 * start gets the current state at once.
 */
package tacx.unified.ui.base;

import javax.annotation.Nullable;

public abstract class ViewViewModel<O extends ViewViewModelObserver> extends ViewModel implements HasObserver<O> {

	/**
	 * Starts as an empty holder, so notifications sent before setObserver reach nobody.
	 */
	private ObserverHolder<O> mObserverHolder = ObserverHolder.empty();

	private boolean mIsEnabled = true;
	/**
	 * Set only by the constructor, hide and show; the no-argument constructor makes the view
	 * visible.
	 */
	private boolean mIsVisible;

	//region Initialize

	protected ViewViewModel() {
		this(true);
	}

	protected ViewViewModel(boolean isVisible) {
		mIsVisible = isVisible;
	}

	//endregion

	//region State

	public void disable() {
		// Returns early when already disabled, so the observer never gets repeated identical state
		// callbacks.
		if (!isEnabled()) return;
		mIsEnabled = false;
		notifyState();
	}

	public void enable() {
		if (isEnabled()) return;
		mIsEnabled = true;
		notifyState();
	}

	public boolean isEnabled() {
		return mIsEnabled;
	}

	public boolean isVisible() {
		return mIsVisible;
	}

	//endregion

	//region Resource Ids

	public abstract String getBackgroundResourceId();

	//endregion

	//region Observer and visibility; a new observer receives the current state when already started

	@Override
	@Nullable
	public O getViewModelObservable() {
		return mObserverHolder.getViewModelObservable();
	}

	@SuppressWarnings("unchecked")
	public void setObserver(O observer) {
		// Replaces any earlier observer; only one observer is held at a time.
		mObserverHolder = new ObserverHolder(observer);
		// Before start nothing is sent, because onStart pushes both values later.
		if (isStarted()) {
			notifyState();
			notifyVisibility();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		notifyState();
		notifyVisibility();
	}

	public void hide() {
		if (!isVisible()) return;
		mIsVisible = false;
		notifyVisibility();
	}

	public void show() {
		if (isVisible()) return;
		mIsVisible = true;
		notifyVisibility();
	}

	//endregion

	//region Notifications

	private void notifyState() {
		notifyObserver(observer -> observer.onStateChanged(isEnabled()));
	}

	private void notifyVisibility() {
		notifyObserver(observer -> observer.onVisibilityChanged(isVisible()));
	}

	//endregion
}
