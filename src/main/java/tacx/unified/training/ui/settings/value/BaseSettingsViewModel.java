package tacx.unified.training.ui.settings.value;

import java.util.EnumSet;

import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.training.settings.TrainingSettingsManager;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModel;

/**
 * A settings row that shows the saved value of one setting. The value is read on start and read
 * again whenever one of its settings fields changes while started.
 *
 * @param <T> The type of the saved value.
 */
public abstract class BaseSettingsViewModel<T> extends BaseViewModel<BaseSettingsObservable> {

    protected final TrainingSettingsStyle mTrainingSettingsStyle;
    protected final TrainingSettingsManager mTrainingSettingsManager;
    protected final ResourceManager mResourceManager;

    protected T mSelectedValue;

    private final SettingsManagerDelegate mSettingsManagerDelegate = new SettingsManagerDelegateImpl(this);

    public BaseSettingsViewModel(final TrainingSettingsStyle trainingSettingsStyle,
                                 final TrainingSettingsManager trainingSettingsManager,
                                 final ResourceManager resourceManager) {
        mTrainingSettingsStyle = trainingSettingsStyle;
        mTrainingSettingsManager = trainingSettingsManager;
        mResourceManager = resourceManager;
    }

    public abstract String getTitle();

    /**
     * @return The displayed form of {@link #mSelectedValue}.
     */
    public abstract String getValue();

    /**
     * @return The settings fields whose changes alter this value.
     */
    protected abstract EnumSet<SettingsFields> getSettingsField();

    protected abstract T readSavedValue();

    @Override
    protected void onStart() {
        super.onStart();
        mTrainingSettingsManager.addDelegate(mSettingsManagerDelegate);
        updateValue();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mTrainingSettingsManager.removeDelegate(mSettingsManagerDelegate);
    }

    private void updateValue() {
        mSelectedValue = readSavedValue();
        final String value = getValue();
        notifyObserver(observable -> observable.onValueChanged(value));
    }

    private static class SettingsManagerDelegateImpl extends BaseInnerClass<BaseSettingsViewModel<?>> implements SettingsManagerDelegate {

        SettingsManagerDelegateImpl(final BaseSettingsViewModel<?> owner) {
            super(owner);
        }

        @Override
        public void settingChanged(final SettingsFields settingsFields) {
            notifyOwner(owner -> {
                if (owner.getSettingsField().contains(settingsFields)) {
                    owner.updateValue();
                }
            });
        }
    }
}
