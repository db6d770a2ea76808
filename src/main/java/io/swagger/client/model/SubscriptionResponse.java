/*
 * Carries one user's subscription as Gson-mapped fields: a UUID user id, UTC start and end times,
 * subscription type and plan text, a list of strings under v1Subscriptions, and an active flag.
 * Every field starts as null. The chaining, get and set accessors store and return values as
 * given, with no checks. toString prints every field on its own line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;
import java.util.List;
import java.util.UUID;
import org.threeten.bp.OffsetDateTime;

/**
 * A subscription of a user.
 */
public class SubscriptionResponse {
    @SerializedName("userId")
    private UUID userId = null;

    /**
     * OffsetDateTime from the threetenbp library keeps the zone offset together with the instant.
     */
    @SerializedName("startDateUtc")
    private OffsetDateTime startDateUtc = null;

    /**
     * Nothing here relates endDateUtc to startDateUtc or to the current time.
     */
    @SerializedName("endDateUtc")
    private OffsetDateTime endDateUtc = null;

    @SerializedName("subscriptionType")
    private String subscriptionType = null;

    @SerializedName("subscriptionPlan")
    private String subscriptionPlan = null;

    /**
     * The list reference is stored and returned as is. A change made through the list returned by
     * getV1Subscriptions is therefore a change to this object.
     */
    @SerializedName("v1Subscriptions")
    private List<String> v1Subscriptions = null;

    /**
     * Stored as sent. It is not derived from the start and end dates.
     */
    @SerializedName("isActive")
    private Boolean isActive = null;

    public SubscriptionResponse userId(UUID userId) {
        this.userId = userId;
        return this;
    }

    @Schema(description = "")
    public UUID getUserId() {
        return userId;
    }

    public void setUserId(UUID userId) {
        this.userId = userId;
    }

    public SubscriptionResponse startDateUtc(OffsetDateTime startDateUtc) {
        this.startDateUtc = startDateUtc;
        return this;
    }

    @Schema(description = "")
    public OffsetDateTime getStartDateUtc() {
        return startDateUtc;
    }

    public void setStartDateUtc(OffsetDateTime startDateUtc) {
        this.startDateUtc = startDateUtc;
    }

    public SubscriptionResponse endDateUtc(OffsetDateTime endDateUtc) {
        this.endDateUtc = endDateUtc;
        return this;
    }

    @Schema(description = "")
    public OffsetDateTime getEndDateUtc() {
        return endDateUtc;
    }

    public void setEndDateUtc(OffsetDateTime endDateUtc) {
        this.endDateUtc = endDateUtc;
    }

    public SubscriptionResponse subscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
        return this;
    }

    @Schema(description = "")
    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public SubscriptionResponse subscriptionPlan(String subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
        return this;
    }

    @Schema(description = "")
    public String getSubscriptionPlan() {
        return subscriptionPlan;
    }

    public void setSubscriptionPlan(String subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
    }

    /**
     * Replaces the whole list with the one given and returns this for chaining. To add one entry,
     * take the list from the getter and check it is not null first.
     */
    public SubscriptionResponse v1Subscriptions(List<String> v1Subscriptions) {
        this.v1Subscriptions = v1Subscriptions;
        return this;
    }

    @Schema(description = "")
    public List<String> getV1Subscriptions() {
        return v1Subscriptions;
    }

    public void setV1Subscriptions(List<String> v1Subscriptions) {
        this.v1Subscriptions = v1Subscriptions;
    }

    public SubscriptionResponse isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    /**
     * This getter is named isIsActive, not getIsActive, and it returns a boxed Boolean that may be
     * null.
     */
    @Schema(description = "")
    public Boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Null fields print as null. The list is printed by its own toString, and the dates by
     * OffsetDateTime's toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SubscriptionResponse {\n");
        sb.append("    userId: ").append(userId).append("\n");
        sb.append("    startDateUtc: ").append(startDateUtc).append("\n");
        sb.append("    endDateUtc: ").append(endDateUtc).append("\n");
        sb.append("    subscriptionType: ").append(subscriptionType).append("\n");
        sb.append("    subscriptionPlan: ").append(subscriptionPlan).append("\n");
        sb.append("    v1Subscriptions: ").append(v1Subscriptions).append("\n");
        sb.append("    isActive: ").append(isActive).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
