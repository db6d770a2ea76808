package com.garmin.glogger

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.android.LogcatAppender
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import org.slf4j.LoggerFactory

class GarminLogger {

    companion object Glogger {

        private lateinit var filesDir: String
        private lateinit var config: GloggerConfig
        const val logsSubDirectoryName = "logs"

        /**
         * Used only as a monitor for changes to config.fileLoggers.
         */
        private val fileLoggersLock = byteArrayOf(0)

        /**
         * Retrieve the current [GloggerConfig] settings
         */
        val configuration: GloggerConfig
            get() = config

        /**
         * Initialize Glogger
         * Do this early in your Android Application onCreate() method
         *
         * @param appContext Application context
         * @param loggerConfig [GloggerConfig] Configuration settings/parameters
         */
        @Throws(Exception::class)
        fun init(appContext: Context, loggerConfig: GloggerConfig) {

            // Must be set before any appender is created, because getFilePath falls back to it;
            // calling other methods before init throws UninitializedPropertyAccessException.
            filesDir = appContext.filesDir.absolutePath
            config = loggerConfig
            // Only the default "<filesDir>/logs" directory is cleared; an overrideLogDir is left
            // untouched.
            if (config.deleteExistingLogFiles) {
                val logDir = File(appContext.filesDir, logsSubDirectoryName)
                if (logDir.exists() && logDir.isDirectory) {
                    logDir.deleteRecursively()
                }
            }

            // Init runs under the LoggerFactory class monitor, so concurrent calls configure the
            // context one at a time.
            synchronized(LoggerFactory::class) {
                var maxInitRetries = config.maxInitRetryCount
                // Wait until the logging framework has bound its LoggerContext
                runBlocking {
                    // Post-decrement makes the loop sleep at most maxInitRetryCount times; with 10
                    // that blocks the calling thread for up to about 1 second before giving up.
                    while (!(LoggerFactory.getILoggerFactory() is LoggerContext) && maxInitRetries-- > 0) {
                        delay(100)
                    }
                }

                try {
                    // If the factory never became a LoggerContext, this cast throws
                    // ClassCastException, and logging is left unconfigured apart from the Android
                    // log message.
                    val lc = LoggerFactory.getILoggerFactory() as LoggerContext
                    // Reset drops every appender and level configured before this point, so the
                    // setup below fully replaces any earlier configuration.
                    lc.reset()
                    completeInitialization(lc)
                } catch (ex:IllegalStateException) {
                    Log.e("Glogger","Failed to initialize logging framework")
                } catch (ex:ClassCastException) {
                    Log.e("Glogger","Failed to get LoggerContext during initialization")
                }
            }
        }

        private fun completeInitialization(lc:LoggerContext) {

            var logcatAppender : LogcatAppender? = null
            if (config.logType == GloggerConfig.LogType.LOG_TYPE_LOGCAT_AND_FILE
                || config.logType == GloggerConfig.LogType.LOG_TYPE_LOGCAT) {
                logcatAppender = createLogcatAppender(lc)
            }
            var fileAppender: RollingFileAppender<ILoggingEvent>? = null
            if (config.logType == GloggerConfig.LogType.LOG_TYPE_LOGCAT_AND_FILE
                || config.logType == GloggerConfig.LogType.LOG_TYPE_FILE) {
                // The root file appender is named "file:app" and, with an empty path, writes
                // "app.log" in the default directory.
                fileAppender = createFileAppender(lc, "app", "")
            }

            val root = lc.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME)
            root.level = config.logLevel
            if (logcatAppender != null) {
                root.addAppender(logcatAppender)
            }
            if (fileAppender != null) {
                root.addAppender(fileAppender)
            }

            // Configure any configured file loggers
            config.fileLoggers.forEach {
                // overrideCheck is true because these entries are already in config.fileLoggers;
                // each gets a fresh appender without being added to the list a second time.
                createFileLogger(it, true)
            }
        }

