/*
 * Holds a dialog's title, message, icon id, button orientation and button specs, and resolves
 * resource keys through the resource manager. Message and button list changes are pushed to the
 * observer through notifyObserver, while title, icon and orientation are only stored for the view
 * to read. The button list is pushed only once the model has started, and onStart pushes whatever
 * list is current. A list set before start therefore reaches the observer at that point.
 */
package tacx.unified.ui.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.util.functional.Optional;

/**
 * Base class for view models that represent a dialog.
 * It extends the general view model by allowing to configure the buttons used within a dialog.
 *
 */
public abstract class BaseDialogViewModel<N extends BaseDialogNavigation, O extends DialogViewModelObservable> extends BaseNavigationViewModel<N, O> {

    /**
     * Used by the title and message resource setters to turn keys into display strings.
     */
    protected final ResourceManager mResourceManager;

    private String mDialogMessage;

    /**
     * Starts empty, so onStart still notifies the observer when no buttons were ever set.
     */
    private List<ButtonSpec> mButtonSpecList = new ArrayList<>();

    private String mDialogTitle;

    private String mDialogIconId;

    /**
     * Horizontal unless a subclass changes it; changes are not notified.
     */
    private ButtonOrientation mButtonOrientation = ButtonOrientation.HORIZONTAL;

    protected BaseDialogViewModel(@Nullable final N navigation, @Nullable final O observable, @Nonnull final ResourceManager resourceManager) {
        super(navigation, observable);
        mResourceManager = resourceManager;
    }

    @Nullable
    public String getDialogMessage() {
        return mDialogMessage;
    }

    protected void setDialogMessage(@Nonnull final String dialogMessage) {
        mDialogMessage = dialogMessage;
        // The observer gets the new text on the main thread through the thread manager.
        notifyObserver(o -> o.onMessageChanged(dialogMessage));
    }

    @Nullable
    public String getDialogTitle() {
        return mDialogTitle;
    }

    protected void setDialogTitle(@Nonnull final String dialogTitle) {
        // Unlike the message, the title is not pushed to the observer, so the view must read it.
        mDialogTitle = dialogTitle;
    }

    @Nullable
    @Override
    public O getViewModelObservable() {
        return super.getViewModelObservable();
    }

    @Override
    protected void onStart() {
        super.onStart();
        notifyButtonSpecList();
    }

    private void notifyButtonSpecList() {
        // Before start the push is skipped; onStart sends the stored list later.
        if (isStarted()) {
            notifyObserver(o -> o.onButtonSpecListChanged(mButtonSpecList));
        }
    }

    /**
     * Asks the navigation layer, if there is one, to discard the dialog.
     */
    protected void discard() {
        Optional.ofNullable(getNavigation())
                .ifPresent(BaseDialogNavigation::discard);
    }

    @Nullable
    public String getIconId() {
        return mDialogIconId;
    }

    @Nonnull
    public ButtonOrientation getButtonOrientation() {
        return mButtonOrientation;
    }

    protected void setButtonOrientation(@Nonnull final ButtonOrientation buttonOrientation) {
        mButtonOrientation = buttonOrientation;
    }

    protected void setButtonSpecList(@Nonnull final List<ButtonSpec> buttonSpecList) {
        // Wrapped read-only so the observer cannot change it. The wrapper still reflects later
        // changes the caller makes to the list it passed in.
        mButtonSpecList = Collections.unmodifiableList(buttonSpecList);
        notifyButtonSpecList();
    }

    protected void setDialogMessageResource(@Nonnull final String dialogMessageResourceId) {
        setDialogMessage(mResourceManager.getStringByKey(dialogMessageResourceId));
    }

    protected void setDialogTitleResource(@Nonnull final String dialogTitleResourceId) {
        // Writes the field directly, so, like setDialogTitle, this sends no notification.
        mDialogTitle = mResourceManager.getStringByKey(dialogTitleResourceId);
    }

    protected void setDialogIconResource(@Nonnull final String iconId) {
        // The id is stored as given, not resolved through the resource manager.
        mDialogIconId = iconId;
    }

    public enum ButtonOrientation {
        HORIZONTAL, VERTICAL
    }

    public static class ButtonSpec extends tacx.unified.ui.base.ButtonSpec {

        private final ButtonType mType;

        /**
         * The title key is looked up once here, and the resulting string is handed to the parent
         * spec.
         */
        public ButtonSpec(@Nonnull final ButtonAction action, @Nonnull final String titleResourceId, @Nonnull final ButtonType type,
                final boolean enabled, @Nonnull final ResourceManager resourceManager) {
            super(action, enabled, resourceManager.getStringByKey(titleResourceId));
            mType = type;
        }

        @Nonnull
        public ButtonType getType() {
            return mType;
        }

    }

    public enum ButtonType {
        NEGATIVE_DISCARD, NEGATIVE_CONFIRM, POSITIVE_DISCARD, POSITIVE_CONFIRM, SECONDARY_TEXT
    }

    public static abstract class ButtonAction<O> extends tacx.unified.ui.base.ButtonSpec.ButtonAction<O> {

        protected ButtonAction(final O parent) {
            super(parent);
        }

    }

}
