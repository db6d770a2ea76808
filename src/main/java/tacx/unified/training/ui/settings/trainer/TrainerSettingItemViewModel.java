package tacx.unified.training.ui.settings.trainer;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.util.functional.Optional;

/**
 * View model for one of the peripheral specific settings
 */
public class TrainerSettingItemViewModel extends SettingItemViewModel<TrainerSettingsItem> implements HasObserver<TrainerSettingItemViewModelObservable> {
    private final static String TITLE_LABEL_COLOR_ID = "white_100";

    @Nonnull
    private ObserverHolder<TrainerSettingItemViewModelObservable> mObservableObserverHolder = ObserverHolder.empty();
    /* ---- FIELDS ---- */
    @Nonnull
    protected Optional<SpannableString> mSubtitle = Optional.of(new SpannableString());

    protected final ResourceManager mResourceManager;

    public TrainerSettingItemViewModel(@Nonnull TrainerSettingsItem item, @Nonnull ResourceManager resourceManager) {
        super(item, resourceManager);
        mResourceManager = resourceManager;
    }

    /* ---- Image handling ---- */

    @Nullable
    public String getImageURL() {
        return getSetting().getImageURL();
    }

    /* ---- Observable stuff ---- */

    @Nullable
    @Override
    public TrainerSettingItemViewModelObservable getViewModelObservable() {
        return mObservableObserverHolder.getViewModelObservable();
    }

    public void setObservable(@Nullable TrainerSettingItemViewModelObservable viewModelObservable) {
        mObservableObserverHolder = viewModelObservable == null ?
                ObserverHolder.empty() :
                new ObserverHolder<>(viewModelObservable);

        // Before start, no notification is sent here. onStart sends the current subtitle once the
        // view model is started.
        if (isStarted()) {
            notifySubtitleChanged(mSubtitle.get());
        }
    }

    /* -- Lifecycle -- */

    @Override
    protected void onStart() {
        super.onStart();

        // When the view model is started, notify the current subtitle
        notifySubtitleChanged(mSubtitle.get());
    }

    /* -- Subtitle management -- */

    @Nonnull
    @Override
    public Optional<SpannableString> getSubtitle() {
        return mSubtitle;
    }

    /**
     * This method is meant to be overridden by subclasses to update the subtitle accordingly.
     * Such subclasses should call the internal {@link #createSubtitle(String)} when all information
     * has been gathered and the subtitle string can be created.
     *
     * The default implementation just creates a null subtitle.
     */
    protected void updateSubtitle() {
        createSubtitle(null);
    }

    /**
     * Creates a new subtitle which is based on the given raw string. The mSubtitle field is
     * updated and, when the resulting subtitle is different from the previous one, an event is
     * sent out to gain the attention of the observers.
     *
     * @param rawSubtitle The raw subtitle string. Usually this is an formatted text but not
     *                    transformed with theme-specific colors and fonts.
     */
    protected void createSubtitle(@Nullable String rawSubtitle) {
        // Update the subtitle but remember the old one
        final SpannableString oldSubtitle = mSubtitle.get();
        mSubtitle = createFormattedSubtitle(rawSubtitle);
        final SpannableString newSubtitle = mSubtitle.get();

        // Only notify the observers if it is different
        if (!Objects.equals(oldSubtitle, newSubtitle)) {
            notifySubtitleChanged(newSubtitle);
        }
    }

    /**
     * Calls the event onSubtitleChanged() with the given subtitle in every observer.
     *
     * @param subtitle The subtitle to be used to notify the observers.
     */
    private void notifySubtitleChanged(SpannableString subtitle) {
        notifyObserver(observable -> observable.onSubtitleChanged(subtitle));
    }

    /* -- Title management -- */

    @Nonnull
    public SpannableString getTitleSpan() {
        return new SpannableString().appendSpan(getTitle(), TITLE_LABEL_COLOR_ID);
    }
}
