/*
 * Implements GarminLoginProvider with empty logIn and logOut methods, so neither call does
 * anything and the result handler is never called.
 */
package tacx.unified.training.ui.migration.manager;

import tacx.unified.training.authentication.garmin.GarminLoginProvider;
import tacx.unified.training.authentication.garmin.GarminLoginResultHandler;

public class MockGarminLoginProvider implements GarminLoginProvider
{
    @Override
    public void logIn(GarminLoginResultHandler resultHandler)
    {
    }

    @Override
    public void logOut()
    {
    }
}
