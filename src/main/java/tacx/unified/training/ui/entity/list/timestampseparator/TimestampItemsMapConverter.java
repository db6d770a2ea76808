package tacx.unified.training.ui.entity.list.timestampseparator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.util.DateDivider;

/**
 * Groups items, newest first, under time separators: today, yesterday, the last week, the last
 * month, the last year and older. Items of today and yesterday show their time of day instead of
 * their date.
 */
public final class TimestampItemsMapConverter {

    /**
     * Separator keys, one for each period that {@link DateDivider#getDateDividers(long)} closes,
     * then one for older items.
     */
    private static final String[] SEPARATOR_KEYS = {
            "timestamp_separator_today",
            "timestamp_separator_yesterday",
            "timestamp_separator_last_week",
            "timestamp_separator_last_month",
            "timestamp_separator_last_year",
            "timestamp_separator_older"
    };
    private static final int TIME_OF_DAY_PERIODS = 2;
    private static final String TIME_OF_DAY_FORMAT = "HH:mm";

    private TimestampItemsMapConverter() {
    }

    /**
     * Divider items are left out; the other items keep their order within each group, and the
     * groups come in the order of the periods, so sorted input gives a sorted map.
     */
    public static <T extends TimestampSortItem> LinkedHashMap<String, List<T>> generateSeparatedItemMap(List<T> items) {
        final ResourceManager resourceManager = InstanceManager.resourceManager();
        final long now = InstanceManager.timeManager().getTime().getTimeInMillis();
        // The first divider is the next midnight, the second today's midnight, and so on.
        final DateDivider[] dividers = DateDivider.getDateDividers(now);
        final SimpleDateFormat timeOfDayFormat = new SimpleDateFormat(TIME_OF_DAY_FORMAT, Locale.getDefault());

        final List<List<T>> groups = new ArrayList<>();
        for (int i = 0; i < SEPARATOR_KEYS.length; i++) {
            groups.add(new ArrayList<>());
        }
        for (T item : items) {
            if (item.isTimestampDivider()) {
                continue;
            }
            // Period i runs from divider i + 1 up to divider i; items before the last divider
            // are older.
            int period = 0;
            while (period < SEPARATOR_KEYS.length - 1 && dividers[period + 1].isBeforeDivider(item.getTimeInMillis())) {
                period++;
            }
            if (period < TIME_OF_DAY_PERIODS) {
                item.convertCreationDateToProperFormat(timeOfDayFormat);
            }
            groups.get(period).add(item);
        }

        final LinkedHashMap<String, List<T>> result = new LinkedHashMap<>();
        for (int i = 0; i < SEPARATOR_KEYS.length; i++) {
            if (!groups.get(i).isEmpty()) {
                result.put(resourceManager.getStringByKey(SEPARATOR_KEYS[i]), groups.get(i));
            }
        }
        return result;
    }
}
