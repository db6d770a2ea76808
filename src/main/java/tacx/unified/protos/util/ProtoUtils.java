package tacx.unified.protos.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

import tacx.unified.protos.TCSData;

/**
 * ProtoUtils - Utilities class for protos.
 */
public class ProtoUtils {

  /**
   * Create OutputStream from a (file) path.
   *
   * @param path Path of the file.
   * @return OutputStream or null if the file can't be opened.
   */
  @Nullable
  public static OutputStream getOutputStreamFrom(final String path) {
    // FileOutputStream creates the file or truncates an existing one. Null covers a directory, an
    // unwritable path or a missing parent folder. The caller owns the stream and must close it.
    final File target = new File(path);
    try {
      return new FileOutputStream(target);
    } catch (final FileNotFoundException e) {
      return null;
    }
  }

  /**
   * Create an InputStream from a (file) path.
   *
   * @param path Path of the file.
   * @return InputStream or null if the file can't be opened.
   */
  @Nullable
  public static InputStream getInputStreamFrom(final String path) {
    final File target = new File(path);
    try {
      return new FileInputStream(target);
    } catch (final FileNotFoundException e) {
      return null;
    }
  }

  /**
   * Requests all three streams, so validate then requires a training stream, plus course and score
   * streams for the file types that check them.
   */
  public static TCSData createPromiscuous() {
    return new TCSData(TCSData.RequestFields.PROMISCUOUS);
  }

}
