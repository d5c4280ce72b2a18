/*
 * Geometry helpers for the exam code. They turn latitude and longitude into Gauss plane metres,
 * place and rotate a car outline on the map, and test or measure points, segments and polygons.
 * The plane coordinates come from bl2Gaussxy, which uses getX for the meridian arc and
 * formatDouble for rounding. fourParameterTransformation then shifts them to a base point. Polygon
 * checks go through convertPolygon, which closes the ring, and one shared JTS GeometryFactory. The
 * instance keeps no other state between calls.
 */
package com.zalnerio.studycar.exam.manager

import com.zalnerio.studycar.exam.bean.Point
import com.vividsolutions.jts.geom.Coordinate
import com.vividsolutions.jts.geom.Geometry
import com.vividsolutions.jts.geom.GeometryFactory
import com.vividsolutions.jts.geom.LineString
import com.vividsolutions.jts.geom.Polygon
import com.vividsolutions.jts.operation.distance.DistanceOp
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

class Calculator {

    private val earthA: Double = 6378137.0 //半径a
    /**
     * Together with earthA these are the WGS-84 ellipsoid values. All projection math below
     * derives from them.
     */
    private val earthAlpha: Double = 1 / 298.257223563 //平扁率 α
    /**
     * e² = (a² − b²)/a², where the semi-minor axis b is a·(1 − α).
     */
    private val eSquare: Double =
        (earthA * earthA - (earthA - earthA * earthAlpha) * (earthA - earthA * earthAlpha)) / (earthA * earthA) //第一偏心率平方 e平方

    /**
     * One factory builds every JTS geometry here, with its default floating precision.
     */
    private val geometryFactory = GeometryFactory()

    /**
     * Gauss projection of degrees b and l about central meridian rowl. It returns (northing,
     * easting) rounded to 3 decimals, with a 500000 m false easting. heightchange is added to the
     * prime-vertical radius v. For example, b = 0 with l = rowl gives l1 = 0 and getX(0) = 0, so
     * the result is (0.0, 500000.0).
     */
    fun bl2Gaussxy(
        b: Double,
        l: Double,
        rowl: Double,
        heightchange: Double
    ): Pair<Double, Double> {
        val b1 = b * (Math.PI / 180.0)
        val v = earthA / sqrt(1 - eSquare * sin(b1) * sin(b1)) + heightchange
        val r = sqrt((1 - eSquare * sin(b1) * sin(b1))) * v
        val m = r
        // Adjusts the latitude for the radius change caused by heightchange. With heightchange 0,
        // m equals earthA·sqrt(1−e²sin²B)² / sqrt(...), and the correction stays small.
        val b0 = b1 + eSquare * sin(b1) * cos(b1) * (1 - eSquare * sin(b1) * cos(b1)) * (m - earthA) / (earthA * (1 - eSquare))
        val l0 = l * (Math.PI / 180) - Math.PI / 180 * rowl
        val l1 = l0 * cos(b0)
        val t = tan(b0)
        val n = eSquare / (1 - eSquare) * cos(b0) * cos(b0)
        val x0 = getX(b0, eSquare, m)
        val R = v * tan(b0) * l1 * l1
        val S = R * l1 * l1
        val T = tan(b0) * tan(b0)
        val U = S * l1 * l1
        val V = T * tan(b0) * tan(b0)
        val W = V * tan(b0)
        val X = v * l1
        val Y = X * l1 * l1
        // Northing is the meridian arc plus an even-power series in l1.
        val a = x0 + R / 2.0 + (5.0 - T + 9 * n + 4 * n * n) * S / 24.0 + (61.0 - 58 * t * t + V + 270 * n - 330 * t * t * n) * U / 720.0 + U * l1 * l1 * (1385 - 3111 * t * t + 543 * t * t * t * t - W) / 40320.0
        // Easting is 500000 plus an odd-power series in l1.
        val b = 500000.0 + X + (1.0 - T + n) * Y / 6.0 + Y * l1 * l1 * (5.0 - 18.0 * t * t + V + 14.0 * n - 58.0 * t * t * n) / 120.0 + l1 * l1 * l1 * l1 * l1 * l1 * l1 * (61 - 479 * t * t + 179 * t * t * t * t - W) / 5040.0
        return Pair(formatDouble(a), formatDouble(b))
    }


