/*
 * Observer that receives the page header's button label whenever it is set and when the header
 * starts.
 */
package tacx.unified.training.ui.trainingroom;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface TrainingRoomPageHeaderObservable extends BaseViewModelObservable {

    void onButtonTextChanged(@Nonnull String string);
}
