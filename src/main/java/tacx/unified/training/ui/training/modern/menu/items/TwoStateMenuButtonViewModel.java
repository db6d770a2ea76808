/*
 * Menu button view model with a pressed action and a released action, driven either by direct
 * onPressed/onReleased calls or by a matching keyboard key. Direct calls go through a pressed
 * flag, so a press runs once and a release runs only after a press. Keyboard input does not touch
 * that flag and runs the actions for each BEGAN and ENDED phase.
 */
package tacx.unified.training.ui.training.modern.menu.items;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.common.ActionItemViewModel;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.common.MenuItemType;
import tacx.unified.ui.input.KeyboardInput;
import tacx.unified.ui.input.KeyboardInputPhase;
import tacx.unified.ui.input.KeyboardInputReceiver;

public class TwoStateMenuButtonViewModel extends MenuActionItemViewModel implements KeyboardInputReceiver
{
	@Nonnull private final Runnable mOnPressedAction;
	@Nonnull private final Runnable mOnReleasedAction;

	/**
	 * Starts released, so an onReleased with no earlier onPressed does nothing.
	 */
	private boolean mIsPressed = false;

	public TwoStateMenuButtonViewModel(@Nonnull final ActionItemViewModel.Action action, @Nonnull final Runnable onPressed, @Nonnull final Runnable onReleased)
	{
		// This constructor fixes the type to TWO_STATE_BUTTON; the other lets the caller choose
		// it.
		super(action, MenuItemType.TWO_STATE_BUTTON, null);
		mOnPressedAction = onPressed;
		mOnReleasedAction = onReleased;
	}

	public TwoStateMenuButtonViewModel(@Nonnull final ActionItemViewModel.Action action, @Nonnull final MenuItemType type, @Nonnull final Runnable onPressed, @Nonnull final Runnable onReleased)
	{
		super(action, type, null);
		mOnPressedAction = onPressed;
		mOnReleasedAction = onReleased;
	}


	public void onPressed()
	{
		// A second onPressed before onReleased is ignored, so the pressed action runs once per
		// press.
		if (!mIsPressed && mOnPressedAction != null){
			mIsPressed = true;
			mOnPressedAction.run();
		}
	}

	public void onReleased()
	{
		if (mIsPressed && mOnReleasedAction != null){
			mIsPressed = false;
			mOnReleasedAction.run();
		}
	}

	@Override
	public boolean handleKeyboardInput(@Nonnull final KeyboardInput keyboardInput, @Nonnull final KeyboardInputPhase inputPhase)
	{
		// The key binding comes from the wrapped action. When it is null the button has no key,
		// and the input is reported as not handled.
		KeyboardInput mappedKeyboardInput = getActionItemViewModel().getAction().getKeyEquivalent();

		if (mappedKeyboardInput == null)
		{
			return false;
		}

		// This is a reference comparison; any other key returns false.
		if (mappedKeyboardInput != keyboardInput)
		{
			return false;
		}

		// Phases other than BEGAN and ENDED run no action but still report the key as handled.
		switch (inputPhase)
		{
			case BEGAN:
				mOnPressedAction.run();
				break;
			case ENDED:
				mOnReleasedAction.run();
				break;
		}

		return true;
	}
}
