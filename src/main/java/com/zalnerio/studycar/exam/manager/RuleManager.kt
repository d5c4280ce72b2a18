/*
 * Loads numbered rule strings from JSON and splits them by key into plain text rules and parsed
 * boardRule objects. The constructor reads rule.json, rule_chen.json, rule_liu.json and
 * rule_xu.json from assets in that order. It then calls updata to apply an optional file from
 * external storage, so each later source overwrites earlier entries that share a key. Callers look
 * rules up by number afterwards, and setRule can overwrite one at run time.
 */
package com.zalnerio.studycar.exam.manager

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader

class RuleManager(context: Context) {
    var mContext: Context = context
    /**
     * Rules whose key is below 3100000 during loading, kept as the raw string value.
     */
    var ruleMap: HashMap<Int, String> = HashMap()
    /**
     * Rules keyed 3100000 or higher, each value parsed from its JSON string into a boardRule.
     */
    var boardMap: HashMap<Int, boardRule> = HashMap()
    var gson: Gson = Gson()

    init {
        val jsonString: String = readJsonFileFromAssets("rule.json")
        val gson = Gson()
        // Every value must itself be a JSON string, so a board rule is stored as JSON encoded
        // inside a string.
        val type = object : TypeToken<Map<String, String>>() {}.type
        val map: Map<String, String> = gson.fromJson(jsonString, type)
        for( (key, value) in map){
            // Keys must be numeric, and a non-numeric key throws NumberFormatException out of the
            // constructor.
            var key = key.toInt()
            // Example: key "3100100" is parsed into boardMap, while "2008016" is stored as text in
            // ruleMap.
            if (key >=3100000){
                val boardRulee: boardRule = gson.fromJson(value, boardRule::class.java)
                boardMap[key] = boardRulee
            }else{
                ruleMap[key] = value
            }
        }
        // Each file writes into the same maps, so a key repeated in a later file replaces the
        // earlier value.
        var chenString: String = readJsonFileFromAssets("rule_chen.json")
       var map2: Map<String, String> = gson.fromJson(chenString, type)
        for( (key, value) in map2){
            var key = key.toInt()
            if (key >=3100000){
                val boardRulee: boardRule = gson.fromJson(value, boardRule::class.java)
                boardMap[key] = boardRulee
            }else{
                ruleMap[key] = value
            }
        }
        var liuString: String = readJsonFileFromAssets("rule_liu.json")
        var map3: Map<String, String> = gson.fromJson(liuString, type)
        for( (key, value) in map3){
            var key = key.toInt()
            if (key >=3100000){
                val boardRulee: boardRule = gson.fromJson(value, boardRule::class.java)
                boardMap[key] = boardRulee
            }else{
                ruleMap[key] = value
            }
        }
        chenString = readJsonFileFromAssets("rule_xu.json")
        map2 = gson.fromJson(chenString, type)
        for( (key, value) in map2){
            var key = key.toInt()
            if (key >=3100000){
                val boardRulee: boardRule = gson.fromJson(value, boardRule::class.java)
                boardMap[key] = boardRulee
            }else{
                ruleMap[key] = value
            }
        }
        // Runs last, so the external file overrides every asset rule with the same key.
        updata()
    }

    private fun readJsonFileFromAssets(fileName: String): String {
        val inputStream = mContext.assets.open(fileName)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))

        return bufferedReader.use { it.readText() }
    }
     fun readJsonFileFromExternalStorage(context: Context, filePath: String): String? {
        val file = File(filePath)
        // Returns null rather than throwing when the file is absent, is not a regular file or
        // cannot be read.
        if (!file.exists() || !file.isFile || !file.canRead()) {
            return null
        }

        try {
            val bufferedReader = BufferedReader(FileReader(file))
            val stringBuilder = StringBuilder()
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // readLine drops line breaks, so the lines are joined with nothing between them.
                stringBuilder.append(line)
            }
            bufferedReader.close()
            return stringBuilder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
    @SuppressLint("LongLogTag")
    public fun updata(){
        // Uses a fixed path on shared storage, and if the file is missing or empty no rule
        // changes.
        var file = "/sdcard/xiaozhi/km3/change_rule_km3.json"
        Log.e("RuleManager", "  规则文件rule_updata路径：$file")
        var jsonString = readJsonFileFromExternalStorage(mContext,file)
        if (!jsonString.isNullOrEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<Map<String, String>>() {}.type
            var map: Map<String, String> = gson.fromJson(jsonString, type)
            for ((key, value) in map) {
                // Uses the same 3100000 split as the constructor.
                if (key.toInt() >= 3100000) {
                    boardMap.put(key.toInt(), gson.fromJson(value, boardRule::class.java))
                } else {
                    ruleMap[key.toInt()] = value
                }
            }
        }
    }
    public fun  getRule(key: Int) :String{
        // Throws NullPointerException for a key not in ruleMap.
        return (ruleMap[key]!!)
    }

    public fun getBorad(key: Int) :boardRule?{
       // Returns null when no board rule has that key.
       return boardMap.get(key)
    }
    fun getProjectList():ArrayList<Project>{
        // Rule 2008016 holds a JSON array that Gson turns into the project list.
        return gson.fromJson(ruleMap[2008016], object : TypeToken<ArrayList<Project>>() {}.type)
    }

    fun setRule(key: Int,value:String){
        // Example: key 2500000 is parsed as a boardRule here, while key 2008016 stays as text in
        // ruleMap.
        if (key >=2100000){
            val boardRulee: boardRule = gson.fromJson(value, boardRule::class.java)
            boardMap[key] = boardRulee
        }else{
            ruleMap[key] = value
        }
    }

}
