/*
 * A titled, optionally highlighted choice shown with a warning, whose run forwards to an Action.
 * Action's final run calls the subclass's runAction, so subclasses supply behaviour without
 * overriding run itself.
 */
package tacx.unified.training.warning;

public class WarningAction
{
	private final Action mAction;

	private final boolean mHighlighted;

	private final String mTitle;

	/*
	 * Lifecycle
	 */

	public WarningAction(Action action, boolean highlighted, String title)
	{
		mAction = action;
		mHighlighted = highlighted;
		mTitle = title;
	}
	/*
	 * Actions
	 */

	public abstract static class Action implements Runnable
	{
		@Override
		public final void run()
		{
			runAction();
		}

		protected abstract void runAction();
	}

	/*
	 * Properties
	 */

	public String getTitle()
	{
		return mTitle;
	}

	public boolean isHighlighted()
	{
		return mHighlighted;
	}

	public void run()
	{
		mAction.run();
	}
}
