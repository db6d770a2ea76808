/*
 * Header row of a training-room page list, with a fixed title, a button whose label can change,
 * and an action that runs on click. The label starts empty. setButtonTitle stores a new label and
 * pushes it to the observer, and onStart pushes the current label again, so an observer attached
 * after the label was set still receives it.
 */
package tacx.unified.training.ui.trainingroom;

import java.util.Objects;

import javax.annotation.Nonnull;

import tacx.unified.training.data.trainingroom.TrainingRoomPageType;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.base.ButtonSpec;

public class TrainingRoomPageHeaderViewModel extends BaseViewModel<TrainingRoomPageHeaderObservable> implements TrainingRoomPageItem {

    @Nonnull
    private final String mTitle;

    /**
     * Stays empty until setButtonTitle is called, so a header that is never given a label shows an
     * empty string.
     */
    @Nonnull
    private String mButtonTitle = "";

    @Nonnull
    private final ButtonSpec.ButtonAction mButtonAction;

    @Nonnull
    private final TrainingRoomPageType mTrainingRoomPageType;

    public TrainingRoomPageHeaderViewModel(
            @Nonnull String title,
            @Nonnull ButtonSpec.ButtonAction buttonAction,
            @Nonnull TrainingRoomPageType trainingRoomPageType) {
        super(null);

        mTitle = title;
        mButtonAction = buttonAction;
        mTrainingRoomPageType = trainingRoomPageType;
    }

    @Nonnull
    public String getTitle() {
        return mTitle;
    }

    @Nonnull
    @Override
    public TrainingRoomPageType getTrainingRoomPageType() {
        return mTrainingRoomPageType;
    }

    public void onButtonClick() {
        mButtonAction.run();
    }

    public void setButtonTitle(@Nonnull String buttonTitle) {
        mButtonTitle = buttonTitle;
        notifyObserver(observable -> observable.onButtonTextChanged(mButtonTitle));
    }

    @Nonnull
    public String getButtonTitle() {
        return mButtonTitle;
    }

    /**
     * Equality and the hash use only the title and the action. The page type and the current
     * button label are ignored, so headers that differ only in label compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TrainingRoomPageHeaderViewModel that = (TrainingRoomPageHeaderViewModel) o;
        return Objects.equals(mTitle, that.mTitle) &&
                Objects.equals(mButtonAction, that.mButtonAction);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mTitle, mButtonAction);
    }

    @Override
    protected void onStart() {
        super.onStart();
        notifyObserver(observable -> observable.onButtonTextChanged(mButtonTitle));
    }
}
