/*
 * Android data binding observer for the crank setting screen. It adds a description text and the
 * button that opens the crank type picker to the common trainer feature state. The view model
 * pushes each change here, and bound views read it through the fields.
 */
package tacx.android.ui.settings.trainer.crank;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import tacx.android.ui.settings.trainer.common.AndroidBaseTrainerFeatureViewModelObservable;
import tacx.unified.training.ui.settings.trainer.crank.CrankSettingViewModelObserver;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.ButtonSpec;

public class AndroidCrankSettingViewModelObservable extends AndroidBaseTrainerFeatureViewModelObservable
        implements CrankSettingViewModelObserver {

    private final ObservableField<SpannableString> mDescription = new ObservableField<>();
    private final ObservableField<ButtonSpec> mShowCrankTypePickerButton = new ObservableField<>();

    /**
     * Package-private: CrankSettingActivity creates it and passes itself as the context.
     */
    AndroidCrankSettingViewModelObservable(Context context) {
        super(context);
    }

    @NonNull
    public ObservableField<SpannableString> getDescription() {
        return mDescription;
    }

    @NonNull
    public ObservableField<ButtonSpec> getShowCrankTypePickerButton() {
        return mShowCrankTypePickerButton;
    }

    /**
     * Replaces the whole button spec, so the title and action a view shows both come from the
     * latest update.
     */
    @Override
    public void onCrankButtonUpdated(@NonNull ButtonSpec crankButton) {
        mShowCrankTypePickerButton.set(crankButton);
    }

    @Override
    public void onDescriptionUpdated(SpannableString description) {
        mDescription.set(description);
    }
}
