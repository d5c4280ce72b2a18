/*
 * Plane geometry for wheels and lane lines. For a wheel point and a heading in radians, it casts a
 * 10-unit probe a quarter turn to the left or right and collects the Regions whose polyline
 * segments lie nearest. A segment the probe crosses is scored by the distance to the crossing, and
 * any other segment by its closest point to the wheel. findClosestIntersection separately projects
 * a point onto each segment of a point list and keeps the nearest projection within 5.0 units. The
 * remaining helpers do vector subtraction, dot products and distances.
 */
package com.zalnerio.studycar.exam.util

import com.zalnerio.studycar.exam.bean.Point
import com.zalnerio.studycar.exam.bean.Region
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceBetweenPointsUtils {


    /**
     * Treats both segments as parametric lines: x is the fraction along the first segment (wheel
     * to probe end) and y the fraction along the second. The crossing counts only when both
     * fractions lie in 0..1, and a zero cross product (parallel or collinear) gives null.
     */
    private fun findIntersection(x1: Double, y1: Double, x2: Double, y2: Double, x3: Double, y3: Double, x4: Double, y4: Double): Point? {
        val a1 = y2 - y1
        val b1 = x1 - x2
        val c1 = x2 * y1 - x1 * y2
        val a2 = y4 - y3
        val b2 = x3 - x4
        val c2 = x4 * y3 - x3 * y4

        val denom = a1 * b2 - a2 * b1

        if (denom == 0.0) {
            return null // 两条线段平行或共线
        } else {
            // Example: (0,0)-(10,0) against (5,-5)-(5,5) gives denom 100, x 0.5 and y 0.5, so the
            // crossing is (5,0).
            val x = ((x3 - x1) * a2 + (y3 - y1) * b2) / denom
            val y = ((x3 - x1) * a1 + (y3 - y1) * b1) / denom

            if (x in 0.0..1.0 && y in 0.0..1.0) {
                // 相交点在两条线段之间
                val intersectionX = x1 + (x2 - x1) * x
                val intersectionY = y1 + (y2 - y1) * x
                return Point(intersectionX, intersectionY, 0.0)
            } else {
                return null // 相交点不在两条线段之间
            }
        }
    }

    /**
     * Returns every Region that ties for the smallest distance across all of its segments. An
     * empty lineList, or Regions with fewer than two points, yield an empty list. When two
     * segments of one Region tie, the crossing branch can add that Region twice, while the
     * fallback branch adds it only if it is not already present by identity.
     */
    private fun findWheelSideLines(wheelPoint: Point, vehicleOrientation: Double, lineList: MutableList<Region>, isLeftSide: Boolean): MutableList<Region> {
        val virtualLine = if (isLeftSide) {
            getLeftWheelLine(wheelPoint, vehicleOrientation)
        } else {
            getRightWheelLine(wheelPoint, vehicleOrientation)
        }

        var minDistance = Double.MAX_VALUE
        var minLines = mutableListOf<Region>()

        for (line in lineList) {
            for (i in 0 until line.pointList.size - 1) {
                val intersection = findIntersection(
                        wheelPoint.x, wheelPoint.y,
                        virtualLine.x, virtualLine.y,
                        line.pointList[i].x, line.pointList[i].y,
                        line.pointList[i + 1].x, line.pointList[i + 1].y
                )

                if (intersection != null) {
                    // 交点在车轮另一侧时忽略该线段
                    if ((intersection.x - wheelPoint.x) * (virtualLine.x - wheelPoint.x) +
                            (intersection.y - wheelPoint.y) * (virtualLine.y - wheelPoint.y) >= 0.0) {
                        val distance = hypot(intersection.x - wheelPoint.x, intersection.y - wheelPoint.y)

                        if (distance < minDistance) {
                            minDistance = distance
                            minLines = mutableListOf(line)
                        } else if (distance == minDistance) {
                            minLines.add(line)
                        }
                    }
                } else {
                    // Reached when the segment does not cross the 10-unit probe. The segment is
                    // then scored by its nearest point to the wheel in any direction.
                    val shortestDistance = findShortestDistanceToSegment(
                            wheelPoint,
                            line.pointList[i],
                            line.pointList[i + 1]
                    )

                    if (shortestDistance < minDistance) {
                        minDistance = shortestDistance
                        minLines = mutableListOf(line)
                    } else if (shortestDistance == minDistance && minLines.none { it === line }) {
                        minLines.add(line)
                    }
                }
            }
        }

        return minLines
    }

    fun findLeftWheelLeftLines(leftFront: Point, vehicleOrientation: Double, lineList: MutableList<Region>): MutableList<Region> {
        return findWheelSideLines(leftFront, vehicleOrientation, lineList, true)
    }

    fun findRightWheelRightLines(rightFront: Point, vehicleOrientation: Double, lineList: MutableList<Region>): MutableList<Region> {
        return findWheelSideLines(rightFront, vehicleOrientation, lineList, false)
    }


    /**
     * Heading 0 from (0,0) gives about (0,10), and getRightWheelLine gives about (0,-10); a
     * crossing therefore exists only within 10 units of the wheel.
     */
    private fun getLeftWheelLine(leftFront: Point, vehicleOrientation: Double): Point {
        // 这里根据具体情况计算车轮侧对应的远距离点坐标
        // 返回这个虚构的点坐标
        val pi = Math.PI
        val millimeters = 10.0
        val cos = cos(vehicleOrientation + pi / 2) * millimeters
        val sin = sin(vehicleOrientation + pi / 2) * millimeters
        return Point(leftFront.x + cos, leftFront.y + sin, 0.0) // 为了方便，只是一个虚构的点
    }

    private fun getRightWheelLine(rightFront: Point, vehicleOrientation: Double): Point {
        // 这里根据具体情况计算车轮侧对应的远距离点坐标
        // 返回这个虚构的点坐标
        val pi = Math.PI
        val millimeters = 10.0
        val cos = cos(vehicleOrientation - pi / 2) * millimeters
        val sin = sin(vehicleOrientation - pi / 2) * millimeters
        return Point(rightFront.x + cos, rightFront.y + sin, 0.0) // 为了方便，只是一个虚构的点
    }

    /**
     * Projects the point onto the segment as t, where 0 is the start and 1 the end, and uses the
     * nearer endpoint when t falls outside that range. Example on (0,0)-(10,0): (5,3) gives t 0.5
     * and distance 3, while (-4,3) gives t -0.4 and distance 5 to the start.
     */
    private fun findShortestDistanceToSegment(point: Point, segmentStart: Point, segmentEnd: Point): Double {
        val segmentLength = hypot(segmentEnd.x - segmentStart.x, segmentEnd.y - segmentStart.y)
        if (segmentLength == 0.0) {
            // 线段的起点和终点相同，返回点到起点的距离
            return hypot(point.x - segmentStart.x, point.y - segmentStart.y)
        }

        val t = ((point.x - segmentStart.x) * (segmentEnd.x - segmentStart.x) +
                (point.y - segmentStart.y) * (segmentEnd.y - segmentStart.y)) /
                (segmentLength * segmentLength)

        return when {
            t < 0 -> {
                // 点落在线段之外左侧，计算点到起点的距离
                hypot(point.x - segmentStart.x, point.y - segmentStart.y)
            }
            t > 1 -> {
                // 点落在线段之外右侧，计算点到终点的距离
                hypot(point.x - segmentEnd.x, point.y - segmentEnd.y)
            }
            else -> {
                // 点落在线段之上，计算点到线段的垂足的距离
                val projX = segmentStart.x + t * (segmentEnd.x - segmentStart.x)
                val projY = segmentStart.y + t * (segmentEnd.y - segmentStart.y)
                hypot(point.x - projX, point.y - projY)
            }
        }
    }
    // 计算点到线段的垂直距离
    private fun perpendicularDistance(point: Point, lineStart: Point, lineEnd: Point): Double {
        if (lineStart.x == lineEnd.x) {
            // 当线段垂直于 x 轴时
            return Math.abs(point.x - lineStart.x)
        }

        val slope = (lineEnd.y - lineStart.y) / (lineEnd.x - lineStart.x)
        val intercept = lineStart.y - slope * lineStart.x

        return Math.abs(slope * point.x - point.y + intercept) / sqrt(slope * slope + 1)
    }

    // 计算点在线段上的垂足
    private fun intersection(point: Point, lineStart: Point, lineEnd: Point): Point {
        if (lineStart.x == lineEnd.x) {
            // 当线段垂直于 x 轴时
            return Point(lineStart.x, point.y, 0.0)
        }

        val slope = (lineEnd.y - lineStart.y) / (lineEnd.x - lineStart.x)
        val k = -1 / slope
        val x = (point.y - k * point.x - lineStart.y + slope * lineStart.x) / (slope - k)
        val y = slope * x + lineStart.y - slope * lineStart.x

        return Point(x, y, 0.0)
    }
    // 判断点是否在线段上
    private fun isPointBetween(lineStart: Point, lineEnd: Point, point: Point): Boolean {
        val minX = lineStart.x.coerceAtMost(lineEnd.x)
        val maxX = lineStart.x.coerceAtLeast(lineEnd.x)
        val minY = lineStart.y.coerceAtMost(lineEnd.y)
        val maxY = lineStart.y.coerceAtLeast(lineEnd.y)

        return point.x in minX..maxX && point.y in minY..maxY
    }


    /**
     * Walks consecutive point pairs and keeps the projection from the segment at the smallest
     * distance. Returns null for fewer than two points or when no segment lies closer than 5.0.
     */
    fun findClosestIntersection(rightFront: Point, leftLineList: MutableList<Point>): Point? {
        var minDistance: Double = Double.MAX_VALUE
        var closestIntersection: Point? = null

        for (i in 0 until leftLineList.size - 1) {
            val lineStart = leftLineList[i]
            val lineEnd = leftLineList[i + 1]


            val projectedPoint = closestPointOnSegment(rightFront, lineStart, lineEnd)

            val distance = distanceToSegment(rightFront, lineStart, lineEnd)
            // The comparison is strict, so on a tie the earlier segment's projection is kept. For
            // distances 7, 4 and 4.5, the projection from the distance-4 segment is kept.
            if (distance < minDistance && distance < 100.0 / 20) {
                // 如果距离更小，更新最小距离和投影点
                minDistance = distance
                closestIntersection = projectedPoint
            }
        }
        return closestIntersection
    }

    private fun closestPointOnSegment(p: Point, a: Point, b: Point): Point {
        val v = vectorSubtract(b, a)
        val w = vectorSubtract(p, a)

        val c1 = dotProduct(w, v)
        val c2 = dotProduct(v, v)

        // A zero-length segment (c2 of 0) makes t 0, which returns a. Example with a at the origin
        // and b at (10,0,0): p (12,1,0) gives c1 120, c2 100 and t 1.2, which is clamped to 1, so
        // the result is b.
        var t = if (c2 != 0.0) c1 / c2 else 0.0
        t = Math.max(0.0, Math.min(1.0, t))

        return Point(a.x + t * v.x, a.y + t * v.y, a.z + t * v.z)
    }

    // 辅助函数，用于计算向量的点积
    private fun dotProduct(v1: Point, v2: Point): Double {
        return v1.x * v2.x + v1.y * v2.y + v1.z * v2.z
    }

    // 辅助函数，用于向量减法
    private fun vectorSubtract(v1: Point, v2: Point): Point {
        return Point(v1.x - v2.x, v1.y - v2.y, v1.z - v2.z)
    }

    // 辅助函数，用于向量数乘
    fun scalarMultiply(v: Point, scalar: Double): Point {
        return Point(v.x * scalar, v.y * scalar, v.z * scalar)
    }

    /**
     * Includes z in the distance, unlike findShortestDistanceToSegment and distance, which use
     * only x and y.
     */
    private fun distanceToSegment(p: Point, a: Point, b: Point): Double {
        val closestPoint = closestPointOnSegment(p, a, b)
        val dx = p.x - closestPoint.x
        val dy = p.y - closestPoint.y
        val dz = p.z - closestPoint.z
        return Math.sqrt(dx * dx + dy * dy + dz * dz)
    }







    // 计算距离的函数
    fun distance(p1: Point, p2: Point): Double {
        // Ignores z, so (0,0,0) and (3,4,9) are 5 apart.
        return sqrt((p1.x - p2.x).pow(2.0) + (p1.y - p2.y).pow(2.0))
    }



}
