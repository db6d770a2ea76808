package com.appspot.tacx_cloud.file.model;

/**
 * Model definition for Domain.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the file. </p>
 */
public final class Domain extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.appspot.tacx_cloud.file.model.BlobInput input;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.appspot.tacx_cloud.file.model.BlobOutput output;

  /**
   * @return value or {@code null} for none
   */
  public com.appspot.tacx_cloud.file.model.BlobInput getInput() {
    // Returns the nested object itself, so edits made through it change this Domain's serialized
    // form.
    return input;
  }

  /**
   * @param input input or {@code null} for none
   */
  public Domain setInput(com.appspot.tacx_cloud.file.model.BlobInput input) {
    this.input = input;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.appspot.tacx_cloud.file.model.BlobOutput getOutput() {
    // Null when the payload has no output key, independently of input, so callers must check
    // before reading its fields.
    return output;
  }

  /**
   * @param output output or {@code null} for none
   */
  public Domain setOutput(com.appspot.tacx_cloud.file.model.BlobOutput output) {
    this.output = output;
    return this;
  }

  @Override
  public Domain set(String fieldName, Object value) {
    return (Domain) super.set(fieldName, value);
  }

  @Override
  public Domain clone() {
    // The class is final, so the cast always matches.
    return (Domain) super.clone();
  }

}
