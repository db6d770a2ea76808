/*
 * Observer told the sized feature image URL each time one is sent.
 */
package tacx.unified.training.ui.settings.trainer.common;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface BaseTrainerFeatureViewModelObserver extends BaseViewModelObservable {

    void onFeatureImageUrlChanged(String featureImageUrl);
}
