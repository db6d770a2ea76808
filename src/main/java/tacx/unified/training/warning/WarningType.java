/*
 * The three warnings WarningManager tracks, declared in the same order in which it lists them to
 * listeners.
 */
package tacx.unified.training.warning;

public enum WarningType
{
	CONNECTION_WARNING,
	PERIPHERAL_WARNING,
	ACCOUNT_WARNING
}
