/*
 * Runs file-system work on an object-wide IO coroutine scope. Each of the four callback methods
 * launches on Dispatchers.IO, does its file call there, then switches to Dispatchers.Main to
 * report the outcome through onSuccess or onFailure. Callers get control back at once, so two
 * calls on the same path may finish in either order. Two synchronous helpers sit beside them: one
 * takes a file name from a URL, the other reads an app asset into a string.
 */
package com.zalnerio.studycar.exam3d.utils

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.sql.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.io.readText
import kotlin.io.writeText
import kotlin.jvm.JvmStatic

object FileUtils {

    // Coroutine Scope for background operations
    private val ioScope = CoroutineScope(Dispatchers.IO)

    // Function to create a file at a given path if it doesn't exist
    fun createFileIfNotExists(path: String, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
        ioScope.launch {
            try {
                val file = File(path)
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs() // Create parent directories if they don't exist

                }
                // An existing file counts as success and is left untouched, so repeated calls are
                // harmless.
                if (!file.exists()) {
                    // createNewFile returns false when the path already exists, so a file made
                    // elsewhere after the check is reported through onFailure.
                    val result = file.createNewFile()
                    withContext(Dispatchers.Main) {
                        if (result) onSuccess() else onFailure(Exception("File creation failed"))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onSuccess()
                    }
                }
            } catch (e: Exception) {
                // Any exception, including one thrown by onSuccess inside withContext, ends up
                // here and goes to onFailure.
                withContext(Dispatchers.Main) {
                    onFailure(e)
                }
            }
        }
    }

    // Function to write content to a file
    fun writeToFile(path: String, content: String, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
        ioScope.launch {
            try {
                // writeText replaces existing content, and its parent directory must already
                // exist; callers chaining after createFileIfNotExists must wait for its onSuccess.
                File(path).writeText(content)
                withContext(Dispatchers.Main) {
                    onSuccess()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onFailure(e)
                }
            }
        }
    }

    // Function to read content from a file
    fun readFileContent(path: String, onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit) {
        ioScope.launch {
            try {
                // The whole file is read into memory, and a missing file throws into onFailure.
                val content = File(path).readText()
                withContext(Dispatchers.Main) {
                    onSuccess(content)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onFailure(e)
                }
            }
        }
    }

    // Function to delete a file
    fun deleteFile(path: String, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
        ioScope.launch {
            try {
                val file = File(path)
                // Unlike creation, a missing file here is a failure, not a success.
                if (file.exists()) {
                    val deleted = file.delete()
                    withContext(Dispatchers.Main) {
                        if (deleted) onSuccess() else onFailure(Exception("File deletion failed"))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onFailure(Exception("File does not exist"))
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onFailure(e)
                }
            }
        }
    }

    // Function to retrieve file name from URL
    fun getFileName(url: String): String {
        val lastIndex = url.lastIndexOf("/")
        return if (lastIndex != -1) {
            // For "a/b/car.png" the last slash gives "car.png"; a URL ending in "/" gives an empty
            // string.
            url.substring(lastIndex + 1, url.length)
        } else {
            // With no slash, the current time's Timestamp text becomes the name.
            val currentTimeStamp = Timestamp(System.currentTimeMillis())
            currentTimeStamp.toString()
        }
    }

    /**
     * Lets Java callers invoke FileUtils.loadJSONFromAsset directly.
     */
    @JvmStatic
    fun loadJSONFromAsset(context: Context,fileName: String ="bmcity.txt"): String? {
        val json: String?
        try {
            val inputStream: InputStream = context.assets.open(fileName)
            // The buffer is sized from available() and filled by a single read.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            // An IOException, such as a missing asset, becomes null, so callers must null-check.
            return null
        }
        return json
    }
}
