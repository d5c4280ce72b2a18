/*
 * Loads exam rules keyed by numeric ID. It reads the bundled asset JSON first, then an optional
 * file on external storage whose entries replace matching IDs. Both sources are JSON objects
 * mapping strings to strings. IDs of 2100000 and above are board rules whose value is itself JSON
 * and is parsed into boardRuleKM2, while lower IDs keep their raw string. The getters read the two
 * maps, and setRule applies the same split to one entry at runtime.
 */
package com.zalnerio.studycar.exam.manager

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader

class RuleManagerKM2(context: Context) {
    var boardMap: HashMap<Int, boardRuleKM2> = hashMapOf()

    var ruleMap: HashMap<Int, String> = hashMapOf()

    var mContext = context

    var gson = Gson()


    init {

        // 读取 JSON 文件内容
        val jsonString = readJsonFileFromAssets("rule_km2.json")

        val gson = Gson()

        // 解析 JSON 字符串为 Map<String, String>
        val type = object : TypeToken<Map<String, String>>() {}.type
        val map: Map<String, String> = gson.fromJson(jsonString, type)

        // 遍历解析得到的 Map，ID 不小于 2100000 的是看板规则
        for ((k,v) in map) {
            // Keys must be numeric strings: a key such as "abc" makes toInt throw, and nothing
            // here catches it, so construction fails. For example, "2100005" goes to boardMap,
            // while "2008016" stays as text in ruleMap.
            if(k.toInt() >= 2100000){
                var rule = gson.fromJson(v, boardRuleKM2::class.java)
                boardMap[k.toInt()] = rule
            }
            else{
                ruleMap[k.toInt()] = v
            }
        }

        // This runs after the asset load, so any ID in the external file overrides the bundled
        // value.
        updata()
    }

    // 从 assets 目录读取 JSON 文件
    private fun readJsonFileFromAssets(fileName: String): String {
        val assetManager = this.mContext.assets
        val inputStream = assetManager.open(fileName)
        // use closes the reader, and with it the asset stream, even if reading throws.
        return BufferedReader(InputStreamReader(inputStream)).use { it.readText() }
    }


    // 从外部存储读取 JSON 文件
    fun readJsonFileFromExternalStorage(context: Context, filePath: String): String? {
        val file = File(filePath)

        // 检查文件是否存在
        if (!file.exists() || !file.isFile || !file.canRead()) {
            Log.e("RuleManager", "读取到的规则：文件不存在或无法读取")
            return null
        }

        var jsonString: String? = null
        try {
            // 读取文件内容
            val bufferedReader = BufferedReader(FileReader(file))
            val stringBuilder = StringBuilder()
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            bufferedReader.close()
            jsonString = stringBuilder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("RuleManager", "读取到的规则：文件不存在或无法读取")
        }

        // The result is null when the file is missing, not a regular file, unreadable, or reading
        // fails.
        return jsonString
    }

    fun updata() {

         val rule_updata : String= "/sdcard/xiaozhi/km2/change_rule_km2.json"

        Log.e("RuleManager", "  规则文件rule_updata路径：${rule_updata}")

        // 使用函数读取 JSON 文件内容
        val jsonString = readJsonFileFromExternalStorage(mContext, rule_updata)
        Log.e("RuleManager", "读取到的规则：$jsonString")
        // A missing or empty file leaves the asset rules unchanged.
        if(jsonString != null && jsonString != ""){

            val gson = Gson()

            // 解析 JSON 字符串为 Map<String, String>
            val type = object : TypeToken<Map<String, String>>() {}.type
            Log.e("RuleManager", "读取到的规则00：$jsonString    type:${type}")


            try {
                val map: Map<String, String> = gson.fromJson(jsonString, type)


                // 遍历解析得到的 Map
                for ((k, v) in map) {
                    if (k.toInt() >= 2100000) {
                        var rule = gson.fromJson(v, boardRuleKM2::class.java)
                        boardMap[k.toInt()] = rule
                    } else {
                        ruleMap[k.toInt()] = v
                    }
                }

            }
            catch (e: Exception) {
                // A bad key or value stops the loop here, but entries applied before it stay in
                // the maps.
                Log.e("RuleManager", "规则解析异常：${e.message}")
            }

        }

    }

    // 试卷规则
    fun getRule(str : Int) : Float?{
        // This throws if the ID is absent or its value isn't numeric, so it never returns null.
        return ruleMap[str]!!.toFloat()
    }

    fun getRuleString(str : Int) : String{

        return ruleMap[str]!!
    }


    fun getBorad(int: Int) : boardRuleKM2?{
        return boardMap[int]
    }

    fun getProjectList() : ArrayList<Project>{
        val projectType = object : TypeToken<ArrayList<Project>>() {}.type

        // ID 2008016 holds a JSON array of projects stored as a string.
        return gson.fromJson(ruleMap[2008016], projectType)
    }


    fun setRule(key: Int, json: String) {
        // This uses the same 2100000 split as loading, so board JSON is parsed now and replaces
        // any earlier entry.
        if (key >= 2100000) {
            // 解析并更新 boardMap
            val rule = gson.fromJson(json, boardRuleKM2::class.java)
            boardMap[key] = rule
        } else {
            // 更新 ruleMap
            ruleMap[key] = json

        }
    }



}
