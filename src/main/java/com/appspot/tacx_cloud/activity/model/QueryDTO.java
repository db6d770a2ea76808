package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for QueryDTO.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into JSON.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class QueryDTO extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private String pageToken;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String query;

    /**
     * The value may be {@code null}.
     */
    @Key
    private java.util.List<String> scopeList;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String sortExpressionList;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String sortLimit;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String uuidEncoding;

    /**
     * @return value or {@code null} for none
     */
    public String getPageToken() {
        // Fields map to JSON keys of the same name, and any field left null is omitted from the
        // JSON written from this object.
        return pageToken;
    }

    /**
     * @param pageToken pageToken or {@code null} for none
     */
    public QueryDTO setPageToken(String pageToken) {
        this.pageToken = pageToken;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getQuery() {
        return query;
    }

    /**
     * @param query query or {@code null} for none
     */
    public QueryDTO setQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<String> getScopeList() {
        // Returns the held list itself. Null leaves the key out, while an empty list is written as
        // an empty array.
        return scopeList;
    }

    /**
     * @param scopeList scopeList or {@code null} for none
     */
    public QueryDTO setScopeList(java.util.List<String> scopeList) {
        // Kept by reference, so later edits to the caller's list change this query.
        this.scopeList = scopeList;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getSortExpressionList() {
        return sortExpressionList;
    }

    /**
     * @param sortExpressionList sortExpressionList or {@code null} for none
     */
    public QueryDTO setSortExpressionList(String sortExpressionList) {
        this.sortExpressionList = sortExpressionList;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getSortLimit() {
        // Held as text, not a number; nothing here parses it or checks its range, so any string is
        // accepted.
        return sortLimit;
    }

    /**
     * @param sortLimit sortLimit or {@code null} for none
     */
    public QueryDTO setSortLimit(String sortLimit) {
        this.sortLimit = sortLimit;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getUuidEncoding() {
        return uuidEncoding;
    }

    /**
     * @param uuidEncoding uuidEncoding or {@code null} for none
     */
    public QueryDTO setUuidEncoding(String uuidEncoding) {
        this.uuidEncoding = uuidEncoding;
        return this;
    }

    @Override
    public QueryDTO set(String fieldName, Object value) {
        // A name that matches no field is kept as an unknown key and still serialized. The cast
        // holds because super.set returns this.
        return (QueryDTO) super.set(fieldName, value);
    }

    @Override
    public QueryDTO clone() {
        // The cast holds because clone keeps the runtime class.
        return (QueryDTO) super.clone();
    }

}