    /**
     * Meridian arc length from the equator to radLat, in radians. It is a series in e² with
     * sin(2k·radLat) terms, scaled by (1 − e²)·a, where a is the radius passed in (bl2Gaussxy
     * passes m).
     */
    fun getX(
        radLat: Double,
        eSquare: Double,
        a: Double
    ): Double {
        val a0 = 1 + 0.75 * eSquare + 45.0 / 64 * eSquare * eSquare + 175.0 / 256 * eSquare * eSquare * eSquare + 11025.0 / 16384 * eSquare * eSquare * eSquare * eSquare
        val b = -0.5 * (0.75 * eSquare + 15.0 / 16 * eSquare * eSquare + 525.0 / 512 * eSquare * eSquare * eSquare + 2205.0 / 2048 * eSquare * eSquare * eSquare * eSquare)
        val c = 0.25 * (15.0 / 64 * eSquare * eSquare + 105.0 / 256 * eSquare * eSquare * eSquare + 2205.0 / 4096 * eSquare * eSquare * eSquare * eSquare)
        val d = -(1.0 / 6 * (35.0 / 512 * eSquare * eSquare * eSquare + 315.0 / 2048 * eSquare * eSquare * eSquare * eSquare))
        val e = 1.0 / 8 * 315.0 / 16384 * eSquare * eSquare * eSquare * eSquare
        return (1 - eSquare) * a * (a0 * radLat + b * sin(2 * radLat) + c * sin(4 * radLat) + d * sin(6 * radLat) + e * sin(8 * radLat))
    }


    /**
     * Only subtracts the base point, so there is no scale or rotation. For example, x = 105.1234
     * with base x = 100 gives 5.123.
     */
    fun fourParameterTransformation(
        x: Double,
        y: Double,
        basePoint: Point,
    ): Pair<Double, Double> {
        val h = x - basePoint.x
        val l = y - basePoint.y
        return Pair(formatDouble(h), formatDouble(l))
    }

    /**
     * Places the car model's relative outline at center, then turns it about center by angle
     * degrees. The result is a copy-on-write list of new points.
     */
    fun updateCar(center: Point, baseList: ArrayList<Point>, angle: Double): CopyOnWriteArrayList<Point> {
        return carToMap(center, baseList)
            .map {
                rotatePoint(it, center, angle)
            }.toCollection(CopyOnWriteArrayList())
    }

    private fun carToMap(point: Point, model: ArrayList<Point>): ArrayList<Point> {
        return model.mapTo(ArrayList()) {
            Point(it.x + point.x, it.y + point.y, 0.0)
        }
    }

    private fun rotatePoint(point: Point, pivot: Point, angle: Double): Point {
        // The angle is negated, so a positive angle turns clockwise with y pointing up. For
        // example, offset (1,0) at 90° becomes (0,−1).
        val radAngle = Math.toRadians(-angle)
        val cos = cos(radAngle)
        val sin = sin(radAngle)
        val x = point.x - pivot.x
        val y = point.y - pivot.y
        val xNew = pivot.x + (x * cos - y * sin)
        val yNew = pivot.y + (x * sin + y * cos)
        return Point(xNew, yNew, 0.0)
    }

