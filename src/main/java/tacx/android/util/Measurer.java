/*
 * Stopwatch: start stores the current time in a shared static field, and stop logs the elapsed
 * milliseconds under the "Debug" tag.
 */
package tacx.android.util;

import android.util.Log;

public class Measurer
{
  private static long sStart;

  public static void start()
  {
    sStart = System.currentTimeMillis();
  }

  public static void stop()
  {
    Log.d("Debug", String.format("%s", Long.toString(System.currentTimeMillis() - sStart)));
  }
}