        /**
         * Get an SL4J Logger for the given name.
         * Really this method should follow the slf4j pattern, but we need to have
         * it return as a Logback Logger class with Logback specific methods.
         *
         * @param name The name of the logger
         * @return A Logback Logger as an SL4j one ;)
         */
        fun getLogger(name:String) : Logger {
            // See if this is a sub-logger request, with a new custom extension
            if (name.contains("#")) {
                // This is a sub-logger request, so we tack-on the extension to the
                // traditional logger name for lookup purposes
                val loggerName = name.substring(0, name.indexOf("#"))

                // A sub-logger only gets its own file appender when its parent already exists and
                // writes to a file; otherwise it falls through to a plain logger.
                if (loggerExists(loggerName)) {
                    val parentLogger = LoggerFactory.getLogger(loggerName) as Logger
                    // Check if the parent logger contains a file appender
                    val parentFileAppender = parentLogger.getAppender("file:$loggerName")
                    // Lets also check if the new sub-logger also has a file appender
                    if (loggerExists(name)) {
                        val subLogger = LoggerFactory.getLogger(name) as Logger
                        // Check if the sub-logger file appender exists
                        val subLoggerFileAppender = subLogger.getAppender("file:$name")
                        if (subLoggerFileAppender is RollingFileAppender<*>) {
                            // Return this sub-logger, it already exists
                            return subLogger
                        }

                        // No existing file appender for sub-logger, but parent already has one
                        // We need to add an appender for this sub-logger, similar to the parent...
                        if (parentFileAppender is RollingFileAppender<*>) {
                            var parentFilePath = parentFileAppender.file
                            parentFilePath = parentFileAppender.file
                            // Keeps only the parent's directory, without a trailing slash;
                            // getFilePath adds the slash back. Since getFileName drops everything
                            // from "#", "net#tcp" writes to the same "net.log" name in that
                            // directory.
                            val filePathLength = parentFilePath.lastIndexOf("/")
                            parentFilePath = parentFilePath.substring(0, filePathLength)
                            // Now create a new file logger based on the sub-logger
                            return createFileLogger(FileLogger(name, parentFilePath))
                        }
                    } else {
                        // This is a sub-logger for a parent-logger with a file appender
                        if (parentFileAppender is RollingFileAppender<*>) {
                            var parentFilePath = parentFileAppender.file
                            parentFilePath = parentFileAppender.file
                            val filePathLength = parentFilePath.lastIndexOf("/")
                            parentFilePath = parentFilePath.substring(0, filePathLength)
                            // Now create a new file logger based on the sub-logger
                            return createFileLogger(FileLogger(name, parentFilePath))
                        }
                    }
                }
            }

            // Reached for names without "#" and for sub-loggers whose parent has no file appender;
            // LoggerFactory creates the logger if it does not exist yet.
            return LoggerFactory.getLogger(name) as Logger

        }

        /**
         * Checks if a logger exists with a given name
         */
        @SuppressLint("RestrictedApi")
        fun loggerExists(name:String) : Boolean {
            val lc = LoggerFactory.getILoggerFactory() as LoggerContext
            // exists() returns null for names never created, and unlike getLogger it does not
            // create one.
            return lc.exists(name) != null
        }

        fun createLogcatLogger(name:String, additivity:Boolean = true) : Logger {
            val logger = getLogger(name)
            val lc = LoggerFactory.getILoggerFactory() as LoggerContext
            val appender = createLogcatAppender(lc)
            logger.addAppender(appender)
            logger.isAdditive = additivity
            return logger
        }

