/*
 * A mutable holder for four nullable strings serialized by Gson under the keys de, en, fr and nl.
 * Each field has a fluent method that returns this for chaining and a void setter that stores the
 * same value. Equality and hashing use all four fields. toString builds an indented block through
 * toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TacxBackendWorkoutApiHttpClientsNames
 */

public class TacxBackendWorkoutApiHttpClientsNames {
  @SerializedName("de")
  private String de = null;

  @SerializedName("en")
  private String en = null;

  @SerializedName("fr")
  private String fr = null;

  @SerializedName("nl")
  private String nl = null;

  /**
   * Because this returns the instance, calls chain, as in new
   * TacxBackendWorkoutApiHttpClientsNames().de("x").nl("y"), which sets both fields on one object.
   */
  public TacxBackendWorkoutApiHttpClientsNames de(String de) {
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

  public TacxBackendWorkoutApiHttpClientsNames en(String en) {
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

  public TacxBackendWorkoutApiHttpClientsNames fr(String fr) {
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

  public TacxBackendWorkoutApiHttpClientsNames nl(String nl) {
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
    TacxBackendWorkoutApiHttpClientsNames tacxBackendWorkoutApiHttpClientsNames = (TacxBackendWorkoutApiHttpClientsNames) o;
    // Two nulls in the same field compare equal, so two freshly built instances with nothing set
    // are equal.
    return Objects.equals(this.de, tacxBackendWorkoutApiHttpClientsNames.de) &&
        Objects.equals(this.en, tacxBackendWorkoutApiHttpClientsNames.en) &&
        Objects.equals(this.fr, tacxBackendWorkoutApiHttpClientsNames.fr) &&
        Objects.equals(this.nl, tacxBackendWorkoutApiHttpClientsNames.nl);
  }

  @Override
  public int hashCode() {
    // Matches equals field for field; with every field null, Objects.hash yields 1 * 31^4 =
    // 923521.
    return Objects.hash(de, en, fr, nl);
  }


@Override
public String toString()  {
  StringBuilder sb = new StringBuilder();
  sb.append("class TacxBackendWorkoutApiHttpClientsNames {\n");
  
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
    // A null value prints as the text null instead of throwing when toString is called.
    if (o == null) {
      return "null";
    }
    // Indents each continuation line by four spaces; for example, "p\nq" prints as "p\n    q".
    return o.toString().replace("\n", "\n    ");
  }

}
