/*
 * Holds one challenge record as plain fields that Gson reads from and writes to JSON under the
 * keys named in each @SerializedName, with badge data carried inside the challenge. All sixteen
 * fields start as null, and numbers, flags and dates use object types, so any key missing from the
 * JSON simply stays null. Each field has a chaining method that sets it and returns this model, a
 * getter and a void setter, and none of them checks or derives any value. equals, hashCode and
 * toString each list every field, so a field added to the class has to be added to all three to
 * keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class ChallengeModel {
  /**
   * Gson reads and writes the key string given here, not the field name; changing that string
   * changes the JSON this model maps to.
   */
  @SerializedName("challengeDescription")
  private String challengeDescription = null;

  @SerializedName("challengeTitle")
  private String challengeTitle = null;

  @SerializedName("challengeRulesDescription")
  private String challengeRulesDescription = null;

  @SerializedName("challengeRulesSummary")
  private String challengeRulesSummary = null;

  @SerializedName("challengeKey")
  private String challengeKey = null;

  /**
   * The challenge ID is held as a String, while badgeId and challengeUnitId below are Integer, so
   * the two kinds of ID are not interchangeable values.
   */
  @SerializedName("challengeId")
  private String challengeId = null;

  @SerializedName("badgeImageId")
  private String badgeImageId = null;

  /**
   * Progress and target are stored as separate nullable floats; nothing in this class compares
   * them or works out a percentage, so callers must check both for null before dividing.
   */
  @SerializedName("challengeProgressValue")
  private Float challengeProgressValue = null;

  @SerializedName("challengeTargetValue")
  private Float challengeTargetValue = null;

  /**
   * Field order here decides the order of lines in toString and the inputs to Objects.hash, but
   * has no effect on the JSON keys.
   */
  @SerializedName("challengeEndDate")
  private OffsetDateTime challengeEndDate = null;

  @SerializedName("challengeStartDate")
  private OffsetDateTime challengeStartDate = null;

  /**
   * Three states: true, false, or null when the key was missing from the JSON or never set.
   */
  @SerializedName("userHasJoined")
  private Boolean userHasJoined = null;

  @SerializedName("userHasEarnedBadge")
  private Boolean userHasEarnedBadge = null;

  @SerializedName("badgeId")
  private Integer badgeId = null;

  @SerializedName("badgePoints")
  private Integer badgePoints = null;

  @SerializedName("challengeUnitId")
  private Integer challengeUnitId = null;

  /**
   * Returns this so setters can be chained, e.g. new
   * ChallengeModel().challengeTitle("Walk").badgePoints(10) sets two fields in one expression.
   */
  public ChallengeModel challengeDescription(String challengeDescription) {
    this.challengeDescription = challengeDescription;
    return this;
  }

   /**
   * Get challengeDescription
   * @return challengeDescription
  **/
  @Schema(description = "")
  public String getChallengeDescription() {
    return challengeDescription;
  }

  public void setChallengeDescription(String challengeDescription) {
    this.challengeDescription = challengeDescription;
  }

  public ChallengeModel challengeTitle(String challengeTitle) {
    this.challengeTitle = challengeTitle;
    return this;
  }

   /**
   * Get challengeTitle
   * @return challengeTitle
  **/
  @Schema(description = "")
  public String getChallengeTitle() {
    return challengeTitle;
  }

  public void setChallengeTitle(String challengeTitle) {
    this.challengeTitle = challengeTitle;
  }

  public ChallengeModel challengeRulesDescription(String challengeRulesDescription) {
    this.challengeRulesDescription = challengeRulesDescription;
    return this;
  }

   /**
   * Get challengeRulesDescription
   * @return challengeRulesDescription
  **/
  @Schema(description = "")
  public String getChallengeRulesDescription() {
    return challengeRulesDescription;
  }

  public void setChallengeRulesDescription(String challengeRulesDescription) {
    this.challengeRulesDescription = challengeRulesDescription;
  }

  public ChallengeModel challengeRulesSummary(String challengeRulesSummary) {
    this.challengeRulesSummary = challengeRulesSummary;
    return this;
  }

   /**
   * Get challengeRulesSummary
   * @return challengeRulesSummary
  **/
  @Schema(description = "")
  public String getChallengeRulesSummary() {
    return challengeRulesSummary;
  }

  public void setChallengeRulesSummary(String challengeRulesSummary) {
    this.challengeRulesSummary = challengeRulesSummary;
  }

  public ChallengeModel challengeKey(String challengeKey) {
    this.challengeKey = challengeKey;
    return this;
  }

   /**
   * Get challengeKey
   * @return challengeKey
  **/
  @Schema(description = "")
  public String getChallengeKey() {
    return challengeKey;
  }

  public void setChallengeKey(String challengeKey) {
    this.challengeKey = challengeKey;
  }

  public ChallengeModel challengeId(String challengeId) {
    this.challengeId = challengeId;
    return this;
  }

   /**
   * Get challengeId
   * @return challengeId
  **/
  @Schema(description = "")
  public String getChallengeId() {
    return challengeId;
  }

  public void setChallengeId(String challengeId) {
    this.challengeId = challengeId;
  }

  public ChallengeModel badgeImageId(String badgeImageId) {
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

  /**
   * Takes a boxed Float, so a literal needs the f suffix: challengeProgressValue(3f) compiles,
   * while challengeProgressValue(3.0) and challengeProgressValue(3) do not, as neither a double
   * nor an int boxes to Float.
   */
  public ChallengeModel challengeProgressValue(Float challengeProgressValue) {
    this.challengeProgressValue = challengeProgressValue;
    return this;
  }

   /**
   * Get challengeProgressValue
   * @return challengeProgressValue
  **/
  @Schema(description = "")
  public Float getChallengeProgressValue() {
    return challengeProgressValue;
  }

  public void setChallengeProgressValue(Float challengeProgressValue) {
    this.challengeProgressValue = challengeProgressValue;
  }

  public ChallengeModel challengeTargetValue(Float challengeTargetValue) {
    this.challengeTargetValue = challengeTargetValue;
    return this;
  }

   /**
   * Get challengeTargetValue
   * @return challengeTargetValue
  **/
  @Schema(description = "")
  public Float getChallengeTargetValue() {
    return challengeTargetValue;
  }

  public void setChallengeTargetValue(Float challengeTargetValue) {
    this.challengeTargetValue = challengeTargetValue;
  }

  public ChallengeModel challengeEndDate(OffsetDateTime challengeEndDate) {
    this.challengeEndDate = challengeEndDate;
    return this;
  }

   /**
   * Get challengeEndDate
   * @return challengeEndDate
  **/
  @Schema(description = "")
  public OffsetDateTime getChallengeEndDate() {
    return challengeEndDate;
  }

  public void setChallengeEndDate(OffsetDateTime challengeEndDate) {
    this.challengeEndDate = challengeEndDate;
  }

  public ChallengeModel challengeStartDate(OffsetDateTime challengeStartDate) {
    this.challengeStartDate = challengeStartDate;
    return this;
  }

   /**
   * Get challengeStartDate
   * @return challengeStartDate
  **/
  @Schema(description = "")
  public OffsetDateTime getChallengeStartDate() {
    return challengeStartDate;
  }

  public void setChallengeStartDate(OffsetDateTime challengeStartDate) {
    this.challengeStartDate = challengeStartDate;
  }

  public ChallengeModel userHasJoined(Boolean userHasJoined) {
    this.userHasJoined = userHasJoined;
    return this;
  }

   /**
   * Get userHasJoined
   * @return userHasJoined
  **/
  @Schema(description = "")
  public Boolean isUserHasJoined() {
    // Returns the boxed value; unboxing it into a primitive boolean throws NullPointerException
    // when the flag is null.
    return userHasJoined;
  }

  public void setUserHasJoined(Boolean userHasJoined) {
    this.userHasJoined = userHasJoined;
  }

  public ChallengeModel userHasEarnedBadge(Boolean userHasEarnedBadge) {
    this.userHasEarnedBadge = userHasEarnedBadge;
    return this;
  }

   /**
   * Get userHasEarnedBadge
   * @return userHasEarnedBadge
  **/
  @Schema(description = "")
  public Boolean isUserHasEarnedBadge() {
    // Same null rule as isUserHasJoined: check for null before using the result in a condition.
    return userHasEarnedBadge;
  }

  public void setUserHasEarnedBadge(Boolean userHasEarnedBadge) {
    this.userHasEarnedBadge = userHasEarnedBadge;
  }

  public ChallengeModel badgeId(Integer badgeId) {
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

  public ChallengeModel badgePoints(Integer badgePoints) {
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

  public ChallengeModel challengeUnitId(Integer challengeUnitId) {
    this.challengeUnitId = challengeUnitId;
    return this;
  }

   /**
   * Get challengeUnitId
   * @return challengeUnitId
  **/
  @Schema(description = "")
  public Integer getChallengeUnitId() {
    return challengeUnitId;
  }

  public void setChallengeUnitId(Integer challengeUnitId) {
    this.challengeUnitId = challengeUnitId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // ChallengeModel, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChallengeModel challengeModel = (ChallengeModel) o;
    // Every field must match; the float fields use Float.equals, which counts NaN equal to NaN but
    // 0.0f not equal to -0.0f, and two nulls count as equal.
    return Objects.equals(this.challengeDescription, challengeModel.challengeDescription) &&
        Objects.equals(this.challengeTitle, challengeModel.challengeTitle) &&
        Objects.equals(this.challengeRulesDescription, challengeModel.challengeRulesDescription) &&
        Objects.equals(this.challengeRulesSummary, challengeModel.challengeRulesSummary) &&
        Objects.equals(this.challengeKey, challengeModel.challengeKey) &&
        Objects.equals(this.challengeId, challengeModel.challengeId) &&
        Objects.equals(this.badgeImageId, challengeModel.badgeImageId) &&
        Objects.equals(this.challengeProgressValue, challengeModel.challengeProgressValue) &&
        Objects.equals(this.challengeTargetValue, challengeModel.challengeTargetValue) &&
        Objects.equals(this.challengeEndDate, challengeModel.challengeEndDate) &&
        Objects.equals(this.challengeStartDate, challengeModel.challengeStartDate) &&
        Objects.equals(this.userHasJoined, challengeModel.userHasJoined) &&
        Objects.equals(this.userHasEarnedBadge, challengeModel.userHasEarnedBadge) &&
        Objects.equals(this.badgeId, challengeModel.badgeId) &&
        Objects.equals(this.badgePoints, challengeModel.badgePoints) &&
        Objects.equals(this.challengeUnitId, challengeModel.challengeUnitId);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, in declaration order, so equal models get equal
    // hash codes; a null field adds 0.
    return Objects.hash(challengeDescription, challengeTitle, challengeRulesDescription, challengeRulesSummary, challengeKey, challengeId, badgeImageId, challengeProgressValue, challengeTargetValue, challengeEndDate, challengeStartDate, userHasJoined, userHasEarnedBadge, badgeId, badgePoints, challengeUnitId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes one labelled field per line for logs and debugging; the text is not JSON and is not
    // meant to be parsed back.
    sb.append("class ChallengeModel {\n");
    
    sb.append("    challengeDescription: ").append(toIndentedString(challengeDescription)).append("\n");
    sb.append("    challengeTitle: ").append(toIndentedString(challengeTitle)).append("\n");
    sb.append("    challengeRulesDescription: ").append(toIndentedString(challengeRulesDescription)).append("\n");
    sb.append("    challengeRulesSummary: ").append(toIndentedString(challengeRulesSummary)).append("\n");
    sb.append("    challengeKey: ").append(toIndentedString(challengeKey)).append("\n");
    sb.append("    challengeId: ").append(toIndentedString(challengeId)).append("\n");
    sb.append("    badgeImageId: ").append(toIndentedString(badgeImageId)).append("\n");
    // Floats print through Float.toString, so 2.5f shows as 2.5 and 3f as 3.0.
    sb.append("    challengeProgressValue: ").append(toIndentedString(challengeProgressValue)).append("\n");
    sb.append("    challengeTargetValue: ").append(toIndentedString(challengeTargetValue)).append("\n");
    sb.append("    challengeEndDate: ").append(toIndentedString(challengeEndDate)).append("\n");
    sb.append("    challengeStartDate: ").append(toIndentedString(challengeStartDate)).append("\n");
    sb.append("    userHasJoined: ").append(toIndentedString(userHasJoined)).append("\n");
    sb.append("    userHasEarnedBadge: ").append(toIndentedString(userHasEarnedBadge)).append("\n");
    sb.append("    badgeId: ").append(toIndentedString(badgeId)).append("\n");
    sb.append("    badgePoints: ").append(toIndentedString(badgePoints)).append("\n");
    sb.append("    challengeUnitId: ").append(toIndentedString(challengeUnitId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null, so toString works on a partly filled model.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so multi-line text stays under its label:
    // "rule one\nrule two" becomes "rule one\n    rule two".
    return o.toString().replace("\n", "\n    ");
  }

}
