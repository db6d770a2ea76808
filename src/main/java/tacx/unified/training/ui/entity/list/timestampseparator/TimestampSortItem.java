package tacx.unified.training.ui.entity.list.timestampseparator;

import java.text.SimpleDateFormat;

/**
 * An item that can be grouped under time separators by {@link TimestampItemsMapConverter}.
 */
public interface TimestampSortItem {

    /**
     * @return The item's time, in epoch milliseconds.
     */
    long getTimeInMillis();

    /**
     * Replaces the item's displayed date with its time in the given format.
     */
    void convertCreationDateToProperFormat(SimpleDateFormat dateFormat);

    /**
     * @return Whether the item is itself a separator.
     */
    boolean isTimestampDivider();

    /**
     * @return The separator title of a divider item, or null.
     */
    String getStringKeySeparator();
}
