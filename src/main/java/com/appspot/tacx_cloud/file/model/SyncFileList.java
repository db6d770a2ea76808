package com.appspot.tacx_cloud.file.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for SyncFileList.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class SyncFileList extends GenericJson {

  /**
   * When parsing, the element type is taken from the field's generic signature. A missing list
   * stays null rather than empty.
   */
  @Key
  private List<SyncFile> download;
  static {
    // references the SyncFile element type of the list
    Data.nullOf(SyncFile.class);
  }

  /**
   * Handled the same way as download. The static block that follows only repeats the type
   * reference, and its return value is discarded.
   */
  @Key
  private List<SyncFile> remove;
  static {
    // references the SyncFile element type of the list
    Data.nullOf(SyncFile.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public List<SyncFile> getDownload() {
    // Returns the stored list itself, so edits through it change this object.
    return download;
  }

  /**
   * @param download download or {@code null} for none
   */
  public SyncFileList setDownload(List<SyncFile> download) {
    this.download = download;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<SyncFile> getRemove() {
    return remove;
  }

  /**
   * @param remove remove or {@code null} for none
   */
  public SyncFileList setRemove(List<SyncFile> remove) {
    this.remove = remove;
    return this;
  }

  @Override
  public SyncFileList set(String fieldName, Object value) {
    return (SyncFileList) super.set(fieldName, value);
  }

  @Override
  public SyncFileList clone() {
    return (SyncFileList) super.clone();
  }

}
