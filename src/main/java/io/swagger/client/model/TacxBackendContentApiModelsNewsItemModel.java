/*
 * Holds one news entry as Gson-mapped fields: a title, an HTML summary, an image link, an info
 * link, and a list of platform strings. Every field starts as null. The chaining, get and set
 * accessors store values as given, with no checks. toString prints every field for logging.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;

/**
 * One item of the news feed.
 */
public class TacxBackendContentApiModelsNewsItemModel {
    @SerializedName("title")
    private String title = null;

    /**
     * Holds markup as raw text. This class neither escapes it nor strips it, so whoever displays
     * it decides how it is rendered.
     */
    @SerializedName("summaryHtml")
    private String summaryHtml = null;

    /**
     * imageUrl and infoLink are plain strings. Nothing here checks their form.
     */
    @SerializedName("imageUrl")
    private String imageUrl = null;

    @SerializedName("infoLink")
    private String infoLink = null;

    /**
     * The list reference is kept and returned unchanged, with no copy made. Edits made through the
     * getter's result therefore change this item.
     */
    @SerializedName("displayOnPlatform")
    private List<String> displayOnPlatform = null;

    public TacxBackendContentApiModelsNewsItemModel title(String title) {
        this.title = title;
        return this;
    }

    @Schema(description = "")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TacxBackendContentApiModelsNewsItemModel summaryHtml(String summaryHtml) {
        this.summaryHtml = summaryHtml;
        return this;
    }

    @Schema(description = "")
    public String getSummaryHtml() {
        return summaryHtml;
    }

    public void setSummaryHtml(String summaryHtml) {
        this.summaryHtml = summaryHtml;
    }

    public TacxBackendContentApiModelsNewsItemModel imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    @Schema(description = "")
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public TacxBackendContentApiModelsNewsItemModel infoLink(String infoLink) {
        this.infoLink = infoLink;
        return this;
    }

    @Schema(description = "")
    public String getInfoLink() {
        return infoLink;
    }

    public void setInfoLink(String infoLink) {
        this.infoLink = infoLink;
    }

    /**
     * Replaces the whole list and returns this for chaining. Passing null clears the list back to
     * the unset state.
     */
    public TacxBackendContentApiModelsNewsItemModel displayOnPlatform(List<String> displayOnPlatform) {
        this.displayOnPlatform = displayOnPlatform;
        return this;
    }

    @Schema(description = "")
    public List<String> getDisplayOnPlatform() {
        return displayOnPlatform;
    }

    public void setDisplayOnPlatform(List<String> displayOnPlatform) {
        this.displayOnPlatform = displayOnPlatform;
    }

    /**
     * The platform list prints through its own toString. Null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TacxBackendContentApiModelsNewsItemModel {\n");
        sb.append("    title: ").append(title).append("\n");
        sb.append("    summaryHtml: ").append(summaryHtml).append("\n");
        sb.append("    imageUrl: ").append(imageUrl).append("\n");
        sb.append("    infoLink: ").append(infoLink).append("\n");
        sb.append("    displayOnPlatform: ").append(displayOnPlatform).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
