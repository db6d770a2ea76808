package com.garmin.glogger

import android.content.Context

import ch.qos.logback.classic.Logger

import kotlin.jvm.JvmStatic

/**
 * Every member delegates to GarminLogger.Glogger; this object only adds the Java-friendly static
 * entry points.
 */
object Glogger {
    /**
     * Initialize Glogger for this context with configurable settings.
     * This should be called as early as possible in the app's lifecycle in `Application#onCreate`.
     *
     * @param config The configuration for the Glogger.
     */
    @Throws(Throwable::class)
    @JvmStatic
    fun init(appContext: Context, config: GloggerConfig) = GarminLogger.Glogger.init(appContext, config)

    /**
     * Initialize Glogger for this context. If you would like to modify settings, use [init(appContext, [GloggerConfig])][init]. This function
     * will initialize with the [default configuration][GloggerConfig.defaultConfig].
     * This should be called as early as possible in the app's lifecycle, in `Application#onCreate`.
     */
    @Throws(Throwable::class)
    @JvmStatic
    fun init(appContext: Context) = GarminLogger.Glogger.init(appContext, GloggerConfig.defaultConfig())

    /**
     * Returns Glogger's current configuration.
     * @return [GloggerConfig]
     */
    @JvmStatic
    fun getConfiguration(): GloggerConfig = GarminLogger.Glogger.configuration

    /**
     * Returns the default GloggerConfig: LOGCAT_AND_FILE log type at Level.ALL.
     * Use of this function will not configure Glogger.
     * @return [GloggerConfig]
     */
    @JvmStatic
    fun defaultConfiguration() = GloggerConfig.defaultConfig()

    /**
     * Returns instance of Root Logger. Will be 'ROOT' in Logcat or Log File.
     * Glogger must be initialized (init(context: Context)) before calling this.
     * @return [Logger] root logger
     */
    @JvmStatic
    fun getLogger(): Logger = GarminLogger.Glogger.getLogger("ROOT")

    /**
     * Returns an instance of a named logger. Will be 'name' in Logcat or Log File.
     * Glogger must be initialized (init(context: Context)) before calling this.
     * @param name The name of the Logger in Logcat or Log File. Useful for identifying which component is doing the logging.
     * @return [Logger] with the specified name
     */
    @JvmStatic
    fun getLogger(name: String): Logger = GarminLogger.Glogger.getLogger(name)

    /**
     * Checks whether a logger exists
     * @param name The name of the Logger being searched for
     * @return true if the logger exists, false otherwise
     */
    @JvmStatic
    fun loggerExists(name: String): Boolean = GarminLogger.Glogger.loggerExists(name)

    /**
     * Creates a named logger on a file appender in the default location.
     * Glogger must be initialized (init(context: Context)) before calling this.
     * @param name The name of the file logger being created
     * @return the [Logger] with the specified name
     */
    @JvmStatic
    fun createFileLogger(name: String): Logger =
        GarminLogger.Glogger.createFileLogger(FileLogger(name, ""))

    /**
     * Creates a named logger on a file appender in the specified [filePath] location.
     * Glogger must be initialized (init(context: Context)) before calling this.
     *
     * In the {@code filePath}, you can use '/'. This will create a hierarchical set of directories. <BR>
     * E.g, Glogger.createFileLogger("#THIS","baseDir/dirA/dirB/dirC")
     * @param name The name of the file logger being created.
     * @param filePath The desired file location for the log files.
     * @return the [Logger] with the specified name
     */
    @JvmStatic
    fun createFileLogger(name: String, filePath: String): Logger =
            GarminLogger.Glogger.createFileLogger(FileLogger(name, filePath))

    /**
     * Uses the default location (empty path, left without a trailing '/'). attachToRoot is
     * forwarded, and the middle argument is always false here.
     */
    @JvmStatic
    fun createFileLogger(name: String, attachToRoot: Boolean): Logger =
            GarminLogger.Glogger.createFileLogger(FileLogger(name, ""), false, attachToRoot)

    /**
     * Same as the overload above but with filePath, which FileLogger ends with '/' when it is not
     * empty.
     */
    @JvmStatic
    fun createFileLogger(name: String, filePath: String, attachToRoot: Boolean): Logger =
            GarminLogger.Glogger.createFileLogger(FileLogger(name, filePath), false, attachToRoot)

    /**
     * Removes a named logger. Glogger must be initialized (init(context: Context)) before calling this.
     *
     * @param name The name of the file logger being removed. If using an extension, this must be <B>name#</B>
     */
    @JvmStatic
    fun removeFileLogger(name: String) {
        // The name is forwarded unchanged. No FileLogger is built, so a trailing '#' is not
        // stripped here as it is on creation.
        GarminLogger.Glogger.removeFileLogger(name)
    }


    /**
     * Removes a named logger and optionally its log file.
     *
     * @param name The name of the file logger being removed. If using an extension, this must be <B>name#</B>
     * @param removeFile If true, removes the file associated with the FileLogger.
     */
    @JvmStatic
    fun removeFileLogger(name: String, removeFile: Boolean) {
        // removeFile is forwarded as given. The one-argument overload leaves that choice to
        // GarminLogger.Glogger.
        GarminLogger.Glogger.removeFileLogger(name, removeFile)
    }

}
