package com.appspot.tacx_cloud.file;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * Common field initialization logic for {@link FileRequest}.
 *
 * <p>
 * Subclass should override {@link #initializeFileRequest(FileRequest)} to modify the
 * {@link FileRequest} to be sent to the File API.
 * </p>
 *
 */
public class FileRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Creates a FileRequestInitializer without API Key and no User Ip.
   */
  public FileRequestInitializer() {
  }

  /**
   * Creates a FileRequestInitializer with the given API Key and no User Ip.
   *
   * @param key API key or {@code null} to leave it unspecified
   */
  public FileRequestInitializer(String key) {
    super(key);
  }

  /**
   * Create a FileRequestInitializer with the given API Key and the connected client's
   * userIP.
   *
   * @param key        API key or {@code null} to leave it unspecified
   * @param userIp     If not null, this will populate the userIp parameter.
   */
  public FileRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Initializes the {@link FileRequest}.
   *
   * <p>
   * Invokes {@link #initializeFileRequest(FileRequest)}.
   * </p>
   *
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
      throws IOException {
    // Runs first so the common key and userIp are applied before the File-specific hook, which may
    // then override them.
    super.initializeJsonRequest(request);
    // Throws ClassCastException if this initializer is attached to a client whose requests are not
    // FileRequest instances. Subclasses cannot change this order, because this method is final.
    initializeFileRequest((FileRequest<?>) request);
  }

  /**
   * Initializes the {@link FileRequest}.
   *
   * <p>
   * Default implementation does nothing. Subclasses may override.
   * </p>
   *
   */
  protected void initializeFileRequest(FileRequest<?> fileRequest) throws IOException {
  }
}
