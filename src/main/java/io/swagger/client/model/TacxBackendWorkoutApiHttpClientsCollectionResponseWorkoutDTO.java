/*
 * Holds one page of workout items together with the token that Gson reads with it, from the keys
 * items and nextPageToken.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;

/**
 * One page of workouts.
 */
public class TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO {
    @SerializedName("items")
    private List<TacxBackendWorkoutApiHttpClientsWorkoutDTO> items = null;

    @SerializedName("nextPageToken")
    private String nextPageToken = null;

    /**
     * Returns this, so items and nextPageToken can be set in one chained expression.
     */
    public TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO items(List<TacxBackendWorkoutApiHttpClientsWorkoutDTO> items) {
        this.items = items;
        return this;
    }

    @Schema(description = "")
    public List<TacxBackendWorkoutApiHttpClientsWorkoutDTO> getItems() {
        return items;
    }

    public void setItems(List<TacxBackendWorkoutApiHttpClientsWorkoutDTO> items) {
        this.items = items;
    }

    public TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO nextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    @Schema(description = "")
    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TacxBackendWorkoutApiHttpClientsCollectionResponseWorkoutDTO {\n");
        // Prints the whole list through its own toString, so each workout's text appears here.
        sb.append("    items: ").append(items).append("\n");
        sb.append("    nextPageToken: ").append(nextPageToken).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
