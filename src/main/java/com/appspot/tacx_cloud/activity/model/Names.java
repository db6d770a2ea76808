package com.appspot.tacx_cloud.activity.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Names.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into JSON.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Names extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private String de;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String en;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String fr;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String nl;

    /**
     * @return value or {@code null} for none
     */
    public String getDe() {
        // Each field maps to the JSON key spelled exactly like the field name, and a null field is
        // left out when written.
        return de;
    }

    /**
     * @param de de or {@code null} for none
     */
    public Names setDe(String de) {
        this.de = de;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getEn() {
        return en;
    }

    /**
     * @param en en or {@code null} for none
     */
    public Names setEn(String en) {
        this.en = en;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getFr() {
        return fr;
    }

    /**
     * @param fr fr or {@code null} for none
     */
    public Names setFr(String fr) {
        this.fr = fr;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getNl() {
        return nl;
    }

    /**
     * @param nl nl or {@code null} for none
     */
    public Names setNl(String nl) {
        this.nl = nl;
        return this;
    }

    @Override
    public Names set(String fieldName, Object value) {
        // A name other than the four fields is stored as an unknown key rather than rejected. The
        // cast holds because super.set returns this.
        return (Names) super.set(fieldName, value);
    }

    @Override
    public Names clone() {
        // The cast holds because clone keeps the runtime class.
        return (Names) super.clone();
    }

}