    /**
     * Parses NMEA-style ddmm.mmmm latitude and dddmm.mmmm longitude, each ending in a hemisphere
     * letter, into signed decimal degrees. For example, "3015.5000N" gives 30 + 15.5/60 =
     * 30.258333. An empty input gives (0,0), and an unmatched one throws.
     */
    fun parseGGA(latitude: String,longitude: String): Pair<Double,Double> {
        if (latitude.isEmpty() || longitude.isEmpty()) {
            return Pair(0.0,0.0)
        }
        // 正则表达式匹配纬度和经度的值
        val latRegex = Regex("(\\d{2})(\\d{2}\\.\\d+)([NSEW])")
        // find searches inside the string, so surrounding text is ignored. The letter must
        // directly follow the digits, and the decimal part needs at least one digit.
        val lonRegex = Regex("(\\d{3})(\\d{2}\\.\\d+)([NSEW])")

        val latMatchResult = latRegex.find(latitude) ?: throw IllegalArgumentException("Invalid latitude format: $latitude")
        val lat = latMatchResult.groupValues[1].toDouble() + latMatchResult.groupValues[2].toDouble() / 60.0
        val latDir = if (latMatchResult.groupValues[3] == "S") -1.0 else 1.0

        val lonMatchResult = lonRegex.find(longitude) ?: throw IllegalArgumentException("Invalid longitude format: $longitude")
        val lon = lonMatchResult.groupValues[1].toDouble() + lonMatchResult.groupValues[2].toDouble() / 60.0
        val lonDir = if (lonMatchResult.groupValues[3] == "W") -1.0 else 1.0

        // 返回解析后的值
        return Pair(lat * latDir, lon * lonDir)
    }

    /**
     * JTS needs a closed ring, so the loop runs to size inclusive and repeats the first point at
     * the end. Three vertices become four coordinates.
     */
    private fun convertPolygon(area: ArrayList<Point>): Polygon {
        val list = ArrayList(area)
        val coordinates = mutableListOf<Coordinate>()
        for (i in 0..list.size) {
            val point = if (i < list.size) list[i] else list[0]
            coordinates.add(Coordinate(point.x, point.y))
        }
        return geometryFactory.createPolygon(coordinates.toTypedArray())
    }

    private fun convertLine(area: ArrayList<Point>): LineString {
        val coordinates = mutableListOf<Coordinate>()
        for (point in area) {
            coordinates.add(Coordinate(point.x, point.y))
        }
        return geometryFactory.createLinearRing(coordinates.toTypedArray())
    }

    private fun convertPoint(point: Point): com.vividsolutions.jts.geom.Point {
        return geometryFactory.createPoint(Coordinate(point.x, point.y))
    }
    /**
     * JTS contains is false for a point lying exactly on the boundary.
     */
    fun pointInArea(point: Point, area: ArrayList<Point>): Boolean {
        if (area.size < 3 || area.isEmpty()) return false
        val polygon = convertPolygon(area)
        return polygon.contains(convertPoint(point))
    }
    fun pointDistancePoint(point1: Point, point2: Point): Double {
        return sqrt((point2.y - point1.y) * (point2.y - point1.y) + (point2.x - point1.x) * (point2.x - point1.x))
    }
    /**
     * Distance to the infinite line through exactly two points, using the line form ax + by + c =
     * 0. Any other size gives −1. For example, line (0,0)–(2,0) and point (1,3) give |−6|/2 = 3.
     */
    fun pointDistanceLine(point: Point, line: ArrayList<Point>): Double {
        if (line.size != 2) return -1.0
        val a = line[1].y - line[0].y
        val b = line[0].x - line[1].x
        val c = line[1].x * line[0].y - line[0].x * line[1].y
        return abs(a * point.x + b * point.y + c) / sqrt(a * a + b * b)
    }
    fun pointDistanceSegment(point: Point, segmentStart: Point, segmentEnd: Point): Double {
        val lineVector = segmentEnd.minus(segmentStart)
        val pointVector = point.minus(segmentStart)
        val lineVectorLengthSq = lineVector.lengthSquared()
        if (lineVectorLengthSq == 0.0) {
            return pointVector.length() // 线段的两个端点重合
        }
        // Projects the point onto the segment and clamps it to the endpoints. For example, segment
        // (0,0)–(2,0) and point (3,1) give t = 1.5, clamped to 1, so the distance is √2.
        val t = max(0.0, min(1.0, pointVector.dot(lineVector) / lineVectorLengthSq))
        return point.minus(segmentStart.plus(lineVector.times(t))).length()
    }
    fun getCenterSegment(p1: Point, p2: Point): Point {
        // 计算中心点的x和y坐标
        val centerX = (p1.x + p2.x) / 2.0
        val centerY = (p1.y + p2.y) / 2.0

        // 创建中心点坐标对象
        return Point(centerX, centerY, 0.0)
    }
    /**
     * Gives −1 for fewer than 3 vertices. A point inside the polygon has distance 0, because JTS
     * measures to the area and not only to the edges.
     */
    fun pointDistanceArea(point: Point, area: ArrayList<Point>): Double {
        val n = area.size
        if (n < 3 || area.isEmpty()) return -1.0
        // 将点和区域的坐标转换成JTS中的Geometry对象
        val pointGeometry: com.vividsolutions.jts.geom.Point = convertPoint(point)
        val polygonGeometry: Geometry = convertPolygon(area)
        // 计算点到区域的最短距离
        val distanceOp = DistanceOp(pointGeometry, polygonGeometry)
        return distanceOp.distance()
    }

