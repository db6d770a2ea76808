/*
 * Holds one device's push-notification registration as a bean that Gson fills by the JSON keys
 * named in each SerializedName. Every field starts as null, so a key absent from the JSON leaves
 * its field null after parsing. Each field has three accessors: a chaining setter that returns
 * this, a getter, and a plain setter. All three read or write the same field directly, with no
 * checks or conversion. toString gathers every field into a multi-line text for logging.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The push notification registration of a device.
 */
public class NotificationPreferenceDTO {
    /**
     * Stored exactly as received. Nothing in this class checks its format, length or emptiness.
     */
    @SerializedName("registrationID")
    private String registrationID = null;

    /**
     * Boxed Long, so null means the value was never set, which is distinct from 0.
     */
    @SerializedName("pushnotificationProviderPk")
    private Long pushnotificationProviderPk = null;

    @SerializedName("appType")
    private String appType = null;

    /**
     * Held as a whole number (Long), unlike platformVersion, which is kept as text.
     */
    @SerializedName("appVersion")
    private Long appVersion = null;

    @SerializedName("platform")
    private String platform = null;

    @SerializedName("platformVersion")
    private String platformVersion = null;

    /**
     * Boxed Boolean with three distinct states: null, true and false. Unboxing a null value into a
     * primitive boolean throws NullPointerException.
     */
    @SerializedName("enablePushNotification")
    private Boolean enablePushNotification = null;

    /**
     * isAlertAccepted, isBadgeAccepted and isSoundAccepted follow the same three-state rule. Their
     * getters keep the is prefix after get, for example getIsAlertAccepted.
     */
    @SerializedName("isAlertAccepted")
    private Boolean isAlertAccepted = null;

    @SerializedName("isBadgeAccepted")
    private Boolean isBadgeAccepted = null;

    @SerializedName("isSoundAccepted")
    private Boolean isSoundAccepted = null;

    /**
     * Chaining form of setRegistrationID; it returns this so calls can be strung together, e.g.
     * new NotificationPreferenceDTO().registrationID(r).platform(p).appVersion(3L).
     */
    public NotificationPreferenceDTO registrationID(String registrationID) {
        this.registrationID = registrationID;
        return this;
    }

    /**
     * The Schema annotation only documents the property and carries an empty description. It has
     * no effect on parsing.
     */
    @Schema(description = "")
    public String getRegistrationID() {
        return registrationID;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }

    public NotificationPreferenceDTO pushnotificationProviderPk(Long pushnotificationProviderPk) {
        this.pushnotificationProviderPk = pushnotificationProviderPk;
        return this;
    }

    @Schema(description = "")
    public Long getPushnotificationProviderPk() {
        return pushnotificationProviderPk;
    }

    public void setPushnotificationProviderPk(Long pushnotificationProviderPk) {
        this.pushnotificationProviderPk = pushnotificationProviderPk;
    }

    public NotificationPreferenceDTO appType(String appType) {
        this.appType = appType;
        return this;
    }

    @Schema(description = "")
    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public NotificationPreferenceDTO appVersion(Long appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    @Schema(description = "")
    public Long getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(Long appVersion) {
        this.appVersion = appVersion;
    }

    public NotificationPreferenceDTO platform(String platform) {
        this.platform = platform;
        return this;
    }

    @Schema(description = "")
    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public NotificationPreferenceDTO platformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
        return this;
    }

    @Schema(description = "")
    public String getPlatformVersion() {
        return platformVersion;
    }

    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }

    public NotificationPreferenceDTO enablePushNotification(Boolean enablePushNotification) {
        this.enablePushNotification = enablePushNotification;
        return this;
    }

    /**
     * Returns the boxed value, which may be null. A caller that uses it directly in an if
     * condition must rule out null first.
     */
    @Schema(description = "")
    public Boolean getEnablePushNotification() {
        return enablePushNotification;
    }

    public void setEnablePushNotification(Boolean enablePushNotification) {
        this.enablePushNotification = enablePushNotification;
    }

    public NotificationPreferenceDTO isAlertAccepted(Boolean isAlertAccepted) {
        this.isAlertAccepted = isAlertAccepted;
        return this;
    }

    @Schema(description = "")
    public Boolean getIsAlertAccepted() {
        return isAlertAccepted;
    }

    public void setIsAlertAccepted(Boolean isAlertAccepted) {
        this.isAlertAccepted = isAlertAccepted;
    }

    public NotificationPreferenceDTO isBadgeAccepted(Boolean isBadgeAccepted) {
        this.isBadgeAccepted = isBadgeAccepted;
        return this;
    }

    @Schema(description = "")
    public Boolean getIsBadgeAccepted() {
        return isBadgeAccepted;
    }

    public void setIsBadgeAccepted(Boolean isBadgeAccepted) {
        this.isBadgeAccepted = isBadgeAccepted;
    }

    public NotificationPreferenceDTO isSoundAccepted(Boolean isSoundAccepted) {
        this.isSoundAccepted = isSoundAccepted;
        return this;
    }

    @Schema(description = "")
    public Boolean getIsSoundAccepted() {
        return isSoundAccepted;
    }

    public void setIsSoundAccepted(Boolean isSoundAccepted) {
        this.isSoundAccepted = isSoundAccepted;
    }

    /**
     * Prints one field per line between braces. A null field appears as the text null, and
     * registrationID is printed in full.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NotificationPreferenceDTO {\n");
        sb.append("    registrationID: ").append(registrationID).append("\n");
        sb.append("    pushnotificationProviderPk: ").append(pushnotificationProviderPk).append("\n");
        sb.append("    appType: ").append(appType).append("\n");
        sb.append("    appVersion: ").append(appVersion).append("\n");
        sb.append("    platform: ").append(platform).append("\n");
        sb.append("    platformVersion: ").append(platformVersion).append("\n");
        sb.append("    enablePushNotification: ").append(enablePushNotification).append("\n");
        sb.append("    isAlertAccepted: ").append(isAlertAccepted).append("\n");
        sb.append("    isBadgeAccepted: ").append(isBadgeAccepted).append("\n");
        sb.append("    isSoundAccepted: ").append(isSoundAccepted).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