        fun createFileLogger(logger:FileLogger, overrideCheck:Boolean = false, additivity:Boolean = true) : Logger {

            // Normalizes the caller's FileLogger in place to a directory ending in "/", or to the
            // configured default directory when empty.
            logger.filePath = getFilePath(logger.filePath)

            // If logger is already configured, return it
            if (loggerExists(logger.name)) {

                val existingLogger = LoggerFactory.getLogger(logger.name) as Logger
                val appender = existingLogger!!.getAppender("file:${logger.name}")

                if (appender != null) {

                    val lfn = getFileName(logger.name)

                    if (appender is RollingFileAppender<*>) {
                        val currentFile = appender.file
                        // Only an exact match of directory and lowercase file name counts as
                        // unchanged; that logger is returned as is, with its additivity untouched.
                        if (currentFile == "${logger.filePath}${lfn.toLowerCase()}.log") {
                            // Logger already exists with same settings
                            return existingLogger
                        }

                        existingLogger!!.info("File for logger ${logger.name} moved to ${logger.filePath}${lfn.toLowerCase()}.log")

                        // Remove the file appender...
                        existingLogger!!.detachAppender(appender)
                        appender.stop()

                        // Strips the file name to get the directory the old entry was registered
                        // with, e.g. "/a/logs/net.log" becomes "/a/logs".
                        var appenderFilePath = appender.file
                        var appenderFilePathLength = appenderFilePath!!.lastIndexOf("/")
                        appenderFilePath = appenderFilePath!!.substring(0, appenderFilePathLength)

                        // Remove the file logger from the config file logger list
                        synchronized(fileLoggersLock) {
                            config.fileLoggers.remove(
                                FileLogger(
                                    logger.name,
                                    appenderFilePath
                                )
                            )
                        }
                    }
                }
            }

            // Make sure we doesn't already exist
            if (!config.fileLoggers.contains(logger) or overrideCheck) {
                val newLogger = LoggerFactory.getLogger(logger.name) as Logger
                val lc = LoggerFactory.getILoggerFactory() as LoggerContext
                val appender = createFileAppender(lc, logger.name, logger.filePath)
                newLogger.isAdditive = additivity
                if (!overrideCheck) {
                    synchronized(fileLoggersLock) {
                        config.fileLoggers.add(logger)
                    }
                }
                newLogger.addAppender(appender)
                return newLogger
            }
            val existingLogger = (LoggerFactory.getLogger(logger.name) as Logger)
            existingLogger.isAdditive = additivity
            return existingLogger
        }

        private fun createLogcatAppender(lc:LoggerContext) :LogcatAppender {
            val logCatEncoder = PatternLayoutEncoder()
            logCatEncoder.context = lc
            logCatEncoder.pattern = config.logcatPattern
            logCatEncoder.start()
            val tagEncoder = PatternLayoutEncoder()
            tagEncoder.context = lc
            // The Android log tag is the logger name, abbreviated by the pattern to about 32
            // characters.
            tagEncoder.pattern = "%logger{32}"
            tagEncoder.start()

            val logCatAppender = LogcatAppender()
            logCatAppender.context = lc
            logCatAppender.encoder = logCatEncoder
            logCatAppender.tagEncoder = tagEncoder
            logCatAppender.name = "logcat"
            logCatAppender.start()

            return logCatAppender
        }

        private fun createFileAppender(lc:LoggerContext, fileName:String, filePath:String) : RollingFileAppender<ILoggingEvent> {

            val lfn = getFileName(fileName)

            val fileAppender = RollingFileAppender<ILoggingEvent>()
            fileAppender.context = lc
            // When lazy, the log file is not opened until the first event is written.
            fileAppender.lazy = config.lazyInitFiles
            // E.g. fileName "Net#tcp" with no path gives "<filesDir>/logs/net.log".
            var logDirFile = "${getFilePath(filePath)}${lfn.toLowerCase()}.log"

            val logFile = File(logDirFile)


            var logger = getLogger("ROOT")
            logger.debug("${logFile.length().toString()}")

            fileAppender.file = logDirFile
            fileAppender.name = "file:$fileName"
            val encoder = PatternLayoutEncoder()
            encoder.context = lc
            encoder.pattern = config.filePattern
            encoder.start()
            fileAppender.encoder = encoder
            val triggeringPolicy = SizeBasedTriggeringPolicy<ILoggingEvent>()
            triggeringPolicy.maxFileSize = config.maxFileSize
            triggeringPolicy.context = lc
            triggeringPolicy.start()
            val rollingPolicy = FixedWindowRollingPolicy()
            rollingPolicy.context = lc
            // The rolling policy reads the active file name from its parent, so the parent must be
            // set before start().
            rollingPolicy.setParent(fileAppender)
            // Archive names drop the ".log" suffix: "net1".."netN", or "net1.gz".."netN.gz" with
            // compression. removeFileLogger relies on this naming.
            rollingPolicy.fileNamePattern =
                if (config.useCompression) "${getFilePath(filePath)}${lfn}%i.gz" else "${getFilePath(filePath)}${lfn}%i"
            rollingPolicy.minIndex = 1
            // The archive window runs from index 1 to maxLogArchiveFiles; when the active file
            // exceeds maxFileSize, the oldest archive is discarded.
            rollingPolicy.maxIndex = config.maxLogArchiveFiles
            rollingPolicy.start()
            fileAppender.triggeringPolicy = triggeringPolicy
            fileAppender.rollingPolicy = rollingPolicy
            // Started last, after the encoder and both policies are started and attached.
            fileAppender.start()
            return fileAppender
        }

