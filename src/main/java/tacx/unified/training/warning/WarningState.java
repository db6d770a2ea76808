/*
 * States a warning can be in; WarningManager refuses moves from USER_DISMISSED to SHOWN and from
 * SYSTEM_DISMISSED to USER_DISMISSED.
 */
package tacx.unified.training.warning;

public enum WarningState
{
	USER_DISMISSED,
	SYSTEM_DISMISSED,
	SHOWN
}
