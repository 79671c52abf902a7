package com.calvinix.quick_start.app.services.logger

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.android.LogcatAppender
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy
import ch.qos.logback.core.util.FileSize
import com.calvinix.quick_start.utils.utils.LOG_ARCHIVE_FORMAT
import com.calvinix.quick_start.utils.utils.LOG_FILE_NAME
import com.calvinix.quick_start.utils.utils.LOG_FORMAT
import com.calvinix.quick_start.utils.utils.LOG_PATTER
import java.io.File
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Sets logback up in code: every slf4j log goes to logcat and, while file logging is on, to
 * sys_info.txt in the logs folder. At FILE_SIZE the file is rolled into sys_info_<n>.txt.zip
 * beside it (n from 1, newest first), the archives LoggerIntentService uploads.
 */
class LoggerSettings {

    private val LOG: Logger = LoggerFactory.getLogger(LoggerSettings::class.java)

    /**
     * The folder the file appender writes to, or null while file logging is off.
     */
    private var logFolder: String? = null

    private val rolloverListener = object : IRolloverListener {
        override fun onStartRollover() {
            LOG.info("Log file rollover started")
        }

        override fun onStopRollover() {
            LOG.info("Log file rollover finished")
        }
    }

    /**
     * Replaces the whole logback configuration with logcat plus the rolling file in path.
     */
    @Synchronized
    fun configureLogbackDirectly(path: String) {
        val context = LoggerFactory.getILoggerFactory() as LoggerContext
        context.reset()

        val logcatEncoder = PatternLayoutEncoder()
        logcatEncoder.context = context
        logcatEncoder.pattern = "%msg"
        logcatEncoder.start()
        val logcatAppender = LogcatAppender()
        logcatAppender.context = context
        logcatAppender.name = LOGCAT_APPENDER
        logcatAppender.encoder = logcatEncoder
        logcatAppender.start()

        val root = context.getLogger(Logger.ROOT_LOGGER_NAME)
        root.level = Level.DEBUG
        root.addAppender(logcatAppender)
        root.addAppender(createFileAppender(context, path))
        logFolder = path
        LOG.info("Logging to folder $path")
    }

    /**
     * Turns writing the log to files in folder on or off; logcat keeps the log either way.
     */
    @Synchronized
    fun setLogging(isNeedLogging: Boolean, folder: String) {
        if (isNeedLogging) {
            if (logFolder != folder) configureLogbackDirectly(folder)
        } else if (logFolder != null) {
            val context = LoggerFactory.getILoggerFactory() as LoggerContext
            context.getLogger(Logger.ROOT_LOGGER_NAME).getAppender(FILE_APPENDER)?.stop()
            context.getLogger(Logger.ROOT_LOGGER_NAME).detachAppender(FILE_APPENDER)
            logFolder = null
        }
    }

    private fun createFileAppender(context: LoggerContext, path: String): RollingFileAppender<ILoggingEvent> {
        val fileAppender = RollingFileAppender<ILoggingEvent>()
        fileAppender.context = context
        fileAppender.name = FILE_APPENDER
        fileAppender.file = File(path, "$LOG_FILE_NAME.$LOG_FORMAT").absolutePath

        val rollingPolicy = ListenedRollingPolicy(rolloverListener)
        rollingPolicy.context = context
        rollingPolicy.setParent(fileAppender)
        rollingPolicy.fileNamePattern = File(path, "${LOG_FILE_NAME}_%i.$LOG_FORMAT.$LOG_ARCHIVE_FORMAT").absolutePath
        rollingPolicy.minIndex = 1
        rollingPolicy.maxIndex = MAX_ARCHIVES
        rollingPolicy.start()

        val triggeringPolicy = SizeBasedTriggeringPolicy<ILoggingEvent>()
        triggeringPolicy.context = context
        triggeringPolicy.maxFileSize = FileSize.valueOf(FILE_SIZE)
        triggeringPolicy.start()

        val encoder = PatternLayoutEncoder()
        encoder.context = context
        encoder.pattern = LOG_PATTER
        encoder.start()

        fileAppender.rollingPolicy = rollingPolicy
        fileAppender.triggeringPolicy = triggeringPolicy
        fileAppender.encoder = encoder
        fileAppender.start()
        return fileAppender
    }

    /**
     * Tells the listener when a rollover starts and when it has finished (the archive is zipped
     * by then).
     */
    private class ListenedRollingPolicy(val listener: IRolloverListener) : FixedWindowRollingPolicy() {
        override fun rollover() {
            listener.onStartRollover()
            try {
                super.rollover()
            } finally {
                listener.onStopRollover()
            }
        }
    }

    companion object {
        const val FILE_APPENDER = "FILE"
        const val LOGCAT_APPENDER = "LOGCAT"
        const val FILE_SIZE = "1MB"
        const val MAX_ARCHIVES = 10
    }
}
