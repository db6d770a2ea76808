package com.garmin.glogger

import ch.qos.logback.classic.Level

/**
 * Configure Glogger to print to a logfile and/or to logcat.
 * In this constructor, specify the LogType, the minimum Level, and FileLoggers [optional].
 * <p>
 * [GloggerConfig.maxLogArchiveFiles] Maximum number of archive files. <br>
 * [GloggerConfig.filePattern]        Logger log format pattern. <br>
 * [GloggerConfig.logcatPattern]      Logcat log format pattern. <br>
 * [GloggerConfig.useCompression]     Whether files should be compressed as they archive. <br>
 * [GloggerConfig.fileLoggers]        List to hold all the file loggers to be initialized by Glogger. <br>
 * [GloggerConfig.logType]            Logger type - LOGCAT, FILE, or BOTH.
 * [GloggerConfig.logLevel]           Logger minimum level.
 */
class GloggerConfig(val logType: LogType, val logLevel: Level, val fileLoggers: ArrayList<FileLogger> = arrayListOf()) {
    /**
     * The log format pattern for log files.
     */
    var filePattern: String = "%d{MMM-dd;h:mm:ss.SSSaa} [%thread] %.-1level/%logger{50} - %msg%n"

    /**
     * The log format pattern for logcat.
     */
    @Suppress("unused", "MemberVisibilityCanBePrivate")
    var logcatPattern: String = "%d{MMM-dd;h:mm:ss.SSSaa} [%thread] %.-1level/%logger{50} - %msg%n"

    /**
     * Set this builder to compress files as they are archived.
     */
    var useCompression = false

    /**
     * The maximum number of log archive files to keep on disk.
     */
    val maxLogArchiveFiles = 5

    /**
     * The maximum number of times Glogger will attempt to initialize the LoggerContext.
     */
    var maxInitRetryCount = 2

    /**
     * Appender always creates files, but typically files are only written to when the logger associated with the appender
     * logs an event. This property may set to true to override this behavior, allowing the files to be created when Logback starts.
     */
    var lazyInitFiles = false

    /**
     * Set this builder to override the default log directory.
     */
    var overrideLogDir: String? = null

    /**
     * If true, this will delete any old log files instead of overwriting them. Defaults to false
     */
    var deleteExistingLogFiles = false

    /**
     * Sets the approximate size of each log file before it starts archiving, with a unit symbol, eg. 5MB, 10KB.
     */
    var maxFileSize = "5MB"

    /**
     * Enum defining what should go to logcat.
     */
    enum class LogType {
        LOG_TYPE_LOGCAT, //Everything will go to logcat, nothing will go to log files
        LOG_TYPE_FILE, // Everything will go to files
        LOG_TYPE_LOGCAT_AND_FILE //Everything that is loggable will go to logcat and files
    }

    /**
     * Each call builds a new instance, so changing one default config never affects another.
     */
    companion object {
        /**
         * The default configuration: logcat and file output at Level.ALL.
         */
        fun defaultConfig(): GloggerConfig {
            // Level.ALL is logback's lowest threshold, so no event is dropped by level.
            // fileLoggers starts as a new empty list, and the other settings keep their property
            // defaults, e.g. a maxFileSize of "5MB" and 5 archive files.
            return GloggerConfig(LogType.LOG_TYPE_LOGCAT_AND_FILE, Level.ALL)
        }
    }
}
