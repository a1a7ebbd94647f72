/*
 * Writes a string to a named file in the app's external files directory and reads it back. It uses
 * internal storage when external storage is unavailable. Errors go to ErrorHandler instead of
 * being thrown.
 */
package bramerex.ru.zalvitix.file

import android.content.Context
import bramerex.ru.zalvitix.error.ErrorHandler
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream

class FileManager(private val context: Context) {

    fun saveCacheToFile(filename: String, value: String) {
        try {
            // Overwrites any existing file of that name; toByteArray() writes UTF-8, the same
            // charset reader() uses below.
            val file = File(context.getExternalFilesDir(null) ?: context.filesDir, filename)
            FileOutputStream(file).use {
                it.write(value.toByteArray())
            }
        }
        catch (exception: Exception) {
            ErrorHandler().handle(exception)
        }
    }

    fun readFromFile(filename: String): String? {
        return try {
            val file = File(context.getExternalFilesDir(null) ?: context.filesDir, filename)
            val reader = BufferedReader(file.inputStream().reader())
            reader.use { it.readText() }
        }
        catch (exception: Exception) {
            ErrorHandler().handle(exception)
            // Null means the file was missing or unreadable, not that it was empty.
            null
        }
    }
}
