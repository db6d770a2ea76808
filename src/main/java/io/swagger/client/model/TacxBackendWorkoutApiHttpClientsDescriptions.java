/*
 * Holds four nullable strings that Gson maps to the JSON keys de, en, fr and nl. Each field can be
 * set in two ways: a fluent method that returns this so calls can be chained, or a void setter.
 * equals and hashCode cover all four fields. toString prints them in a block and passes each value
 * through toIndentedString so that multi-line values stay aligned.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TacxBackendWorkoutApiHttpClientsDescriptions
 */

public class TacxBackendWorkoutApiHttpClientsDescriptions {
  @SerializedName("de")
  private String de = null;

  @SerializedName("en")
  private String en = null;

  @SerializedName("fr")
  private String fr = null;

  @SerializedName("nl")
  private String nl = null;

  /**
   * Returns the same instance, so new
   * TacxBackendWorkoutApiHttpClientsDescriptions().de("a").en("b") sets both fields on one object;
   * setDe does the same store but returns nothing.
   */
  public TacxBackendWorkoutApiHttpClientsDescriptions de(String de) {
    this.de = de;
    return this;
  }

   /**
   * Get de
   * @return de
  **/
  @Schema(description = "")
  public String getDe() {
    return de;
  }

  public void setDe(String de) {
    this.de = de;
  }

  public TacxBackendWorkoutApiHttpClientsDescriptions en(String en) {
    this.en = en;
    return this;
  }

   /**
   * Get en
   * @return en
  **/
  @Schema(description = "")
  public String getEn() {
    return en;
  }

  public void setEn(String en) {
    this.en = en;
  }

  public TacxBackendWorkoutApiHttpClientsDescriptions fr(String fr) {
    this.fr = fr;
    return this;
  }

   /**
   * Get fr
   * @return fr
  **/
  @Schema(description = "")
  public String getFr() {
    return fr;
  }

  public void setFr(String fr) {
    this.fr = fr;
  }

  public TacxBackendWorkoutApiHttpClientsDescriptions nl(String nl) {
    this.nl = nl;
    return this;
  }

   /**
   * Get nl
   * @return nl
  **/
  @Schema(description = "")
  public String getNl() {
    return nl;
  }

  public void setNl(String nl) {
    this.nl = nl;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TacxBackendWorkoutApiHttpClientsDescriptions tacxBackendWorkoutApiHttpClientsDescriptions = (TacxBackendWorkoutApiHttpClientsDescriptions) o;
    return Objects.equals(this.de, tacxBackendWorkoutApiHttpClientsDescriptions.de) &&
        Objects.equals(this.en, tacxBackendWorkoutApiHttpClientsDescriptions.en) &&
        Objects.equals(this.fr, tacxBackendWorkoutApiHttpClientsDescriptions.fr) &&
        Objects.equals(this.nl, tacxBackendWorkoutApiHttpClientsDescriptions.nl);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts at 1 and folds each value as 31 * h + valueHash, with null adding 0;
    // when all four fields are null the result is 31^4 = 923521.
    return Objects.hash(de, en, fr, nl);
  }


@Override
public String toString()  {
  // The closing brace gets no trailing newline, so whatever appends this text decides how the line
  // ends.
  StringBuilder sb = new StringBuilder();
  sb.append("class TacxBackendWorkoutApiHttpClientsDescriptions {\n");
  
  sb.append("    de: ").append(toIndentedString(de)).append("\n");
  sb.append("    en: ").append(toIndentedString(en)).append("\n");
  sb.append("    fr: ").append(toIndentedString(fr)).append("\n");
  sb.append("    nl: ").append(toIndentedString(nl)).append("\n");
  sb.append("}");
  return sb.toString();
}

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Every line break is followed by four spaces, so "a\nb" becomes "a\n    b" and the later
    // lines line up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
