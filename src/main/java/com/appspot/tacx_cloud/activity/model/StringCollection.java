package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for StringCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into JSON.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class StringCollection extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private java.util.List<String> items;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<String> getItems() {
        // Returns the held list itself. Null means the items key was absent, while an empty list
        // means it was present but empty.
        return items;
    }

    /**
     * @param items items or {@code null} for none
     */
    public StringCollection setItems(java.util.List<String> items) {
        this.items = items;
        return this;
    }

    @Override
    public StringCollection set(String fieldName, Object value) {
        // The cast holds because super.set returns this same object.
        return (StringCollection) super.set(fieldName, value);
    }

    @Override
    public StringCollection clone() {
        return (StringCollection) super.clone();
    }

}
