/*
 * Model with no fields, so every instance of this exact class counts as equal, hashes to 17 and
 * prints as an empty braced block.
 */
package io.swagger.client.model;

import io.swagger.annotations.ApiModel;

/**
 * TacxBackendCoreApiModelsEnumsAccountRole
 */
@ApiModel(description = "")
public class TacxBackendCoreApiModelsEnumsAccountRole {
  
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Nothing is left to compare once the class matches, so any two instances are equal.
    return true;
  }

  @Override
  public int hashCode() {
    return 17;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TacxBackendCoreApiModelsEnumsAccountRole {\n");
    // Unlike the other models, this output ends with a newline after the closing brace.
    sb.append("}\n");
    return sb.toString();
  }

}
