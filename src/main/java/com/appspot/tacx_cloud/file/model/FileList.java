package com.appspot.tacx_cloud.file.model;

/**
 * Model definition for FileList.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the file. </p>
 */
public final class FileList extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<com.appspot.tacx_cloud.file.model.SyncFile> files;

  static {
    // keeps a static reference to SyncFile through its cached null instance
    com.google.api.client.util.Data.nullOf(com.appspot.tacx_cloud.file.model.SyncFile.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<com.appspot.tacx_cloud.file.model.SyncFile> getFiles() {
    // Each element is parsed as a SyncFile. The value is null when the key is absent rather than
    // an empty list, and the stored list itself is returned.
    return files;
  }

  /**
   * @param files files or {@code null} for none
   */
  public FileList setFiles(java.util.List<com.appspot.tacx_cloud.file.model.SyncFile> files) {
    // Stores the caller's list without copying.
    this.files = files;
    return this;
  }

  @Override
  public FileList set(String fieldName, Object value) {
    return (FileList) super.set(fieldName, value);
  }

  @Override
  public FileList clone() {
    return (FileList) super.clone();
  }

}
