/*
 * Parses a course-map XML file into Android Paths for drawing and into a list of MapBean areas,
 * then answers lookups against those areas. parseXmlFromAssets must run first. It fills
 * mapBeanList, colorList and floatList, sets the application's base coordinates, and appends one
 * extra sub-area to every area whose ID is "20400". The query methods read mapBeanList. The ones
 * that use !! on it throw NullPointerException if parsing never ran. Lookups use
 * underscore-separated ids of the form ID_NUM_Type, and getProjectNum chooses an area NUM either
 * by nearest point or by counting points inside sub-area polygons.
 */
package com.torrizo.utils

import android.content.Context
import android.graphics.Path
import android.util.Log
import com.zalnerio.studycar.MyApplocation
import com.zalnerio.studycar.exam.bean.Point
import com.zalnerio.studycar.exam.manager.Calculator
import com.zalnerio.studycar.exam.util.AreaKM2Bean
import com.zalnerio.studycar.exam3d.bean.MapBean
import java.io.File
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.math.pow
import org.w3c.dom.Element

/**
 * Parsed state lives in instance fields. Each parse replaces colorList and mapBeanList, while
 * lineIdList only grows.
 */
class MapKM2Manager {
    private val TAG = "MapManager"
    /**
     * Multiplies every x, y and z read from a Pt element; at 1.0 the values pass through
     * unchanged.
     */
    private val scale: Float = 1.0f;
    /**
     * Replaced by a new list for every Pt, so after parsing it holds only two values, the running
     * minimum x and y. Example: points (5,3) then (2,7) leave [2.0, 3.0].
     */
    private var floatList: MutableList<Double>? = null
    /**
     * Gets one Color entry per SubArea in document order, with duplicates kept; the sub-area added
     * by creatExtensionLine gets no entry.
     */
    private var colorList: MutableList<String>? = null;
    private var mapBeanList: MutableList<MapBean>? = null;
    lateinit var app: MyApplocation;
    var distanceHalfHillStart: Double = 0.0
    var mCalculator: Calculator = Calculator();//计算类

