/*
 * Loads a road map from an XML file on disk and sorts its shapes into public lists that other code
 * reads after the call. parseXmlFromAssets first clears every list. It then reads the base
 * latitude and longitude and the header attributes from the root element, and passes the base and
 * the road name to the application object. Next it walks each Layer element, building a Region
 * with its Points for each Region or Line element. Line shapes go to solid, dashed or
 * center-circle lists by type, and area shapes go to lane or other region lists and to a map keyed
 * by type, so the getters at the end only reflect the latest parse.
 */
package com.zalnerio.studycar.exam.manager

import android.content.Context
import android.graphics.Path
import android.util.Log
import com.zalnerio.studycar.MyApplocation
import com.zalnerio.studycar.exam.bean.Point
import com.zalnerio.studycar.exam.bean.Region
import java.io.File
import java.io.FileInputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Element
import org.w3c.dom.NodeList

class MapManager {
    private var version: String = ""
    private var timeCreate: String = ""
    private var timeModify: String = ""
    private var roadName: String = ""
    /**
     * Filled from the root's BaseLatitude attribute, and used by getBasePoint as the second
     * coordinate.
     */
    var baseLatitude: Double =0.0
    var  baseLongtitude: Double =0.0
    private var colorList: List<String>? = null
    private val scale: Float = 1f
    private var floatList: List<Double>? = null

    /**
     * Holds Line elements of type 13 whose Custom lacks "center_circle", and each of them also
     * appears in lineListAll.
     */
    var solidLineList: ArrayList<Region> = ArrayList()
    var dashLineList: ArrayList<Region> = ArrayList()
    /**
     * Holds solid and dashed lines together in document order, and center-circle lines are left
     * out.
     */
    var lineListAll: ArrayList<Region> = ArrayList()
    var centerCircleLineList: ArrayList<Region> = ArrayList()
    /**
     * Holds area regions whose Type is above 5, while areas of type 5 or below go to
     * regionLaneList instead.
     */
    var regionList : ArrayList<Region> = ArrayList()
    var regionLaneList : ArrayList<Region> = ArrayList()
    lateinit var  app: MyApplocation

    /**
     * Groups every area region by its Type, lane types included, and is read through
     * getAreaByType.
     */
    private var regionHashMap: HashMap<Int, ArrayList<Region>> = HashMap()

    // 从文件中解析地图XML数据
    fun parseXmlFromAssets(context: Context, filepath: String): List<Path> {
        // The cast happens before the try block, so a Context that is not MyApplocation throws
        // ClassCastException to the caller before any list is cleared.
        app = context as MyApplocation
        val paths: MutableList<Path> = ArrayList()
        val  point1: Point = Point(Double.MAX_VALUE, Double.MAX_VALUE, 0.0)
        // Clearing first makes each call replace the previous map instead of appending to it.
        cealAllList()
        try {
            val inputStream = FileInputStream(File(filepath))
            val factory = DocumentBuilderFactory.newInstance()
            // 禁止DOCTYPE，防止外部实体注入；解析器不支持时忽略
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
            } catch (e: ParserConfigurationException) {
            }
            val builder = factory.newDocumentBuilder()
            // use closes the file stream once parsing ends, even if parse throws.
            val document = inputStream.use { builder.parse(it) } // 获取文档节点

            val rootElement = document.documentElement
            baseLatitude = rootElement?.getAttribute("BaseLatitude")!!.toDouble()
            baseLongtitude = rootElement?.getAttribute("BaseLongitude")!!.toDouble()
            app.setBase(baseLatitude, baseLongtitude,0.0)
            timeCreate = rootElement.getAttribute("timeCreate")
            timeModify = rootElement.getAttribute("timeModify")
            version  = rootElement.getAttribute("version")
            roadName  = rootElement.getAttribute("roadName")
            // The route's name, for the start announcement (3100100).
            app.lineName = roadName
            val layerList = rootElement.getElementsByTagName("Layer")
            // This local NodeList shadows the regionList field, which is why the field is reached
            // as this.regionList further down.
            var regionList: NodeList ?= null
            var isLine: Boolean
            for (i in 0 until layerList.length){
                var layer = layerList.item(i)
                // ShapeType "Region" reads Region elements and any other ShapeType reads Line
                // elements, both searched within that layer.
                if ((layer as Element).getAttribute("ShapeType") == "Region"){
                    isLine = false
                    regionList = layer.getElementsByTagName("Region")
                }else {
                    isLine = true
                    regionList = layer.getElementsByTagName("Line")
                }
                for (i in 0 until regionList.length) {

                    val node = regionList.item(i)

                    val regionElement = node as Element
                    val region = Region()
                    region.color = regionElement.getAttribute("Color")
                    region.id = regionElement.getAttribute("Id")
                    // Type must be an integer, and a missing or non-numeric value throws and ends
                    // the whole parse, keeping only regions added before it.
                    region.type =  regionElement.getAttribute("Type").toInt()
                    region.custom = regionElement.getAttribute("Custom")
                    region.allowDirection = regionElement.getAttribute("AllowDirection")
                    region.markingParent =  regionElement.getAttribute("MarkingParent")
                    // getElementsByTagName searches all descendants, so Point elements are
                    // collected in document order.
                    val points = regionElement.getElementsByTagName("Point")
                    for (i in 0 until points.length) {
                        val pointNode = points.item(i) as Element
                        val px = pointNode.getAttribute("X").toDouble()
                        val py = pointNode.getAttribute("Y").toDouble()
                        val pz = pointNode.getAttribute("Z").toDouble()
                        val point = Point(
                            px,
                            py,
                            pz
                        )
                        region.pointList.add(point)
                    }
                    if (isLine){
                        // Example: type 13 with Custom "center_circle_a" goes only to
                        // centerCircleLineList, type 13 without it goes to solidLineList and
                        // lineListAll, type 14 goes to dashLineList and lineListAll, and any other
                        // line type is dropped.
                        if (region.type == 13) {
                            if (!region.custom.isNullOrEmpty() && region.custom.contains("center_circle")){
                                centerCircleLineList.add(region)
                            }else {
                                solidLineList.add(region)
                                lineListAll.add(region)
                            }
                        }else if (region.type == 14) {
                            dashLineList.add(region)
                            lineListAll.add(region)
                        }
                    }else
                    {
                        // Example: Type 3 lands in regionLaneList and Type 8 in the regionList
                        // field, and both are also filed under their type in regionHashMap.
                        if (region.type <= 5){
                            regionLaneList.add(region)
                        }else{
                            this.regionList.add(region)
                        }
                        if (!regionHashMap.containsKey(region.type))
                            regionHashMap[region.type] =ArrayList<Region>()
                        regionHashMap[region.type]!!.add(region)
                    }

                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("jjjjdasjdsa", "regionList000::" + e.message)
        }
        return paths
    }

    private fun cealAllList() {
        regionList.clear()
        regionLaneList.clear()
        solidLineList.clear()
        dashLineList.clear()
        regionHashMap.clear()
        lineListAll.clear()
        centerCircleLineList.clear()

    }

    /**
     * Longitude goes in the first coordinate and latitude in the second.
     */
    fun getBasePoint() = Point(baseLongtitude, baseLatitude, 0.0)
    /**
     * Returns the first point of the first region of type above 5, and throws
     * IndexOutOfBoundsException if there is no such region or it has no points.
     */
    fun getFirstPoint() = regionList[0].pointList[0]
    /**
     * Returns null for a type that no area region had.
     */
    fun getAreaByType(type: Int) =   regionHashMap[type]

}
