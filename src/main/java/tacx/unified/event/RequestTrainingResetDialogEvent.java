/*
 * Asks for a training reset dialog with title and text resource keys, which getTitle and getText
 * resolve to strings. The no-argument constructor sets both keys to empty strings, while the other
 * constructor stores whatever it is given, null included.
 */
package tacx.unified.event;

import javax.annotation.Nullable;

public class RequestTrainingResetDialogEvent extends BaseEvent {
    @Nullable public final String titleKey;
    @Nullable public final String textKey;

    public RequestTrainingResetDialogEvent() {
        titleKey = "";
        textKey = "";
    }

    public RequestTrainingResetDialogEvent(@Nullable String title, @Nullable String text) {
        titleKey = title;
        textKey = text;
    }

    @Nullable
    public String getTextKey() {
        return textKey;
    }

    @Nullable
    public String getTitleKey() {
        return titleKey;
    }

    public String getText() {
        return getStringByKey(textKey);
    }

    public String getTitle() {
        return getStringByKey(titleKey);
    }

    @Override
    public String toString() {
        // Shows the raw keys, not the resolved strings.
        return "title " + titleKey + " text" + textKey;
    }

}