    // 判断点r是否在线段pq上
    fun pointInSegment(p: Point, q: Point, r: Point): Boolean {
        // Cross-multiplied slopes avoid dividing by zero on vertical segments, but the equality
        // test is exact.
        val slope1 = (q.y - p.y) * (r.x - p.x)
        val slope2 = (r.y - p.y) * (q.x - p.x)
        if (slope1 != slope2) {
            return false
        }
        val minX = min(p.x, q.x)
        val maxX = max(p.x, q.x)
        val minY = min(p.y, q.y)
        val maxY = max(p.y, q.y)
        // The bounds are inclusive, so the endpoints count. For example, p(0,0), q(2,2), r(1,1)
        // gives 2 == 2 and then true.
        return (r.x in minX..maxX) && (r.y in minY..maxY)
    }

    // 判断三个点的顺序关系
    fun pointOrientation(p: Point, q: Point, r: Point): Int {
        // For example, p(0,0), q(1,0), r(1,1) gives 0 − 1 = −1.
        val crossProduct = (q.y - p.y) * (r.x - q.x) - (q.x - p.x) * (r.y - q.y)
        return when {
            crossProduct == 0.0 -> 0 // 三点共线
            crossProduct > 0 -> 1 // 顺时针
            else -> -1 // 逆时针
        }
    }

    // 判断两条线段是否相交
    fun segmentTouchSegment(line: ArrayList<Point>, line1: ArrayList<Point>): Boolean {
        // 创建JTS库中的LineString对象
        val lineString: LineString = geometryFactory.createLineString(arrayOf(Coordinate(line[0].x, line[0].y),Coordinate(line[1].x, line[1].y)))
        // Only the first two points of each list are used. intersects also counts touching
        // endpoints and collinear overlap.
        val lineString1: LineString = geometryFactory.createLineString(arrayOf(Coordinate(line1[0].x, line1[0].y),Coordinate(line1[1].x, line1[1].y)))

        // 判断两条线段是否有交点
        return lineString.intersects(lineString1)
    }

    // 线和线是否相交
    fun lineTouchLine(a: Point, b: Point, c: Point, d: Point): Point? {
        // NaN marks a vertical line, so any vertical input returns null.
        val slopeAB = if (b.x - a.x == 0.0) Double.NaN else (b.y - a.y) / (b.x - a.x)
        val slopeCD = if (d.x - c.x == 0.0) Double.NaN else (d.y - c.y) / (d.x - c.x)

        if (slopeAB.isNaN() || slopeCD.isNaN() || slopeAB == slopeCD) {
            return null
        } else {
            // This solves the two slope-intercept equations. For example, (0,0)–(1,1) against
            // (0,1)–(1,0) gives x = −1/−2 = 0.5 and y = 0.5.
            val intersectionX = (c.x * slopeCD - a.x * slopeAB + a.y - c.y) / (slopeCD - slopeAB)
            val intersectionY = slopeAB * (intersectionX - a.x) + a.y
            return Point(intersectionX, intersectionY, 0.0)
        }
    }

