package com.garmin.glogger

/**
 * Represents a file logger object used with [Glogger] methods [Glogger.createFileLogger] and [Glogger.removeFileLogger]
 * This allows a file logger to be created with a specified name and custom path.
 */
class FileLogger(name: String, filePath: String) {
    /**
     * The unique name used to identify this file logger. This is the name the logger can be retrieved by.
     * A trailing '#' extension marker is stripped from it.
     */
    var name: String = name

    /**
     * The directory where the logfiles are stored.
     */
    var filePath: String = filePath

    /**
     * The filename which this file logger will output to in the specified directory.
     */
    val fileName = "${GarminLogger.Glogger.getFileName(name)}.log"

    /**
     * fileName is set before this block from the unstripped constructor name, so a trailing '#'
     * still reaches getFileName.
     */
    init {
        //ensure the file path ends in a forward slash so we don't have to do this everywhere else
        if (this.filePath.isNotEmpty() and !this.filePath.endsWith("/")) this.filePath += "/"

        //check if logger is an extension. If so, abstract the base name.
        if (name.endsWith("#"))
            // Only the last '#' is removed, e.g. "app##" becomes "app#".
            this.name = name.substring(0, name.lastIndexOf('#'))
    }

    override fun equals(other: Any?): Boolean {
        // Compares the stripped name and the slash-terminated path, so ("a#", "logs") equals ("a",
        // "logs/").
        return other is FileLogger && name == other.name && filePath == other.filePath
    }
}
