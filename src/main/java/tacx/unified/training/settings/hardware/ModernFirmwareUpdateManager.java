/*
 * Declares a firmware-update entry point that reports start, progress, state changes, finish and
 * failure with a retry flag to registered delegates.
 */
package tacx.unified.training.settings.hardware;

import tacx.unified.communication.firmware.UpdateState;

public interface ModernFirmwareUpdateManager
{
	void addDelegate( Delegate delegate );

	void removeDelegate( Delegate delegate );

	void updateFirmware();

	interface Delegate
	{
		void firmwareUpdateStarted();

		void firmwareUpdateProgressChanged( float progress );

		void firmwareUpdateStatusChanged( UpdateState updateState );

		void firmwareUpdateFinished();

		void firmwareUpdateFailed( boolean retry );
	}
}