        /**
         * <p>Stops a logger and its associated appender(s) and removes the logger's file from the configuration.</p>
         * <b>Note: Sub-class specific loggers are stopped too, but their log files are not deleted</b>
         * <p>If removeFile is set to <b>true</b>, deletes all the logger's log files including archives</p>
         */
        fun removeFileLogger(name:String, removeFile:Boolean = false) {

            if (loggerExists(name)) {
                val logger = LoggerFactory.getLogger(name) as Logger
                val appender = logger.getAppender("file:$name")
                var appenderFilePath:String? = null
                if (appender is RollingFileAppender<*>) {
                    appender.stop()
                    logger.detachAppender("file:$name")
                    appenderFilePath = appender.file
                    synchronized(fileLoggersLock) {
                        config.fileLoggers.remove(
                            FileLogger(
                                name,
                                appenderFilePath!!.substring(0, appenderFilePath.lastIndexOf("/"))
                            )
                        )
                    }
                }

                // Sub-loggers are removed with removeFile left false, so only this logger's own
                // files are deleted below.
                if (!name.contains("#")) {
                    val lc = LoggerFactory.getILoggerFactory() as LoggerContext
                    // Remove any sub-loggers too
                    for (logger in lc.loggerList) {
                        if (logger.name.startsWith("$name#")) {
                            removeFileLogger(logger.name)
                        }
                    }
                }

                if (removeFile && appenderFilePath != null) {
                    val f = File(appenderFilePath!!)
                    if (f.exists()) {
                        f.delete()
                    }

                    // Archive names follow the rolling policy pattern: <name><index> or <name><index>.gz
                    for (i in 1..config.maxLogArchiveFiles) {

                        // Both archive forms are tried, e.g. "/a/logs/net.log" yields
                        // "/a/logs/net1" and "/a/logs/net1.gz".
                        val filePathUnCompressed =
                            "${appenderFilePath!!.substring(0, appenderFilePath!!.lastIndexOf("."))}$i"
                        val filePathCompressed =
                            "${appenderFilePath!!.substring(0, appenderFilePath!!.lastIndexOf("."))}$i.gz"
                        val fileUnCompressed = File(filePathUnCompressed)
                        if (fileUnCompressed.exists()) {
                            fileUnCompressed.delete()
                        }
                        val fileCompressed = File(filePathCompressed)
                        if (fileCompressed.exists()) {
                            fileCompressed.delete()
                        }

                    }
                }
            }
        }

        fun getFileName(fileName:String) : String {
            // See if this is a sub-class logger...
            if (fileName.contains("#")) {
                // E.g. "Net#Tcp" becomes "net", so sub-loggers share their parent's file name.
                return fileName.substring(0, fileName.indexOf("#")).toLowerCase()
            }

            return fileName.toLowerCase()
        }

        private fun getFilePath(filePath:String) : String {
            // Precedence: an explicit path, then overrideLogDir, then "<filesDir>/logs"; "/x/y"
            // becomes "/x/y/".
            return when {
                filePath.isNotEmpty() -> {
                    if (filePath.endsWith("/")) filePath else "$filePath/"
                }
                config.overrideLogDir != null -> {
                    "${config.overrideLogDir}/"
                }
                else -> {
                    "${filesDir}/$logsSubDirectoryName/"
                }
            }
        }
    }
}
