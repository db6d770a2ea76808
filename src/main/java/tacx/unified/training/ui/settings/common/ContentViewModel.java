package tacx.unified.training.ui.settings.common;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;

/**
 * A settings page with a fixed title and body text. Both are resolved once, from keys given to the
 * constructor.
 */
public abstract class ContentViewModel<N extends BaseSettingViewModelNavigation> extends BaseSettingViewModel<N> {
    // region fields

    // The title of this view model.
    private final String mTitle;

    // The content of this view model.
    private final String mContent;

    // endregion fields

    // region constructor

    protected ContentViewModel(ResourceManager resourceManager, String titleResId, String contentResId) {
        super(resourceManager);

        // This title replaces the one derived from getTitleResId, which returns null in this
        // class.
        this.mTitle = resourceManager.getStringByKey(titleResId);
        this.mContent = resourceManager.getStringByKey(contentResId);
    }

    // endregion constructor

    // region public API

    public String getContent() {
        return mContent;
    }

    @Nonnull
    @Override
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    @Override
    protected String getTitleResId() {
        return null;
    }

    // endregion public API
}
