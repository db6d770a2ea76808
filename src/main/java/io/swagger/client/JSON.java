package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * The Gson set-up of the OkHttp clients: date-times are written and read as ISO-8601 strings with an offset
 * (e.g. "2020-01-31T10:15:30+01:00").
 */
public class JSON {
    private final Gson gson;

    public JSON() {
        gson = new GsonBuilder()
            .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeTypeAdapter())
            .create();
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Serialize the given Java object into a JSON string.
     */
    public String serialize(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * Deserialize the given JSON string into a Java object of the given type. A String return type takes the
     * body as it is, so a plain-text answer needs no quotes.
     */
    @SuppressWarnings("unchecked")
    public <T> T deserialize(String body, Type returnType) {
        try {
            return gson.fromJson(body, returnType);
        } catch (JsonParseException e) {
            if (returnType.equals(String.class)) {
                return (T) body;
            }
            throw e;
        }
    }

    /**
     * Gson TypeAdapter for the threeten OffsetDateTime type.
     */
    public static class OffsetDateTimeTypeAdapter extends TypeAdapter<OffsetDateTime> {
        private final DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

        @Override
        public void write(JsonWriter out, OffsetDateTime date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                out.value(formatter.format(date));
            }
        }

        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String date = in.nextString();
            try {
                return OffsetDateTime.parse(date, formatter);
            } catch (DateTimeParseException e) {
                throw new JsonParseException(e);
            }
        }
    }
}
