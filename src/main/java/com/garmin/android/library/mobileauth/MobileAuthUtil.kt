/*
 * Stateless helpers used by the authentication library. They cover network status through
 * ConnectivityManager, and cropping a bitmap into a circle with a border coloured by theme. They
 * also run expiry checks that compare epoch-millisecond timestamps with the current time, and map
 * the device locale to a language code. Others append a country name to text in the CHINA
 * environment, read the app version code, and combine two shared-preference flags into a sign-in
 * fallback check. No function keeps state in the object.
 */
package com.garmin.android.library.mobileauth

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.media.ThumbnailUtils
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.util.TypedValue
import androidx.core.os.LocaleListCompat
import com.garmin.android.library.mobileauth.biz.MobileAuthSharedPrefsMgr
import com.garmin.android.library.mobileauth.model.MobileAuthEnvironment
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import org.slf4j.Logger

internal object MobileAuthUtil {

  /**
   * Returns null when no network is active, which both callers below treat as absent.
   */
  private fun getActiveNetworkInfo(ctx: Context): NetworkInfo? {
    val connMgr = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connMgr.activeNetworkInfo
  }

  @JvmStatic
  fun isNetworkAvailable(ctx: Context): Boolean {
    // No active network counts as unavailable rather than unknown.
    return getActiveNetworkInfo(ctx)?.isConnected ?: false
  }

  @JvmStatic
  fun getActiveNetworkType(ctx: Context): Int? {
    // Null when no network is active, otherwise the ConnectivityManager type constant of the
    // active network.
    return getActiveNetworkInfo(ctx)?.type
  }

  @JvmStatic
  fun createBorderedCircularBitmap(source: Bitmap, borderWidth: Float, context: Context): Bitmap? {
    // A recycled bitmap cannot be drawn, so null is returned and nothing is allocated.
    if (source.isRecycled) return null

    // Set the border width, convert to pixels
    val borderPixelWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, borderWidth,
            context.resources.displayMetrics
    ).roundToInt()
    // Get the smallest side of the image to put a circle inside a square
    val size = Math.min(source.width, source.height)
    // Centre-crops to a square of the shorter side: a 300x200 source gives a 200x200 thumbnail
    // taken from its middle.
    val tmpThumbnail = ThumbnailUtils.extractThumbnail(source, size, size)
    // The config is read here, before the source can be recycled on the next line.
    val sourceConfig = source.config
    // extractThumbnail may return the source itself. So the source is recycled either here or at
    // the end, and callers must not use it after a non-null return.
    if (tmpThumbnail != source) { source.recycle() }
    // Make a new bitmap of the same size as you crop the old one
    val output = Bitmap.createBitmap(size, size, sourceConfig ?: Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    // This paint everything we need
    var paint: Paint
    // First, we will fill the circular bitmap with the old one
    paint = Paint()
    // The shader paints the thumbnail's pixels into the circle drawn below; CLAMP only matters
    // outside the square, and the circle never reaches there.
    val shader = BitmapShader(tmpThumbnail, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    paint.shader = shader
    paint.isAntiAlias = true
    // Draw circle to canvas
    canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
    // Then, we will draw just a nice border around
    paint = Paint()
    // Looks up "ssoTheme" in the host app's package by name, so an app can override the library
    // default; 0 means no such resource.
    val resourceId = context.resources.getIdentifier("ssoTheme", "string", context.packageName)
    // "DARK" gives a white border; any other value, including a missing one, gives black.
    paint.color = if (((if (resourceId != 0) {
        context.resources.getString(resourceId)
      } else {
        context.resources.getString(R.string.ssoTheme)
      }) == "DARK")) Color.WHITE else Color.BLACK
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = borderPixelWidth.toFloat()
    paint.isAntiAlias = true
    // The stroke is centred on its circle, so the radius below is reduced by half the stroke
    // width. With size 200 and a 4 px border the radius is 98, which keeps the whole border inside
    // the bitmap.
    paint.alpha = 255
    // Draw the border to the canvas
    canvas.drawCircle(
            size / 2f,
            size / 2f,
            size / 2f - borderPixelWidth / 2f,
            paint
    )
    // Drawing is finished, so the thumbnail is no longer needed; when it is the source itself,
    // this is where the source gets recycled.
    tmpThumbnail.recycle()
    return output
  }

  /**
   * timeInMillis is epoch milliseconds in any time zone, so UTC here affects only the calendar's
   * field values.
   */
  private fun createUTCInstanceCalendar() = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

  @JvmStatic
  fun isMFATokenExpired(tokenExpiryUTC: Long): Boolean {
    val currentDateTime = createUTCInstanceCalendar()
    // An expiry equal to the current millisecond already counts as expired.
    return (tokenExpiryUTC <= currentDateTime.timeInMillis)
  }

  @JvmStatic
  fun isOAuth2ITTokenExpired(accessTokenExpUTC: Long): Boolean {
    val currentDateTime = createUTCInstanceCalendar()
    return (accessTokenExpUTC <= currentDateTime.timeInMillis)
  }

  @JvmStatic
  fun isOAuth2ITTokenExpiringWithin(accessTokenExpUTC: Long, nbrHours: Int): Boolean {
    val currentDateTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    // Moves "now" forward by nbrHours. With 2, any token expiring within the next two hours gives
    // true, and so does one already expired.
    currentDateTime.add(Calendar.HOUR_OF_DAY, nbrHours)
    return (accessTokenExpUTC <= currentDateTime.timeInMillis)
  }

  @JvmStatic
  fun getGarminLanguageCode(ctx: Context): String {
    var language: String
    var country: String
    val config = ctx.resources.configuration
    // From Android N the first entry of the locale list is used; older versions have only the
    // single configuration locale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      val localeList = config.locales
      val locale = localeList[0]
      language = locale.language
      country = locale.country
    } else {
      val locale = config.locale
      language = locale.language
      country = locale.country
    }
    // map "nb" to "no" and "iw" (Hebrew) to "he";
    // Chinese in Taiwan becomes "zh_TW"
    when (language) {
      "nb" -> {
        language = "no"
      }
      "iw" -> {
        language = "he"
      }
      "zh" -> {
        if ("TW".equals(country, ignoreCase = true)) {
          // Only Taiwan changes the code; other Chinese regions stay "zh", and country is ignored
          // for every other language, so en-US gives "en".
          language = "zh_TW"
        }
      }
    }
    return language
  }

