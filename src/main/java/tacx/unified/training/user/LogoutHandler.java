/*
 * Contract for a single action that logs the user out.
 */
package tacx.unified.training.user;

public interface LogoutHandler
{
	void logOut();
}
