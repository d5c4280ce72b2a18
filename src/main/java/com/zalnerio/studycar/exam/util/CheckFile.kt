/*
 * Reports whether a directory holds an entry whose name, with the text after its last dot removed,
 * equals the id; for example "a.b.txt" is compared as "a.b". A missing or unreadable directory
 * lists as null, so the result is false.
 */
package com.zalnerio.studycar.exam.util

import java.io.File

class CheckFile {
    fun checkFileExistsWithId(id: String, externalStorageDir: String): Boolean {
        val directory = File(externalStorageDir)
        val files = directory.listFiles()
        var exists = false

        if (files != null) {
            for (file in files) {
                // 获取文件名（不含后缀）
                val fileNameWithoutExtension = file.nameWithoutExtension
                if (fileNameWithoutExtension == id) {
                    exists = true
                    break
                }
            }
        }
        return exists
    }
}
