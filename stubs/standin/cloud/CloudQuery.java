/*
 * Stand-in for the cloud servers the app calls: the search queries of the activity and workout searches, as the app
 * writes them (tacx.unified.training.data.entity.source.EntityQueryCreator). Not a rebuild of the real query engine.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A search query: terms "field:value", "field > value" or a bound "field>=value", joined by AND (binding first) and OR, grouped by
 * parentheses; and a sorting "desc:field,asc:field". Fields are the short names the app uses, looked up on the item
 * and then on its nested workout.
 */
class CloudQuery {

    /**
     * The app's short field names and the members they stand for; other names are members themselves.
     */
    private static final Map<String, String> FIELDS = Map.ofEntries(
            Map.entry("trT", "trainingType"), Map.entry("seT", "segmentType"), Map.entry("viP", "videoProvider"),
            Map.entry("fuC", "fullCourse"), Map.entry("cId", "creatorUuid"), Map.entry("tId", "trainingUuid"),
            Map.entry("wId", "workoutUuid"), Map.entry("nam", "name"), Map.entry("des", "description"),
            Map.entry("nDe", "names.de"), Map.entry("nEn", "names.en"), Map.entry("nFr", "names.fr"),
            Map.entry("nNl", "names.nl"), Map.entry("dDe", "descriptions.de"), Map.entry("dEn", "descriptions.en"),
            Map.entry("dFr", "descriptions.fr"), Map.entry("dNl", "descriptions.nl"), Map.entry("fOn", "favoritedOn"),
            Map.entry("cOn", "createdOn"), Map.entry("tag", "tags"), Map.entry("cou", "countries"),
            Map.entry("pOI", "pointOfInterests"), Map.entry("inT", "indicatorType"), Map.entry("len", "totalLength"),
            Map.entry("clH", "climbingHeight"), Map.entry("avV", "avgSegmentValue"), Map.entry("maV", "maxSegmentValue"),
            Map.entry("dif", "difficulty"));

    /**
     * A bound of a range, "field>=value" and the like: numbers compare as numbers.
     */
    private static final Pattern BOUND = Pattern.compile("(\\w+)(>=|<=|<|>)(.+)");

    /**
     * Text fields match a part of their value; the others match it whole.
     */
    private static final List<String> TEXT_FIELDS =
            Arrays.asList("nam", "des", "nDe", "nEn", "nFr", "nNl", "dDe", "dEn", "dFr", "dNl");

    private final List<String> mTokens = new ArrayList<>();
    private int mPosition;

    private CloudQuery(final String query) {
        for (String token : query.replace("(", " ( ").replace(")", " ) ").trim().split("\\s+")) {
            if (!token.isEmpty()) {
                mTokens.add(token);
            }
        }
    }

    ///Package methods

    /**
     * The items a query selects, in the order a sorting names (insertion order, newest first, without one).
     */
    static List<JsonElement> select(final List<JsonElement> items, final String query, final String sorting) {
        final Predicate<JsonObject> filter = query == null || query.isBlank() || query.equals("null")
                ? item -> true : new CloudQuery(query).parseOr();
        final List<JsonElement> selected = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).isJsonObject() && filter.test(items.get(i).getAsJsonObject())) {
                selected.add(items.get(i));
            }
        }
        if (sorting != null && !sorting.isBlank()) {
            final String[] key = sorting.split(",")[0].split(":");
            final Comparator<JsonElement> order = Comparator.comparing(
                    item -> String.valueOf(value(item.getAsJsonObject(), key[key.length - 1])));
            selected.sort(key[0].equals("desc") ? order.reversed() : order);
        }
        return selected;
    }

    ///Private methods

    private Predicate<JsonObject> parseOr() {
        Predicate<JsonObject> predicate = parseAnd();
        while (mPosition < mTokens.size() && mTokens.get(mPosition).equals("OR")) {
            mPosition++;
            predicate = predicate.or(parseAnd());
        }
        return predicate;
    }

    private Predicate<JsonObject> parseAnd() {
        Predicate<JsonObject> predicate = parseTerm();
        while (mPosition < mTokens.size() && mTokens.get(mPosition).equals("AND")) {
            mPosition++;
            predicate = predicate.and(parseTerm());
        }
        return predicate;
    }

    private Predicate<JsonObject> parseTerm() {
        if (mPosition >= mTokens.size()) {
            return item -> true;
        }
        final String token = mTokens.get(mPosition++);
        // "true" selects all (the app's query for any entity).
        if (token.equals("true")) {
            return item -> true;
        }
        if (token.equals("(")) {
            final Predicate<JsonObject> group = parseOr();
            mPosition++;
            return group;
        }
        if (mPosition + 1 < mTokens.size() && mTokens.get(mPosition).equals(">")) {
            final String bound = mTokens.get(mPosition + 1);
            mPosition += 2;
            return item -> {
                final String value = value(item, token);
                return value != null && value.compareTo(bound) > 0;
            };
        }
        final Matcher bound = BOUND.matcher(token);
        if (bound.matches()) {
            return item -> {
                final String value = value(item, bound.group(1));
                if (value == null) {
                    return false;
                }
                final int order;
                try {
                    order = Double.compare(Double.parseDouble(value), Double.parseDouble(bound.group(3)));
                } catch (NumberFormatException e) {
                    return false;
                }
                switch (bound.group(2)) {
                    case ">=": return order >= 0;
                    case "<=": return order <= 0;
                    case ">": return order > 0;
                    default: return order < 0;
                }
            };
        }
        final int separator = token.indexOf(':');
        final String field = separator < 0 ? token : token.substring(0, separator);
        final StringBuilder text = new StringBuilder(separator < 0 ? "" : token.substring(separator + 1));
        // A searched text may hold spaces: its words run up to the next operator.
        while (mPosition < mTokens.size() && !Arrays.asList("AND", "OR", ")").contains(mTokens.get(mPosition))) {
            text.append(' ').append(mTokens.get(mPosition++));
        }
        final String wanted = text.toString().toLowerCase(Locale.ROOT);
        return item -> {
            final String value = value(item, field);
            if (value == null) {
                return false;
            }
            final String found = value.toLowerCase(Locale.ROOT);
            return TEXT_FIELDS.contains(field) ? found.contains(wanted) : found.equals(wanted)
                    || (found.startsWith("[") && found.contains("\"" + wanted + "\""));
        };
    }

    /**
     * The value of a field on an item, or on its nested workout; a list as its JSON text.
     */
    private static String value(final JsonObject item, final String field) {
        for (JsonObject source : new JsonObject[]{item, item.has("workout") && item.get("workout").isJsonObject()
                ? item.getAsJsonObject("workout") : null}) {
            JsonElement value = source;
            for (String member : FIELDS.getOrDefault(field, field).split("\\.")) {
                value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(member) : null;
            }
            if (value != null && !value.isJsonNull()) {
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
        }
        // A workout's own uuid is its workout uuid.
        return field.equals("wId") && !item.has("workoutUuid") ? value(item, "uuid") : null;
    }
}
