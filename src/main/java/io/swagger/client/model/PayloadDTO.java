/*
 * Holds a large set of optional message fields as a mutable object that Gson turns into JSON and
 * back, with each field's JSON key fixed by its @SerializedName annotation. Callers fill it
 * through chained fluent setters that return the same instance, or through plain get and set
 * pairs. List and map fields can also be grown one entry at a time, and the collection is created
 * on first use. Two nested enums carry their own Gson adapters that read and write their string
 * values. equals, hashCode and toString each cover the same full set of fields, so a field added
 * later must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every field starts as null and no constructor is declared, so new PayloadDTO() yields an
 * instance whose getters all return null until something is set. Gson builds instances the same
 * way and writes the fields directly by reflection, so any logic added to the setters does not run
 * during deserialization.
 */
public class PayloadDTO {
  @SerializedName("messasgeId")
  private Long messasgeId = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("alert")
  private String alert = null;

  @SerializedName("badge")
  private Integer badge = null;

  @SerializedName("sound")
  private String sound = null;

  @SerializedName("customMessageAndroidKey")
  private String customMessageAndroidKey = null;

  @SerializedName("customMessageAndroidValue")
  private String customMessageAndroidValue = null;

  /**
   * Kept apart from the silentNotification field further down. The two have separate JSON keys and
   * are stored, compared and printed independently, so setting one never changes the other.
   */
  @SerializedName("isSilentNotification")
  private Boolean isSilentNotification = null;

  @SerializedName("userProfilePK")
  private Long userProfilePK = null;

  @SerializedName("garminGUID")
  private String garminGUID = null;

  /**
   * Values are typed Object, so Gson serializes whatever runtime types are put in. On reading,
   * Gson fills the map with its own generic representations of JSON values, such as Double for
   * numbers and nested maps for objects, rather than any specific class.
   */
  @SerializedName("customMessagesAndroidMap")
  private Map<String, Object> customMessagesAndroidMap = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("titleLocKey")
  private String titleLocKey = null;

  /**
   * As a list it keeps insertion order, and both equals and the JSON array depend on that order.
   */
  @SerializedName("tilteLocArgs")
  private List<String> tilteLocArgs = null;

  @SerializedName("locKey")
  private String locKey = null;

  @SerializedName("locArgs")
  private List<String> locArgs = null;

  @SerializedName("launchImage")
  private String launchImage = null;

  @SerializedName("actionLocKey")
  private String actionLocKey = null;

  @SerializedName("messageExpiry")
  private Integer messageExpiry = null;

  @SerializedName("collapseKey")
  private String collapseKey = null;

  @SerializedName("delayWhileIdle")
  private Boolean delayWhileIdle = null;

  @SerializedName("dryRun")
  private Boolean dryRun = null;

  @SerializedName("customMessageiOSKey")
  private String customMessageiOSKey = null;

  @SerializedName("customMessageiOSValue")
  private String customMessageiOSValue = null;

  /**
   * Typed like customMessagesAndroidMap but fully independent of it; each of the two maps is
   * created by its own first put.
   */
  @SerializedName("customMessagesiOSMap")
  private Map<String, Object> customMessagesiOSMap = null;

  /**
   * Gets or Sets preferredAppTypes
   */
  @JsonAdapter(PreferredAppTypesEnum.Adapter.class)
  public enum PreferredAppTypesEnum {
    /**
     * This is the only constant, so fromValue returns a non-null result for exactly one string.
     * Any constant added later needs its JSON string passed to the constructor, because getValue,
     * toString and the adapter all use that string.
     */
    TACXSTAGING("TACXSTAGING");


    /**
     * Holds the JSON text for the constant, kept apart from name(), so the wire string and the
     * Java identifier may differ.
     */
    private String value;

    PreferredAppTypesEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and returns the first constant whose string equals text
     * exactly. The match is case-sensitive, and null or unknown text matches nothing, so the
     * method returns null instead of throwing. For example, the constant's exact string returns
     * that constant, while the same string in lower case returns null.
     */
    public static PreferredAppTypesEnum fromValue(String text) {
      for (PreferredAppTypesEnum b : PreferredAppTypesEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<PreferredAppTypesEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PreferredAppTypesEnum enumeration) throws IOException {
        // Writes the constant's value string, which is the same text fromValue accepts, so writing
        // a constant and then reading it back returns that same constant.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PreferredAppTypesEnum read(final JsonReader jsonReader) throws IOException {
        // Takes the current token as a string and maps it through fromValue. String.valueOf on a
        // non-null String returns it unchanged, so the lookup sees the exact JSON text.
        String value = String.valueOf(jsonReader.nextString());
        return PreferredAppTypesEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Each element passes through PreferredAppTypesEnum.Adapter, so an unrecognized string inside
   * the JSON array becomes a null element here rather than failing the whole read.
   */
  @SerializedName("preferredAppTypes")
  private List<PreferredAppTypesEnum> preferredAppTypes = null;

  @SerializedName("appMode")
  private String appMode = null;

  @SerializedName("notificationCategory")
  private String notificationCategory = null;

  @SerializedName("restrictedPackageName")
  private String restrictedPackageName = null;

  @SerializedName("to")
  private String to = null;

  /**
   * A third independent free-form map with Object values, grown through
   * putFcmNotificationMessageMapItem or replaced wholesale by its setters.
   */
  @SerializedName("fcmNotificationMessageMap")
  private Map<String, Object> fcmNotificationMessageMap = null;

  @SerializedName("preferredRegistrationId")
  private String preferredRegistrationId = null;

  @SerializedName("isMutableContent")
  private Boolean isMutableContent = null;

  /**
   * Gets or Sets appType
   */
  @JsonAdapter(AppTypeEnum.Adapter.class)
  public enum AppTypeEnum {
    /**
     * Mirrors PreferredAppTypesEnum constant for constant and adapter for adapter, but it is a
     * separate type. Values of one cannot be assigned to the other, and a constant added to one
     * does not appear in the other.
     */
    TACXSTAGING("TACXSTAGING");


    private String value;

    AppTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Uses the same exact, case-sensitive scan as PreferredAppTypesEnum.fromValue, returning null
     * when nothing matches.
     */
    public static AppTypeEnum fromValue(String text) {
      for (AppTypeEnum b : AppTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<AppTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AppTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AppTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and resolves it through fromValue, so an unknown string in
        // the JSON leaves appType null.
        String value = String.valueOf(jsonReader.nextString());
        return AppTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Holds a single value rather than a list, unlike preferredAppTypes.
   */
  @SerializedName("appType")
  private AppTypeEnum appType = null;

  @SerializedName("contentAvailable")
  private Integer contentAvailable = null;

  /**
   * Kept apart from isMutableContent above; the two have separate JSON keys and separate
   * accessors.
   */
  @SerializedName("mutableContent")
  private Boolean mutableContent = null;

  @SerializedName("silentNotification")
  private Boolean silentNotification = null;

  /**
   * A fluent setter assigns the field and returns this same instance, so calls can be chained. For
   * example, new PayloadDTO().messasgeId(7L).title("t") gives one object with those two fields set
   * and every other field null. Every field has such a method next to a void set method that has
   * the same effect.
   */
  public PayloadDTO messasgeId(Long messasgeId) {
    this.messasgeId = messasgeId;
    return this;
  }

   /**
   * Get messasgeId
   * @return messasgeId
  **/
  @Schema(description = "")
  public Long getMessasgeId() {
    return messasgeId;
  }

  /**
   * Performs the same assignment as the fluent form but returns nothing, matching the get, set and
   * is naming that bean-style property tools look for.
   */
  public void setMessasgeId(Long messasgeId) {
    this.messasgeId = messasgeId;
  }

  public PayloadDTO message(String message) {
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  @Schema(description = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public PayloadDTO alert(String alert) {
    this.alert = alert;
    return this;
  }

   /**
   * Get alert
   * @return alert
  **/
  @Schema(description = "")
  public String getAlert() {
    return alert;
  }

  public void setAlert(String alert) {
    this.alert = alert;
  }

  public PayloadDTO badge(Integer badge) {
    this.badge = badge;
    return this;
  }

   /**
   * Get badge
   * @return badge
  **/
  @Schema(description = "")
  public Integer getBadge() {
    return badge;
  }

  public void setBadge(Integer badge) {
    this.badge = badge;
  }

  public PayloadDTO sound(String sound) {
    this.sound = sound;
    return this;
  }

   /**
   * Get sound
   * @return sound
  **/
  @Schema(description = "")
  public String getSound() {
    return sound;
  }

  public void setSound(String sound) {
    this.sound = sound;
  }

  public PayloadDTO customMessageAndroidKey(String customMessageAndroidKey) {
    this.customMessageAndroidKey = customMessageAndroidKey;
    return this;
  }

   /**
   * Get customMessageAndroidKey
   * @return customMessageAndroidKey
  **/
  @Schema(description = "")
  public String getCustomMessageAndroidKey() {
    return customMessageAndroidKey;
  }

  public void setCustomMessageAndroidKey(String customMessageAndroidKey) {
    this.customMessageAndroidKey = customMessageAndroidKey;
  }

  public PayloadDTO customMessageAndroidValue(String customMessageAndroidValue) {
    this.customMessageAndroidValue = customMessageAndroidValue;
    return this;
  }

   /**
   * Get customMessageAndroidValue
   * @return customMessageAndroidValue
  **/
  @Schema(description = "")
  public String getCustomMessageAndroidValue() {
    return customMessageAndroidValue;
  }

  public void setCustomMessageAndroidValue(String customMessageAndroidValue) {
    this.customMessageAndroidValue = customMessageAndroidValue;
  }

  /**
   * Fluent setter for the isSilentNotification field. Its one-argument signature shares its name
   * with the no-argument isSilentNotification() further down, which reads the other field,
   * silentNotification.
   */
  public PayloadDTO isSilentNotification(Boolean isSilentNotification) {
    this.isSilentNotification = isSilentNotification;
    return this;
  }

   /**
   * Get isSilentNotification
   * @return isSilentNotification
  **/
  @Schema(description = "")
  public Boolean isIsSilentNotification() {
    return isSilentNotification;
  }

  public void setIsSilentNotification(Boolean isSilentNotification) {
    this.isSilentNotification = isSilentNotification;
  }

  public PayloadDTO userProfilePK(Long userProfilePK) {
    this.userProfilePK = userProfilePK;
    return this;
  }

   /**
   * Get userProfilePK
   * @return userProfilePK
  **/
  @Schema(description = "")
  public Long getUserProfilePK() {
    return userProfilePK;
  }

  public void setUserProfilePK(Long userProfilePK) {
    this.userProfilePK = userProfilePK;
  }

  public PayloadDTO garminGUID(String garminGUID) {
    this.garminGUID = garminGUID;
    return this;
  }

   /**
   * Get garminGUID
   * @return garminGUID
  **/
  @Schema(description = "")
  public String getGarminGUID() {
    return garminGUID;
  }

  public void setGarminGUID(String garminGUID) {
    this.garminGUID = garminGUID;
  }

  /**
   * Stores the caller's map itself, not a copy, so later changes the caller makes to that map show
   * up in this object and in its JSON.
   */
  public PayloadDTO customMessagesAndroidMap(Map<String, Object> customMessagesAndroidMap) {
    this.customMessagesAndroidMap = customMessagesAndroidMap;
    return this;
  }

  /**
   * Creates a HashMap on first use, so it works on a fresh instance. A repeated key replaces the
   * earlier value: putting ("k", 1) and then ("k", 2) leaves a single entry, k=2. If the map was
   * supplied through a setter, the entry is written into that caller-owned map.
   */
  public PayloadDTO putCustomMessagesAndroidMapItem(String key, Object customMessagesAndroidMapItem) {
    if (this.customMessagesAndroidMap == null) {
      this.customMessagesAndroidMap = new HashMap<String, Object>();
    }
    this.customMessagesAndroidMap.put(key, customMessagesAndroidMapItem);
    return this;
  }

   /**
   * Get customMessagesAndroidMap
   * @return customMessagesAndroidMap
  **/
  @Schema(description = "")
  public Map<String, Object> getCustomMessagesAndroidMap() {
    return customMessagesAndroidMap;
  }

  public void setCustomMessagesAndroidMap(Map<String, Object> customMessagesAndroidMap) {
    this.customMessagesAndroidMap = customMessagesAndroidMap;
  }

  public PayloadDTO title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @Schema(description = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public PayloadDTO titleLocKey(String titleLocKey) {
    this.titleLocKey = titleLocKey;
    return this;
  }

   /**
   * Get titleLocKey
   * @return titleLocKey
  **/
  @Schema(description = "")
  public String getTitleLocKey() {
    return titleLocKey;
  }

  public void setTitleLocKey(String titleLocKey) {
    this.titleLocKey = titleLocKey;
  }

  public PayloadDTO tilteLocArgs(List<String> tilteLocArgs) {
    this.tilteLocArgs = tilteLocArgs;
    return this;
  }

  /**
   * Creates an ArrayList on first use and appends to it, keeping duplicates and call order; adding
   * "a" twice gives [a, a].
   */
  public PayloadDTO addTilteLocArgsItem(String tilteLocArgsItem) {
    if (this.tilteLocArgs == null) {
      this.tilteLocArgs = new ArrayList<String>();
    }
    this.tilteLocArgs.add(tilteLocArgsItem);
    return this;
  }

   /**
   * Get tilteLocArgs
   * @return tilteLocArgs
  **/
  @Schema(description = "")
  public List<String> getTilteLocArgs() {
    return tilteLocArgs;
  }

  /**
   * Replaces the whole list with the caller's reference. Later add calls then append to that
   * caller's list, and passing null makes the next add start a new one.
   */
  public void setTilteLocArgs(List<String> tilteLocArgs) {
    this.tilteLocArgs = tilteLocArgs;
  }

  public PayloadDTO locKey(String locKey) {
    this.locKey = locKey;
    return this;
  }

   /**
   * Get locKey
   * @return locKey
  **/
  @Schema(description = "")
  public String getLocKey() {
    return locKey;
  }

  public void setLocKey(String locKey) {
    this.locKey = locKey;
  }

  public PayloadDTO locArgs(List<String> locArgs) {
    this.locArgs = locArgs;
    return this;
  }

  /**
   * Lazily creates the list and appends, exactly as addTilteLocArgsItem does, but for the separate
   * locArgs field.
   */
  public PayloadDTO addLocArgsItem(String locArgsItem) {
    if (this.locArgs == null) {
      this.locArgs = new ArrayList<String>();
    }
    this.locArgs.add(locArgsItem);
    return this;
  }

   /**
   * Get locArgs
   * @return locArgs
  **/
  @Schema(description = "")
  public List<String> getLocArgs() {
    return locArgs;
  }

  public void setLocArgs(List<String> locArgs) {
    this.locArgs = locArgs;
  }

  public PayloadDTO launchImage(String launchImage) {
    this.launchImage = launchImage;
    return this;
  }

   /**
   * Get launchImage
   * @return launchImage
  **/
  @Schema(description = "")
  public String getLaunchImage() {
    return launchImage;
  }

  public void setLaunchImage(String launchImage) {
    this.launchImage = launchImage;
  }

  public PayloadDTO actionLocKey(String actionLocKey) {
    this.actionLocKey = actionLocKey;
    return this;
  }

   /**
   * Get actionLocKey
   * @return actionLocKey
  **/
  @Schema(description = "")
  public String getActionLocKey() {
    return actionLocKey;
  }

  public void setActionLocKey(String actionLocKey) {
    this.actionLocKey = actionLocKey;
  }

  public PayloadDTO messageExpiry(Integer messageExpiry) {
    this.messageExpiry = messageExpiry;
    return this;
  }

   /**
   * Get messageExpiry
   * @return messageExpiry
  **/
  @Schema(description = "")
  public Integer getMessageExpiry() {
    return messageExpiry;
  }

  public void setMessageExpiry(Integer messageExpiry) {
    this.messageExpiry = messageExpiry;
  }

  public PayloadDTO collapseKey(String collapseKey) {
    this.collapseKey = collapseKey;
    return this;
  }

   /**
   * Get collapseKey
   * @return collapseKey
  **/
  @Schema(description = "")
  public String getCollapseKey() {
    return collapseKey;
  }

  public void setCollapseKey(String collapseKey) {
    this.collapseKey = collapseKey;
  }

  public PayloadDTO delayWhileIdle(Boolean delayWhileIdle) {
    this.delayWhileIdle = delayWhileIdle;
    return this;
  }

   /**
   * Get delayWhileIdle
   * @return delayWhileIdle
  **/
  @Schema(description = "")
  public Boolean isDelayWhileIdle() {
    return delayWhileIdle;
  }

  public void setDelayWhileIdle(Boolean delayWhileIdle) {
    this.delayWhileIdle = delayWhileIdle;
  }

  public PayloadDTO dryRun(Boolean dryRun) {
    this.dryRun = dryRun;
    return this;
  }

   /**
   * Get dryRun
   * @return dryRun
  **/
  @Schema(description = "")
  public Boolean isDryRun() {
    return dryRun;
  }

  public void setDryRun(Boolean dryRun) {
    this.dryRun = dryRun;
  }

  public PayloadDTO customMessageiOSKey(String customMessageiOSKey) {
    this.customMessageiOSKey = customMessageiOSKey;
    return this;
  }

   /**
   * Get customMessageiOSKey
   * @return customMessageiOSKey
  **/
  @Schema(description = "")
  public String getCustomMessageiOSKey() {
    return customMessageiOSKey;
  }

  public void setCustomMessageiOSKey(String customMessageiOSKey) {
    this.customMessageiOSKey = customMessageiOSKey;
  }

  public PayloadDTO customMessageiOSValue(String customMessageiOSValue) {
    this.customMessageiOSValue = customMessageiOSValue;
    return this;
  }

   /**
   * Get customMessageiOSValue
   * @return customMessageiOSValue
  **/
  @Schema(description = "")
  public String getCustomMessageiOSValue() {
    return customMessageiOSValue;
  }

  public void setCustomMessageiOSValue(String customMessageiOSValue) {
    this.customMessageiOSValue = customMessageiOSValue;
  }

  public PayloadDTO customMessagesiOSMap(Map<String, Object> customMessagesiOSMap) {
    this.customMessagesiOSMap = customMessagesiOSMap;
    return this;
  }

  /**
   * Lazily creates its own HashMap and replaces the value on a repeated key, the same way the
   * Android map's put method does.
   */
  public PayloadDTO putCustomMessagesiOSMapItem(String key, Object customMessagesiOSMapItem) {
    if (this.customMessagesiOSMap == null) {
      this.customMessagesiOSMap = new HashMap<String, Object>();
    }
    this.customMessagesiOSMap.put(key, customMessagesiOSMapItem);
    return this;
  }

   /**
   * Get customMessagesiOSMap
   * @return customMessagesiOSMap
  **/
  @Schema(description = "")
  public Map<String, Object> getCustomMessagesiOSMap() {
    return customMessagesiOSMap;
  }

  public void setCustomMessagesiOSMap(Map<String, Object> customMessagesiOSMap) {
    this.customMessagesiOSMap = customMessagesiOSMap;
  }

  public PayloadDTO preferredAppTypes(List<PreferredAppTypesEnum> preferredAppTypes) {
    this.preferredAppTypes = preferredAppTypes;
    return this;
  }

  /**
   * Appends in call order and keeps duplicates, so the same constant added twice appears twice in
   * the JSON array.
   */
  public PayloadDTO addPreferredAppTypesItem(PreferredAppTypesEnum preferredAppTypesItem) {
    if (this.preferredAppTypes == null) {
      this.preferredAppTypes = new ArrayList<PreferredAppTypesEnum>();
    }
    this.preferredAppTypes.add(preferredAppTypesItem);
    return this;
  }

   /**
   * Get preferredAppTypes
   * @return preferredAppTypes
  **/
  @Schema(description = "")
  public List<PreferredAppTypesEnum> getPreferredAppTypes() {
    return preferredAppTypes;
  }

  public void setPreferredAppTypes(List<PreferredAppTypesEnum> preferredAppTypes) {
    this.preferredAppTypes = preferredAppTypes;
  }

  public PayloadDTO appMode(String appMode) {
    this.appMode = appMode;
    return this;
  }

   /**
   * Get appMode
   * @return appMode
  **/
  @Schema(description = "")
  public String getAppMode() {
    return appMode;
  }

  public void setAppMode(String appMode) {
    this.appMode = appMode;
  }

  public PayloadDTO notificationCategory(String notificationCategory) {
    this.notificationCategory = notificationCategory;
    return this;
  }

   /**
   * Get notificationCategory
   * @return notificationCategory
  **/
  @Schema(description = "")
  public String getNotificationCategory() {
    return notificationCategory;
  }

  public void setNotificationCategory(String notificationCategory) {
    this.notificationCategory = notificationCategory;
  }

  public PayloadDTO restrictedPackageName(String restrictedPackageName) {
    this.restrictedPackageName = restrictedPackageName;
    return this;
  }

   /**
   * Get restrictedPackageName
   * @return restrictedPackageName
  **/
  @Schema(description = "")
  public String getRestrictedPackageName() {
    return restrictedPackageName;
  }

  public void setRestrictedPackageName(String restrictedPackageName) {
    this.restrictedPackageName = restrictedPackageName;
  }

  public PayloadDTO to(String to) {
    this.to = to;
    return this;
  }

   /**
   * Get to
   * @return to
  **/
  @Schema(description = "")
  public String getTo() {
    return to;
  }

  public void setTo(String to) {
    this.to = to;
  }

  public PayloadDTO fcmNotificationMessageMap(Map<String, Object> fcmNotificationMessageMap) {
    this.fcmNotificationMessageMap = fcmNotificationMessageMap;
    return this;
  }

  /**
   * Starts a HashMap on first use; a repeated key overwrites the previous value.
   */
  public PayloadDTO putFcmNotificationMessageMapItem(String key, Object fcmNotificationMessageMapItem) {
    if (this.fcmNotificationMessageMap == null) {
      this.fcmNotificationMessageMap = new HashMap<String, Object>();
    }
    this.fcmNotificationMessageMap.put(key, fcmNotificationMessageMapItem);
    return this;
  }

   /**
   * Get fcmNotificationMessageMap
   * @return fcmNotificationMessageMap
  **/
  @Schema(description = "")
  public Map<String, Object> getFcmNotificationMessageMap() {
    return fcmNotificationMessageMap;
  }

  public void setFcmNotificationMessageMap(Map<String, Object> fcmNotificationMessageMap) {
    this.fcmNotificationMessageMap = fcmNotificationMessageMap;
  }

  public PayloadDTO preferredRegistrationId(String preferredRegistrationId) {
    this.preferredRegistrationId = preferredRegistrationId;
    return this;
  }

   /**
   * Get preferredRegistrationId
   * @return preferredRegistrationId
  **/
  @Schema(description = "")
  public String getPreferredRegistrationId() {
    return preferredRegistrationId;
  }

  public void setPreferredRegistrationId(String preferredRegistrationId) {
    this.preferredRegistrationId = preferredRegistrationId;
  }

  /**
   * Fluent setter for the isMutableContent field. The no-argument isMutableContent() below reads
   * the other field, mutableContent, not this one.
   */
  public PayloadDTO isMutableContent(Boolean isMutableContent) {
    this.isMutableContent = isMutableContent;
    return this;
  }

   /**
   * Get isMutableContent
   * @return isMutableContent
  **/
  @Schema(description = "")
  public Boolean isIsMutableContent() {
    return isMutableContent;
  }

  public void setIsMutableContent(Boolean isMutableContent) {
    this.isMutableContent = isMutableContent;
  }

  public PayloadDTO appType(AppTypeEnum appType) {
    this.appType = appType;
    return this;
  }

   /**
   * Get appType
   * @return appType
  **/
  @Schema(description = "")
  public AppTypeEnum getAppType() {
    return appType;
  }

  public void setAppType(AppTypeEnum appType) {
    this.appType = appType;
  }

  public PayloadDTO contentAvailable(Integer contentAvailable) {
    this.contentAvailable = contentAvailable;
    return this;
  }

   /**
   * Get contentAvailable
   * @return contentAvailable
  **/
  @Schema(description = "")
  public Integer getContentAvailable() {
    return contentAvailable;
  }

  public void setContentAvailable(Integer contentAvailable) {
    this.contentAvailable = contentAvailable;
  }

  public PayloadDTO mutableContent(Boolean mutableContent) {
    this.mutableContent = mutableContent;
    return this;
  }

   /**
   * Get mutableContent
   * @return mutableContent
  **/
  @Schema(description = "")
  public Boolean isMutableContent() {
    return mutableContent;
  }

  public void setMutableContent(Boolean mutableContent) {
    this.mutableContent = mutableContent;
  }

  public PayloadDTO silentNotification(Boolean silentNotification) {
    this.silentNotification = silentNotification;
    return this;
  }

   /**
   * Get silentNotification
   * @return silentNotification
  **/
  @Schema(description = "")
  public Boolean isSilentNotification() {
    return silentNotification;
  }

  public void setSilentNotification(Boolean silentNotification) {
    this.silentNotification = silentNotification;
  }


  /**
   * Two instances are equal only when they have exactly the same class and every field matches
   * under Objects.equals, where null equals null. Lists compare element by element in order, so
   * [a, b] differs from [b, a], while maps compare by entries regardless of order. For example,
   * two new instances that each have only message set to "hi" are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // PayloadDTO, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PayloadDTO payloadDTO = (PayloadDTO) o;
    return Objects.equals(this.messasgeId, payloadDTO.messasgeId) &&
        Objects.equals(this.message, payloadDTO.message) &&
        Objects.equals(this.alert, payloadDTO.alert) &&
        Objects.equals(this.badge, payloadDTO.badge) &&
        Objects.equals(this.sound, payloadDTO.sound) &&
        Objects.equals(this.customMessageAndroidKey, payloadDTO.customMessageAndroidKey) &&
        Objects.equals(this.customMessageAndroidValue, payloadDTO.customMessageAndroidValue) &&
        Objects.equals(this.isSilentNotification, payloadDTO.isSilentNotification) &&
        Objects.equals(this.userProfilePK, payloadDTO.userProfilePK) &&
        Objects.equals(this.garminGUID, payloadDTO.garminGUID) &&
        Objects.equals(this.customMessagesAndroidMap, payloadDTO.customMessagesAndroidMap) &&
        Objects.equals(this.title, payloadDTO.title) &&
        Objects.equals(this.titleLocKey, payloadDTO.titleLocKey) &&
        Objects.equals(this.tilteLocArgs, payloadDTO.tilteLocArgs) &&
        Objects.equals(this.locKey, payloadDTO.locKey) &&
        Objects.equals(this.locArgs, payloadDTO.locArgs) &&
        Objects.equals(this.launchImage, payloadDTO.launchImage) &&
        Objects.equals(this.actionLocKey, payloadDTO.actionLocKey) &&
        Objects.equals(this.messageExpiry, payloadDTO.messageExpiry) &&
        Objects.equals(this.collapseKey, payloadDTO.collapseKey) &&
        Objects.equals(this.delayWhileIdle, payloadDTO.delayWhileIdle) &&
        Objects.equals(this.dryRun, payloadDTO.dryRun) &&
        Objects.equals(this.customMessageiOSKey, payloadDTO.customMessageiOSKey) &&
        Objects.equals(this.customMessageiOSValue, payloadDTO.customMessageiOSValue) &&
        Objects.equals(this.customMessagesiOSMap, payloadDTO.customMessagesiOSMap) &&
        Objects.equals(this.preferredAppTypes, payloadDTO.preferredAppTypes) &&
        Objects.equals(this.appMode, payloadDTO.appMode) &&
        Objects.equals(this.notificationCategory, payloadDTO.notificationCategory) &&
        Objects.equals(this.restrictedPackageName, payloadDTO.restrictedPackageName) &&
        Objects.equals(this.to, payloadDTO.to) &&
        Objects.equals(this.fcmNotificationMessageMap, payloadDTO.fcmNotificationMessageMap) &&
        Objects.equals(this.preferredRegistrationId, payloadDTO.preferredRegistrationId) &&
        Objects.equals(this.isMutableContent, payloadDTO.isMutableContent) &&
        Objects.equals(this.appType, payloadDTO.appType) &&
        Objects.equals(this.contentAvailable, payloadDTO.contentAvailable) &&
        Objects.equals(this.mutableContent, payloadDTO.mutableContent) &&
        Objects.equals(this.silentNotification, payloadDTO.silentNotification);
  }

  /**
   * Hashes the same fields as equals, which keeps equal instances on equal hash codes. Because
   * every field is mutable, changing one after the object is placed in a HashSet or used as a
   * HashMap key changes its hash, and the collection may no longer find it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(messasgeId, message, alert, badge, sound, customMessageAndroidKey, customMessageAndroidValue, isSilentNotification, userProfilePK, garminGUID, customMessagesAndroidMap, title, titleLocKey, tilteLocArgs, locKey, locArgs, launchImage, actionLocKey, messageExpiry, collapseKey, delayWhileIdle, dryRun, customMessageiOSKey, customMessageiOSValue, customMessagesiOSMap, preferredAppTypes, appMode, notificationCategory, restrictedPackageName, to, fcmNotificationMessageMap, preferredRegistrationId, isMutableContent, appType, contentAvailable, mutableContent, silentNotification);
  }

  /**
   * Prints a class header line, then one line per field in declaration order with the field name,
   * a colon and the value from toIndentedString, then a closing brace. For example, with only
   * badge set to 3, that line reads badge: 3 and every other field line ends in null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayloadDTO {\n");
    
    sb.append("    messasgeId: ").append(toIndentedString(messasgeId)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    alert: ").append(toIndentedString(alert)).append("\n");
    sb.append("    badge: ").append(toIndentedString(badge)).append("\n");
    sb.append("    sound: ").append(toIndentedString(sound)).append("\n");
    sb.append("    customMessageAndroidKey: ").append(toIndentedString(customMessageAndroidKey)).append("\n");
    sb.append("    customMessageAndroidValue: ").append(toIndentedString(customMessageAndroidValue)).append("\n");
    sb.append("    isSilentNotification: ").append(toIndentedString(isSilentNotification)).append("\n");
    sb.append("    userProfilePK: ").append(toIndentedString(userProfilePK)).append("\n");
    sb.append("    garminGUID: ").append(toIndentedString(garminGUID)).append("\n");
    sb.append("    customMessagesAndroidMap: ").append(toIndentedString(customMessagesAndroidMap)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    titleLocKey: ").append(toIndentedString(titleLocKey)).append("\n");
    sb.append("    tilteLocArgs: ").append(toIndentedString(tilteLocArgs)).append("\n");
    sb.append("    locKey: ").append(toIndentedString(locKey)).append("\n");
    sb.append("    locArgs: ").append(toIndentedString(locArgs)).append("\n");
    sb.append("    launchImage: ").append(toIndentedString(launchImage)).append("\n");
    sb.append("    actionLocKey: ").append(toIndentedString(actionLocKey)).append("\n");
    sb.append("    messageExpiry: ").append(toIndentedString(messageExpiry)).append("\n");
    sb.append("    collapseKey: ").append(toIndentedString(collapseKey)).append("\n");
    sb.append("    delayWhileIdle: ").append(toIndentedString(delayWhileIdle)).append("\n");
    sb.append("    dryRun: ").append(toIndentedString(dryRun)).append("\n");
    sb.append("    customMessageiOSKey: ").append(toIndentedString(customMessageiOSKey)).append("\n");
    sb.append("    customMessageiOSValue: ").append(toIndentedString(customMessageiOSValue)).append("\n");
    sb.append("    customMessagesiOSMap: ").append(toIndentedString(customMessagesiOSMap)).append("\n");
    sb.append("    preferredAppTypes: ").append(toIndentedString(preferredAppTypes)).append("\n");
    sb.append("    appMode: ").append(toIndentedString(appMode)).append("\n");
    sb.append("    notificationCategory: ").append(toIndentedString(notificationCategory)).append("\n");
    sb.append("    restrictedPackageName: ").append(toIndentedString(restrictedPackageName)).append("\n");
    sb.append("    to: ").append(toIndentedString(to)).append("\n");
    sb.append("    fcmNotificationMessageMap: ").append(toIndentedString(fcmNotificationMessageMap)).append("\n");
    sb.append("    preferredRegistrationId: ").append(toIndentedString(preferredRegistrationId)).append("\n");
    sb.append("    isMutableContent: ").append(toIndentedString(isMutableContent)).append("\n");
    sb.append("    appType: ").append(toIndentedString(appType)).append("\n");
    sb.append("    contentAvailable: ").append(toIndentedString(contentAvailable)).append("\n");
    sb.append("    mutableContent: ").append(toIndentedString(mutableContent)).append("\n");
    sb.append("    silentNotification: ").append(toIndentedString(silentNotification)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the text null for unset values rather than calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Adding four spaces after each newline lines up a multi-line value, such as a nested map or
    // list printout, under its field label. For example, a value with the two lines a and b prints
    // as a, then a new line holding four spaces and b. The first line needs no indent because it
    // follows the label.
    return o.toString().replace("\n", "\n    ");
  }

}
