/*
 * Holds one consent text as read from or written to JSON: identifiers, headline, button labels,
 * and two lists of nested objects for paragraphs and links. Gson fills and reads the fields
 * through their SerializedName keys. Code builds instances either with the fluent methods, which
 * set a field and return the same object so calls chain, or with the plain setters. Every field
 * starts as null, and toString prints them one per line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;

/**
 * The text of a consent in one locale.
 */
public class ConsentText {
    /**
     * Gson uses this key in the JSON, so renaming the Java field leaves the wire format unchanged;
     * the same holds for each field below.
     */
    @SerializedName("consentTypeId")
    private String consentTypeId = null;

    @SerializedName("locale")
    private String locale = null;

    @SerializedName("displayName")
    private String displayName = null;

    @SerializedName("headline")
    private String headline = null;

    /**
     * Stays null until set; a JSON document without this key leaves it null, not an empty list.
     */
    @SerializedName("consentCopyBlocks")
    private List<ConsentTextConsentCopyBlocks> consentCopyBlocks = null;

    @SerializedName("consentLinks")
    private List<ConsentTextConsentLinks> consentLinks = null;

    @SerializedName("grantButton")
    private String grantButton = null;

    @SerializedName("rejectButton")
    private String rejectButton = null;

    /**
     * Sets the field and returns this, so calls chain, e.g. new
     * ConsentText().locale(a).headline(b) sets both fields on one object.
     */
    public ConsentText consentTypeId(String consentTypeId) {
        this.consentTypeId = consentTypeId;
        return this;
    }

    @Schema(description = "")
    public String getConsentTypeId() {
        return consentTypeId;
    }

    public void setConsentTypeId(String consentTypeId) {
        this.consentTypeId = consentTypeId;
    }

    public ConsentText locale(String locale) {
        this.locale = locale;
        return this;
    }

    @Schema(description = "")
    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public ConsentText displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    @Schema(description = "")
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public ConsentText headline(String headline) {
        this.headline = headline;
        return this;
    }

    @Schema(description = "")
    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    /**
     * Stores the given list itself, so later changes to that list show up in this object.
     */
    public ConsentText consentCopyBlocks(List<ConsentTextConsentCopyBlocks> consentCopyBlocks) {
        this.consentCopyBlocks = consentCopyBlocks;
        return this;
    }

    /**
     * Returns the held list itself, not a copy; it may be null, and changes made through it alter
     * this object.
     */
    @Schema(description = "")
    public List<ConsentTextConsentCopyBlocks> getConsentCopyBlocks() {
        return consentCopyBlocks;
    }

    public void setConsentCopyBlocks(List<ConsentTextConsentCopyBlocks> consentCopyBlocks) {
        this.consentCopyBlocks = consentCopyBlocks;
    }

    public ConsentText consentLinks(List<ConsentTextConsentLinks> consentLinks) {
        this.consentLinks = consentLinks;
        return this;
    }

    @Schema(description = "")
    public List<ConsentTextConsentLinks> getConsentLinks() {
        return consentLinks;
    }

    public void setConsentLinks(List<ConsentTextConsentLinks> consentLinks) {
        this.consentLinks = consentLinks;
    }

    public ConsentText grantButton(String grantButton) {
        this.grantButton = grantButton;
        return this;
    }

    @Schema(description = "")
    public String getGrantButton() {
        return grantButton;
    }

    public void setGrantButton(String grantButton) {
        this.grantButton = grantButton;
    }

    public ConsentText rejectButton(String rejectButton) {
        this.rejectButton = rejectButton;
        return this;
    }

    @Schema(description = "")
    public String getRejectButton() {
        return rejectButton;
    }

    public void setRejectButton(String rejectButton) {
        this.rejectButton = rejectButton;
    }

    /**
     * Prints each field on its own line; unset fields print as null, and the lists are appended
     * through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsentText {\n");
        sb.append("    consentTypeId: ").append(consentTypeId).append("\n");
        sb.append("    locale: ").append(locale).append("\n");
        sb.append("    displayName: ").append(displayName).append("\n");
        sb.append("    headline: ").append(headline).append("\n");
        sb.append("    consentCopyBlocks: ").append(consentCopyBlocks).append("\n");
        sb.append("    consentLinks: ").append(consentLinks).append("\n");
        sb.append("    grantButton: ").append(grantButton).append("\n");
        sb.append("    rejectButton: ").append(rejectButton).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