    //生成路径类
    fun parseXmlFromAssets(context: Context, filepath: String): List<Path> {
        colorList = mutableListOf()
        mapBeanList = mutableListOf()
        // This cast sits outside the try, so a Context of another type throws ClassCastException
        // to the caller.
        app = context as MyApplocation;
        val paths = mutableListOf<Path>()
        // Starts at Double.MAX_VALUE so the first minOf takes the first point's coordinates; z is
        // never updated.
        var startPoint = Point(Double.MAX_VALUE, Double.MAX_VALUE, 0.0);
        try {
            val factory = DocumentBuilderFactory.newInstance()
            val builder = factory.newDocumentBuilder()
            val inputStream = File(filepath).inputStream()
            val document = inputStream.use { builder.parse(it) }
            val rootElement = document.documentElement
            // If there is no Road element, item(0) is null and the cast throws, which the catch
            // below turns into an empty result.
            val road = rootElement.getElementsByTagName("Road").item(0) as Element
            val baseLat =
                road.getAttribute("BaseLatitude").toDouble();
            val baseLong = road.getAttribute("BaseLongitude").toDouble();
            Log.e(TAG, "property baseLatitude: $baseLat, baseLongtitude: $baseLong")
            app.setBase(baseLat, baseLong,0.0);

            // Collects Area elements at any depth, in document order.
            val areas = rootElement.getElementsByTagName("Area")
            // 路径跨区域延续，遇到下一个子区域时才加入列表
            var path: Path? = null;
            for (i in 0 until areas.length) {
                val areaElement = areas.item(i) as Element
                val number = areaElement.getAttribute("NUM");
                val areaName = areaElement.getAttribute("Name");
                val numId = areaElement.getAttribute("ID");
                val mapBean = MapBean()
                mapBean.setName(areaName);
                mapBean.setId(numId)
                mapBean.setNum(number)

                // A named Property supplies Direction or Location from its text, and an unnamed
                // one supplies Direction from its attribute; a later value overwrites an earlier
                // one.
                val properties = areaElement.getElementsByTagName("Property")
                for (j in 0 until properties.length) {
                    val propertyElement = properties.item(j) as Element
                    val propertyName = propertyElement.getAttribute("Name");
                    if (propertyName != null && propertyName.isNotEmpty()) {
                        val content = propertyElement.textContent;
                        Log.e(TAG, "property name: $propertyName, content: $content")
                        if (propertyName == "Direction") {
                            mapBean.setDirection(content)
                        } else if (propertyName == "Location") {
                            mapBean.setLocation(content)
                        }
                    } else {
                        val direction = propertyElement.getAttribute("Direction");
                        if (direction != null && direction.isNotEmpty()) {
                            Log.e(TAG, "property direction: $direction")
                            mapBean.setDirection(direction)
                        }
                    }
                }

                val subAreasbeans: MutableList<MapBean.SubAreasbean> = mutableListOf();
                // Unlike mappoints, this list spans all SubAreas of the current Area and is handed
                // to each SubArea's AreaKM2Bean cumulatively.
                val points: MutableList<Point> = mutableListOf()
                val subAreas = areaElement.getElementsByTagName("SubArea")
                for (j in 0 until subAreas.length) {
                    val subAreaElement = subAreas.item(j) as Element
                    val type = subAreaElement.getAttribute("Type");
                    val alpha = subAreaElement.getAttribute("Alpha")
                    val color = subAreaElement.getAttribute("Color")
                    val subAreasbean = MapBean.SubAreasbean()
                    val subAreaKM2Bean = AreaKM2Bean.SubArea(type, color, alpha);
                    colorList!!.add(color);
                    subAreasbean.setColor(color);
                    subAreasbean.setType(type)
                    subAreasbean.setAlpha(alpha)

                    val mappoints: MutableList<Point> = mutableListOf();
                    // Flushes the previous SubArea's path before resetting; a SubArea with no Pt
                    // leaves path null, so nothing is added for it.
                    if (path != null) {
                        paths.add(path);
                    }
                    path = null;
                    val ptElements = subAreaElement.getElementsByTagName("Pt")
                    for (k in 0 until ptElements.length) {
                        val ptElement = ptElements.item(k) as Element
                        // A bad coordinate aborts the whole parse. The paths flushed so far are
                        // still returned, and mapBeanList keeps the areas completed so far.
                        val x =
                            ptElement.getAttribute("x").toDouble() * scale;
                        val y =
                            ptElement.getAttribute("y").toDouble() * scale;
                        val z =
                            ptElement.getAttribute("z").toDouble() * scale;
                        val mappoint = Point(x, y, z);
                        floatList = mutableListOf<Double>()
                        mappoints.add(mappoint)
                        // Tracks the minimum x and y over every point of every area read so far.
                        startPoint.x = minOf(startPoint.x, x);
                        startPoint.y = minOf(startPoint.y, y);
                        floatList!!.addAll(listOf(startPoint.x, startPoint.y))

                        val point = Point(x, y, z);
                        // The first Pt of a SubArea moves the pen and the rest draw lines; Path
                        // takes floats, so the doubles are narrowed.
                        if (path == null) {
                            path = Path().apply { moveTo(x.toFloat(), y.toFloat()) };
                        } else {
                            path.lineTo(x.toFloat(), y.toFloat())
                        }

                        points.add(point)
                    }
                    subAreasbean.setPoints(mappoints)
                    subAreasbeans.add(subAreasbean)
                    subAreaKM2Bean.setPoints(points);
                }
                mapBean.setSubAreas(subAreasbeans)
                mapBeanList!!.add(mapBean)
            }

            // Runs after all areas are parsed, so the extra sub-areas reach mapBeanList but never
            // paths or colorList.
            creatExtensionLine();//创建两条边线交点的延长线

            path?.close()
            path?.let { paths.add(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "property baseLatitude:" + e.message);
        }
        return paths;
    }

    /**
     * Null until the first parse; the getters below also return the live lists, not copies.
     */
    fun getFloatList(): MutableList<Double>? {
        return floatList;
    }

    fun getSubAreaColor(): MutableList<String>? {
        return colorList;
    }

    fun getMapBeanList(): MutableList<MapBean>? {
        return mapBeanList
    }

    //获取第一个点
    fun getFirstPoint(): Point {
        // Throws if there are no areas, or if the first area or its first sub-area is empty.
        return mapBeanList!![0].subAreas[0].points[0];
    }

    /**
     * Matches the first part of id against ID and the second against NUM, and the first matching
     * area wins. "0" comes back when none match. Example: "20400_1" returns the direction of area
     * ID 20400, NUM 1. An id without "_" throws on split[1].
     */
    fun getDirection(id: String): String {
        val split = id.split("_");
        for (mapBean in mapBeanList!!) {
            if (split[0] == mapBean.id && split[1] == mapBean.num) {
                return mapBean.direction
            }
        }
        return "0";
    }

    //创建两条边线交点的延长线
    fun creatExtensionLine() {
        // For each area with ID "20400", this needs sub-area 2 with at least 4 points and sub-area
        // 4 with at least 3, or indexing throws.
        for (mapBean in mapBeanList!!) {
            if (mapBean.id == "20400") {
                val subAreasbean = MapBean.SubAreasbean();
                subAreasbean.setType("11");

                // The result may be null. Then the new sub-area below keeps an empty point list.
                val point = mCalculator.lineTouchLine(
                    mapBean.subAreas[4].points[2],
                    mapBean.subAreas[4].points[1],
                    mapBean.subAreas[2].points[3],
                    mapBean.subAreas[2].points[2]
                );
                Log.v(" Extension p1 :", mapBean.subAreas[4].points[2].toString())
                Log.v(" Extension p2 :", mapBean.subAreas[4].points[1].toString())
                Log.v(" Extension p3 :", mapBean.subAreas[2].points[3].toString())
                Log.v(" Extension p4 :", mapBean.subAreas[2].points[2].toString())
                Log.v(" Extension p :", point.toString())
                val subPoints: MutableList<Point> = mutableListOf()
                if (point != null) {
                    subPoints.add(point);
                    // The new sub-area holds the computed point followed by point 1 of sub-area 4.
                    subPoints.add(mapBean.subAreas[4].points[1]);
                }

                subAreasbean.setPoints(subPoints);
                Log.v(" 20400_0_11 ", subPoints.toString())
                // Appends after the existing sub-areas, so indices 2 and 4 stay valid; each
                // further call appends another type "11" entry.
                mapBean.subAreas.add(subAreasbean)
            }
        }
    }


    /**
     * Filled by getArea only when isId is true; nothing in this class clears it.
     */
    val lineIdList: ArrayList<String> = ArrayList<String>()
/**
 * Each of the three parts of id is either a value to match or a wildcard when it parses to 0.
 * Example: "20100_0_1" returns the points of every type "1" sub-area in all 20100 areas. Fewer
 * than three parts or a non-numeric part throws.
 */
fun getArea(id: String, isId: Boolean=false): ArrayList<ArrayList<Point>> {
        val split = id.split("_")
        val areas: ArrayList<ArrayList<Point>> =
            ArrayList<ArrayList<Point>>()
        if (mapBeanList == null || mapBeanList!!.isEmpty()) return areas
        for (mapBean in mapBeanList!!) {
            if ((split[0].toInt() == 0 || split[0] == mapBean.id) && (split[1].toInt() == 0 || split[1] == mapBean.num)) {
                for (subAreasbean in mapBean.subAreas) {
                    if (split[2].toInt() == 0 || split[2] == subAreasbean.type) {
                        // The cast throws unless the stored list is an ArrayList.
                        val point: ArrayList<Point> = subAreasbean.points as ArrayList<Point>
                        areas.add(point)
                        // Records the matched ID_NUM_Type only for non-empty sub-areas, so an
                        // empty extension sub-area adds no id.
                        if (isId) if (point.size > 0) lineIdList.add(mapBean.id + "_" + mapBean.num + "_" + subAreasbean.type);
                    }
                }
            }
        }
        return areas
    }

    /**
     * Returns the NUM of the project's area whose sub-area 0 holds the point nearest carHead, or
     * -1 for an unknown pro or when no area has that ID.
     */
    fun getProjectNum(pro: Int, carHead: Point): Int {
        if (mapBeanList == null || mapBeanList!!.isEmpty()) return -1
        when (pro) {
            20100 ->              //倒车入库
                return handleBackwardParking(carHead)
            20300 ->                  //上坡定点停车起步
                return handleUphillStart(carHead)
            20400 ->                  //侧方位停车
                return handleSideParking(carHead)
            20600 ->                  //曲线行驶
                return handleCurveDriving(carHead)
            20700 ->                  //直角转弯
                return handleRightTurn(carHead)
        }
        return -1
    }

    /**
     * Same project codes as above, but the choice of area is made by handleCommon from the whole
     * point list.
     */
    fun getProjectNum(pro: Int, pointList: List<Point>): Int {
        if (mapBeanList == null || mapBeanList!!.isEmpty()) return -1
        when (pro) {
            20100 ->              //倒车入库
                return handleCommon(pointList, "20100")
            20300 ->                  //上坡定点停车起步
                return handleCommon(pointList, "20300")
            20400 ->                  //侧方位停车
                return handleCommon(pointList, "20400")
            20600 ->                  //曲线行驶
                return handleCommon(pointList, "20600")
            20700 ->                  //直角转弯
                return handleCommon(pointList, "20700")
        }
        return -1
    }

    /**
     * For each area with this ID, counts the points of pointList inside each of its sub-areas and
     * adds them up, so a point inside two sub-areas counts twice. associate keeps the last area
     * when NUMs repeat. maxByOrNull keeps the first of equal counts, so even all-zero counts
     * return an area's NUM. -1 comes back only when no area has the ID. Example: NUM 1 scoring 3
     * and NUM 2 scoring 5 returns 2.
     */
    private fun handleCommon(pointList: List<Point>, id: String): Int {
        return mapBeanList?.filter { mapBean ->
            mapBean.id == id
        }?.associate { filteredMapBean ->
            filteredMapBean.num.toInt() to filteredMapBean.subAreas.sumOf { subAreasBean ->
                pointList.count { point ->
                    isPointInPolygon(point, subAreasBean.points)
                }
            }
        }?.maxByOrNull { it.value }?.key ?: -1
    }

    /**
     * Ray casting: a ray runs toward +x, and each edge it crosses flips result, so an odd count
     * means inside. The straddle test skips horizontal edges, so the division never divides by
     * zero. Example: square (0,0),(2,0),(2,2),(0,2) and point (1,1) cross only the x=2 edge,
     * giving true.
     */
    private fun isPointInPolygon(point: Point, polygon: List<Point>): Boolean {
        val len = polygon.size
        var result = false
        var i = 0
        while (i < len) {
            val j = (i + 1) % len
            if ((polygon[i].y > point.y != polygon[j].y > point.y) &&
                (point.x < (polygon[j].x - polygon[i].x) * (point.y - polygon[i].y) / (polygon[j].y - polygon[i].y) + polygon[i].x)
            ) {
                result = !result
            }
            i++
        }
        return result
    }

    //侧方位停车
    private fun handleSideParking(carHead: Point): Int {
        // Strict < keeps the first area found when distances tie; the later handlers work the same
        // way with their own IDs.
        var num = -1
        var distance = Double.MAX_VALUE
        for (mapBean in mapBeanList!!) {
            if (mapBean.id != "20400") continue
            for (point in mapBean.subAreas[0].points) {
                val dis: Double = distance(carHead, point)
                if (dis < distance) {
                    num = mapBean.num.toInt()
                    distance = dis
                }
            }
        }
        return num
    }

    //倒车入库
    private fun handleBackwardParking(carHead: Point): Int {
        // Only sub-area 0 of each 20100 area is measured, and a missing sub-area 0 throws.
        var num = -1
        var distance = Double.MAX_VALUE
        for (mapBean in mapBeanList!!) {
            if (mapBean.id != "20100") continue
            for (point in mapBean.subAreas[0].points) {
                val dis: Double = distance(carHead, point)
                if (dis < distance) {
                    num = mapBean.num.toInt()
                    distance = dis
                }
            }
        }
        return num
    }

    //上坡定点停车起步
    private fun handleUphillStart(carHead: Point): Int {
        // Returns -1 only when no area has ID 20300, because any finite distance beats the
        // starting MAX_VALUE.
        var num = -1
        var distance = Double.MAX_VALUE
        for (mapBean in mapBeanList!!) {
            if (mapBean.id != "20300") continue
            for (point in mapBean.subAreas[0].points) {
                val dis: Double = distance(carHead, point)
                if (dis < distance) {
                    num = mapBean.num.toInt()
                    distance = dis
                }
            }
        }
        return num
    }

    //曲线行驶
    private fun handleCurveDriving(carHead: Point): Int {
        // Same nearest-point search, limited to areas with ID 20600.
        var num = -1
        var distance = Double.MAX_VALUE
        for (mapBean in mapBeanList!!) {
            if (mapBean.id != "20600") continue
            for (point in mapBean.subAreas[0].points) {
                val dis: Double = distance(carHead, point)
                if (dis < distance) {
                    num = mapBean.num.toInt()
                    distance = dis
                }
            }
        }
        return num
    }

    //直角转弯
    private fun handleRightTurn(carHead: Point): Int {
        // Same nearest-point search, limited to areas with ID 20700.
        var num = -1
        var distance = Double.MAX_VALUE
        for (mapBean in mapBeanList!!) {
            if (mapBean.id != "20700") continue
            for (point in mapBean.subAreas[0].points) {
                val dis: Double = distance(carHead, point)
                if (dis < distance) {
                    num = mapBean.num.toInt()
                    distance = dis
                }
            }
        }
        return num
    }

    /**
     * Planar distance that ignores z. Example: (0,0) and (3,4) give 5.0.
     */
    fun distance(p1: Point, p2: Point): Double {
        return Math.sqrt((p1.x - p2.x).pow(2.0) + (p1.y - p2.y).pow(2.0))
    }

    //获取倒车入库全区域坐标集合
    fun getAllReverToStorage(): HashMap<Int, ArrayList<ArrayList<Point>>> {
        // Keyed by NUM. When two 20100 areas share a NUM, the first one is kept, unlike
        // handleCommon, where the last wins.
        val regionHashMap: HashMap<Int, ArrayList<ArrayList<Point>>> = HashMap<Int, ArrayList<ArrayList<Point>>>()
        if (mapBeanList == null || mapBeanList!!.isEmpty()) return regionHashMap
        for (mapBean in mapBeanList!!) {
            if (mapBean.id != "20100") continue
            val subAreaList: ArrayList<ArrayList<Point>> = ArrayList<ArrayList<Point>>()
            for (subAreasbean in mapBean.subAreas) {
                val point: MutableList<Point> = subAreasbean.points
                // Includes every sub-area of the area in order; a NUM that is not numeric throws
                // on toInt below.
                subAreaList.add(point as ArrayList<Point>)
            }
            if (!regionHashMap.containsKey(mapBean.num.toInt())) {
                regionHashMap[mapBean.num.toInt()] = subAreaList
            }
        }
        Log.d(" regionHashMap.size = ", regionHashMap.size.toString())
        return regionHashMap
    }
}