    // 判断线段是否与区域有交点
    fun segmentTouchArea(line: ArrayList<Point>, area: ArrayList<Point>): Boolean {
        // Checks whether either endpoint lies strictly inside the area. If not, it tests each
        // edge.
        if(pointInArea(line[0],area) || pointInArea(line[1],area)){
            return true
        }
        var touch = false
        val n = area.size
        if (area.size < 3 || area.isEmpty()) return false
        // Starting from the last vertex makes the first edge tested the closing edge from last to
        // first.
        var point = area[n - 1]  // 初始化为最后一个点
        for (i in 0 until n) {
            val tmpSegment = arrayListOf<Point>()
            tmpSegment.add(point)
            tmpSegment.add(area[i])
            if (segmentTouchSegment(line, tmpSegment)) {
                touch = true
                break
            }
            point = area[i]
        }
        return touch
    }

    // 判断多边形是否完全包含在区域内
    fun segmentInArea(segment: ArrayList<Point>, area: ArrayList<Point>): Boolean {
        if (area.size < 3 || area.isEmpty() || segment.size < 3 || segment.isEmpty()) return false
        val polygonA = convertPolygon(area)
        val polygonB = convertPolygon(segment)
        return polygonA.contains(polygonB)
    }

    // 判断两个区域 是否有交点
    fun areaTouchArea(area: ArrayList<Point>, area1: ArrayList<Point>): Boolean {
        if (area.size < 3 || area.isEmpty() || area1.size < 3 || area1.isEmpty()) return false
        val polygonA = convertPolygon(area)
        val polygonB = convertPolygon(area1)
        return polygonA.intersects(polygonB)
    }
    // 判断多边形area是否在多边形area1内

    fun areaInArea(area: ArrayList<Point>, area1: ArrayList<Point>): Boolean {
        if (area1.size < 3 || area1.isEmpty() || area.size < 3 || area.isEmpty()) return false
        val polygonA = convertPolygon(area1)
        val polygonB = convertPolygon(area)
        return polygonA.contains(polygonB)
    }
    /**
     * Same computation as areaTouchArea.
     */
    fun areaTouchAreaCool(area: ArrayList<Point>, area1: ArrayList<Point>):Boolean {
        if (area.size < 3 || area.isEmpty() || area1.size < 3 || area1.isEmpty()) return false
        val polygonA = convertPolygon(area)
        val polygonB = convertPolygon(area1)
        return polygonA.intersects(polygonB)
    }
    /**
     * Same computation as pointInArea.
     */
    fun pointInAreaCool(p: Point, area: ArrayList<Point>): Boolean {
        if (area.size < 3 || area.isEmpty()) return false
        val polygon = convertPolygon(area)
        return polygon.contains(convertPoint(p))
    }

    /**
     * Rounds to 3 decimals with Locale.ROOT, so the '.' separator always parses back.
     */
    fun formatDouble(value: Double):Double{
        var j = 3
        // 固定使用 '.' 作为小数点，保证后续可以解析
        var formatStr = String.format(Locale.ROOT, "%.${j}f", value)
        if(formatStr.contains('E')) {
            // Splits the mantissa from the exponent. The exponent's first character is read as its
            // sign and is skipped before parsing the number.
            val (ds, ns) = formatStr.split("E")
            var ms = 1
            if(ns[0] == '-') {
                ms = -1;
            }
            val n = ns.substring(1).toInt()
            var temp = ds.toDouble()
            if(n != 0) {
                temp = ds.toDouble() * 10.0.pow((ms * n).toDouble())
            }
            formatStr = String.format(Locale.ROOT, "%.${j}f", temp)
            return formatStr.toDouble()
        } else {
            return formatStr.toDouble()
        }
    }

}
