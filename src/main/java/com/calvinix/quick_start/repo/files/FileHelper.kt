/*
 * Builds the photo and log folder paths under the given root and creates each folder when it is
 * missing, logging the paths.
 */
package com.calvinix.quick_start.repo.files

import java.io.File

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class FileHelper(rootPath: String) {

    val APP_PHOTO_FOLDER = "$rootPath/Photos/"
    val APP_LOGS_FOLDER = "$rootPath/Logs/"

    var LOG: Logger = LoggerFactory.getLogger(FileHelper::class.java)

    fun createAppFolders() {
        makeFolder(APP_PHOTO_FOLDER)
        makeFolder(APP_LOGS_FOLDER)
    }

    private fun makeFolder(folderPath: String): String {
        val file = File(folderPath)
        LOG.debug("| Path folder $folderPath")
        if (!file.exists()) {
            // mkdir creates only the last path segment, so the parent folder must already exist;
            // its boolean result is not checked.
            file.mkdir()
            LOG.debug("| Folder is exist ${file.absolutePath}")
        }
        return file.absolutePath
    }

    fun checkFolder(folder: String) {
        makeFolder(folder)
    }
}
