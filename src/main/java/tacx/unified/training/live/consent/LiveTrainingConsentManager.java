/*
 * Contract for obtaining and storing a user's consent to live training. A delegate shows the
 * consent dialog, and a callback hears the stored outcome or a storage failure. The manager tracks
 * whether consent was asked for and whether it was given.
 */
package tacx.unified.training.live.consent;

import tacx.unified.training.ui.consent.AbstractConsentViewModel;

public interface LiveTrainingConsentManager {

  interface Delegate {
    void openLiveTrainingConsentDialog(final AbstractConsentViewModel.ConsentCallback callback);
  }

  interface Callback {
    void onLiveTrainingConsentGiven();

    void onLiveTrainingConsentDeclined();

    void onConsentStorageFailed();
  }

  void setLiveTrainingConsentManagerCallback(Callback callback);

  void setLiveTrainingConsentManagerDelegate(Delegate delegate);

  void removeLiveTrainingConsentManagerDelegate();

  /**
   * Resets the asked flag so that askForLiveTrainingConsent can offer the dialog again.
   */
  void clearLiveTrainingConsentAskedState();

  void giveLiveTrainingConsent();

  void declineLiveTrainingConsent();

  boolean hasAskedForLiveTrainingConsent();

  boolean hasLiveTrainingConsent();

  void askForLiveTrainingConsent(final AbstractConsentViewModel.ConsentCallback callback);
}
