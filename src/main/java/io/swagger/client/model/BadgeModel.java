/*
 * Holds one badge record as plain fields that Gson reads from and writes to JSON under the keys
 * named in each @SerializedName. Every field starts as null, and numbers, flags and dates use
 * object types that can hold null, so a key absent from the JSON leaves its field null. Each field
 * has a chaining method that sets it and returns this model, a getter and a void setter; the list
 * field also has an add method that creates the list on first use. equals, hashCode and toString
 * each cover the same eleven fields, so a new field has to be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class BadgeModel {
  @SerializedName("badgeTitle")
  private String badgeTitle = null;

  @SerializedName("badgeDescription")
  private String badgeDescription = null;

  @SerializedName("badgeKey")
  private String badgeKey = null;

  /**
   * Three states: true, false, or null when the value was never set or the key was absent.
   */
  @SerializedName("userHasEarnedBadge")
  private Boolean userHasEarnedBadge = null;

  @SerializedName("badgeEarnedDate")
  private OffsetDateTime badgeEarnedDate = null;

  @SerializedName("badgePoints")
  private Integer badgePoints = null;

  @SerializedName("badgeId")
  private Integer badgeId = null;

  @SerializedName("badgeImageId")
  private String badgeImageId = null;

  @SerializedName("badgeStartDate")
  private OffsetDateTime badgeStartDate = null;

  @SerializedName("badgeEndDate")
  private OffsetDateTime badgeEndDate = null;

  /**
   * Starts as null rather than an empty list; addBadgeTypeIdsItem creates the list when it is
   * first needed.
   */
  @SerializedName("badgeTypeIds")
  private List<Integer> badgeTypeIds = null;

  /**
   * Returns this so setters can be chained, e.g. new
   * BadgeModel().badgeTitle("Gold").badgePoints(50) sets two fields in one expression.
   */
  public BadgeModel badgeTitle(String badgeTitle) {
    this.badgeTitle = badgeTitle;
    return this;
  }

   /**
   * Get badgeTitle
   * @return badgeTitle
  **/
  @Schema(description = "")
  public String getBadgeTitle() {
    return badgeTitle;
  }

  public void setBadgeTitle(String badgeTitle) {
    this.badgeTitle = badgeTitle;
  }

  public BadgeModel badgeDescription(String badgeDescription) {
    this.badgeDescription = badgeDescription;
    return this;
  }

   /**
   * Get badgeDescription
   * @return badgeDescription
  **/
  @Schema(description = "")
  public String getBadgeDescription() {
    return badgeDescription;
  }

  public void setBadgeDescription(String badgeDescription) {
    this.badgeDescription = badgeDescription;
  }

  public BadgeModel badgeKey(String badgeKey) {
    this.badgeKey = badgeKey;
    return this;
  }

   /**
   * Get badgeKey
   * @return badgeKey
  **/
  @Schema(description = "")
  public String getBadgeKey() {
    return badgeKey;
  }

  public void setBadgeKey(String badgeKey) {
    this.badgeKey = badgeKey;
  }

  public BadgeModel userHasEarnedBadge(Boolean userHasEarnedBadge) {
    this.userHasEarnedBadge = userHasEarnedBadge;
    return this;
  }

   /**
   * Get userHasEarnedBadge
   * @return userHasEarnedBadge
  **/
  @Schema(description = "")
  public Boolean isUserHasEarnedBadge() {
    // Returns the boxed value, so assigning it to a primitive boolean throws NullPointerException
    // when the flag is null.
    return userHasEarnedBadge;
  }

  public void setUserHasEarnedBadge(Boolean userHasEarnedBadge) {
    this.userHasEarnedBadge = userHasEarnedBadge;
  }

  public BadgeModel badgeEarnedDate(OffsetDateTime badgeEarnedDate) {
    this.badgeEarnedDate = badgeEarnedDate;
    return this;
  }

   /**
   * Get badgeEarnedDate
   * @return badgeEarnedDate
  **/
  @Schema(description = "")
  public OffsetDateTime getBadgeEarnedDate() {
    return badgeEarnedDate;
  }

  public void setBadgeEarnedDate(OffsetDateTime badgeEarnedDate) {
    this.badgeEarnedDate = badgeEarnedDate;
  }

  public BadgeModel badgePoints(Integer badgePoints) {
    this.badgePoints = badgePoints;
    return this;
  }

   /**
   * Get badgePoints
   * @return badgePoints
  **/
  @Schema(description = "")
  public Integer getBadgePoints() {
    return badgePoints;
  }

  public void setBadgePoints(Integer badgePoints) {
    this.badgePoints = badgePoints;
  }

  public BadgeModel badgeId(Integer badgeId) {
    this.badgeId = badgeId;
    return this;
  }

   /**
   * Get badgeId
   * @return badgeId
  **/
  @Schema(description = "")
  public Integer getBadgeId() {
    return badgeId;
  }

  public void setBadgeId(Integer badgeId) {
    this.badgeId = badgeId;
  }

  public BadgeModel badgeImageId(String badgeImageId) {
    this.badgeImageId = badgeImageId;
    return this;
  }

   /**
   * Get badgeImageId
   * @return badgeImageId
  **/
  @Schema(description = "")
  public String getBadgeImageId() {
    return badgeImageId;
  }

  public void setBadgeImageId(String badgeImageId) {
    this.badgeImageId = badgeImageId;
  }

  public BadgeModel badgeStartDate(OffsetDateTime badgeStartDate) {
    this.badgeStartDate = badgeStartDate;
    return this;
  }

   /**
   * Get badgeStartDate
   * @return badgeStartDate
  **/
  @Schema(description = "")
  public OffsetDateTime getBadgeStartDate() {
    return badgeStartDate;
  }

  public void setBadgeStartDate(OffsetDateTime badgeStartDate) {
    this.badgeStartDate = badgeStartDate;
  }

  public BadgeModel badgeEndDate(OffsetDateTime badgeEndDate) {
    this.badgeEndDate = badgeEndDate;
    return this;
  }

   /**
   * Get badgeEndDate
   * @return badgeEndDate
  **/
  @Schema(description = "")
  public OffsetDateTime getBadgeEndDate() {
    return badgeEndDate;
  }

  public void setBadgeEndDate(OffsetDateTime badgeEndDate) {
    this.badgeEndDate = badgeEndDate;
  }

  /**
   * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
   * that list show up in this model.
   */
  public BadgeModel badgeTypeIds(List<Integer> badgeTypeIds) {
    this.badgeTypeIds = badgeTypeIds;
    return this;
  }

  public BadgeModel addBadgeTypeIdsItem(Integer badgeTypeIdsItem) {
    // Creates the list lazily; if a list was stored through badgeTypeIds or setBadgeTypeIds, the
    // item is appended to that same list object, which the caller also sees.
    if (this.badgeTypeIds == null) {
      this.badgeTypeIds = new ArrayList<>();
    }
    this.badgeTypeIds.add(badgeTypeIdsItem);
    return this;
  }

   /**
   * Get badgeTypeIds
   * @return badgeTypeIds
  **/
  @Schema(description = "")
  public List<Integer> getBadgeTypeIds() {
    // Returns the stored list itself, so a caller who changes it also changes what equals and
    // hashCode see for this model.
    return badgeTypeIds;
  }

  public void setBadgeTypeIds(List<Integer> badgeTypeIds) {
    this.badgeTypeIds = badgeTypeIds;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals a BadgeModel, even with
    // identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BadgeModel badgeModel = (BadgeModel) o;
    // Objects.equals treats two nulls as equal, so two new models with nothing set compare equal;
    // the ID lists must hold the same items in the same order.
    return Objects.equals(this.badgeTitle, badgeModel.badgeTitle) &&
        Objects.equals(this.badgeDescription, badgeModel.badgeDescription) &&
        Objects.equals(this.badgeKey, badgeModel.badgeKey) &&
        Objects.equals(this.userHasEarnedBadge, badgeModel.userHasEarnedBadge) &&
        Objects.equals(this.badgeEarnedDate, badgeModel.badgeEarnedDate) &&
        Objects.equals(this.badgePoints, badgeModel.badgePoints) &&
        Objects.equals(this.badgeId, badgeModel.badgeId) &&
        Objects.equals(this.badgeImageId, badgeModel.badgeImageId) &&
        Objects.equals(this.badgeStartDate, badgeModel.badgeStartDate) &&
        Objects.equals(this.badgeEndDate, badgeModel.badgeEndDate) &&
        Objects.equals(this.badgeTypeIds, badgeModel.badgeTypeIds);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal models get equal hash codes; a null
    // field adds 0 to the hash.
    return Objects.hash(badgeTitle, badgeDescription, badgeKey, userHasEarnedBadge, badgeEarnedDate, badgePoints, badgeId, badgeImageId, badgeStartDate, badgeEndDate, badgeTypeIds);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes one labelled field per line for reading in logs; the output is not JSON and cannot be
    // parsed back.
    sb.append("class BadgeModel {\n");
    
    sb.append("    badgeTitle: ").append(toIndentedString(badgeTitle)).append("\n");
    sb.append("    badgeDescription: ").append(toIndentedString(badgeDescription)).append("\n");
    sb.append("    badgeKey: ").append(toIndentedString(badgeKey)).append("\n");
    sb.append("    userHasEarnedBadge: ").append(toIndentedString(userHasEarnedBadge)).append("\n");
    sb.append("    badgeEarnedDate: ").append(toIndentedString(badgeEarnedDate)).append("\n");
    sb.append("    badgePoints: ").append(toIndentedString(badgePoints)).append("\n");
    sb.append("    badgeId: ").append(toIndentedString(badgeId)).append("\n");
    sb.append("    badgeImageId: ").append(toIndentedString(badgeImageId)).append("\n");
    sb.append("    badgeStartDate: ").append(toIndentedString(badgeStartDate)).append("\n");
    sb.append("    badgeEndDate: ").append(toIndentedString(badgeEndDate)).append("\n");
    sb.append("    badgeTypeIds: ").append(toIndentedString(badgeTypeIds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is printed as the text null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so a multi-line value stays under its label: "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