  /**
   * Provides region-aware translations where possible.
   */
  @JvmStatic
  fun getRegionAwareText(
      resource: Resources,
      originalText: String,
      environment: MobileAuthEnvironment? = null
  ): String {

    // With no environment passed in, the user's preferred environment decides.
    val currentEnv = environment ?: AuthenticationHelper.getPreferredUserEnvironment()

    // For the China environment the country name is appended to the text
    return when (currentEnv) {
      MobileAuthEnvironment.CHINA -> {
        // Uses the first default locale of the process, not the locale of the Resources passed in.
        val currentLocale = LocaleListCompat.getDefault()[0]
        // English and Chinese locales use the library's own string. Any other locale uses Java's
        // localized name for CN, giving for example "Sign In - " followed by that name.
        val countryName = if (currentLocale.language != "en" && currentLocale.language != "zh") {
          Locale("", "CN").displayCountry
        } else {
          resource.getString(R.string.china_display_name_overwrite)
        }
        "$originalText - $countryName"
      }
      else -> originalText
    }

  }

  /**
   * Returns -1 when the package info cannot be read. From Android P, longVersionCode is used
   * instead of the int versionCode.
   */
  internal fun getAppVersionCode(ctx: Context, logger: Logger): Long {
    return getPackageInfo(ctx, logger)?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        it.longVersionCode
      } else {
        @Suppress("DEPRECATION")
        it.versionCode.toLong()
      }
    } ?: -1
  }

  private fun getPackageInfo(ctx: Context, logger: Logger): PackageInfo? {
    return try {
      val pm = ctx.packageManager
      // A null package manager yields null, which the caller turns into -1.
      pm?.getPackageInfo(ctx.packageName, 0)
    } catch (ex: PackageManager.NameNotFoundException) {
      logger.error("getPackageInfo", ex)
      null
    }
  }

  /**
   * True only when the fallback flag is set and a signed-in account is also recorded.
   */
  internal fun isSignInFallback(ctx: Context): Boolean {
    return (MobileAuthSharedPrefsMgr.isSignInFallback(ctx) && MobileAuthSharedPrefsMgr
        .doesSignedInAccountExist(ctx))
  }

}
