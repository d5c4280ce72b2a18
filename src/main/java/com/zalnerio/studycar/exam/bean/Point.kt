/*
 * Provides planar vector math on points that carry a z value the math ignores. minus, plus, times
 * and normalize all return z = 0.0, and dot, cross and length use only x and y. equals compares
 * all three coordinates, so two points with the same x and y but different z are unequal.
 */
package com.zalnerio.studycar.exam.bean

import java.util.Objects
import kotlin.math.pow
import kotlin.math.sqrt

class Point(@JvmField var x: Double, @JvmField var y: Double, var z: Double) {
    operator fun minus(other: Point): Point {
        return Point(x - other.x, y - other.y, 0.0)
    }

    fun dot(other: Point): Double {
        return x * other.x + y * other.y
    }

    /**
     * Gives the z component of the planar cross product, whose sign shows the turn direction:
     * (1,0) cross (0,1) = 1, and (0,1) cross (1,0) = -1.
     */
    infix fun cross(other: Point): Double {
        return x * other.y - y * other.x
    }

    fun lengthSquared(): Double {
        return x.pow(2.0) + y.pow(2.0)
    }

    fun length(): Double {
        return sqrt(lengthSquared())
    }

    infix fun times(scalar: Double): Point {
        return Point(x * scalar, y * scalar, 0.0)
    }

    operator fun plus(other: Point): Point {
        return Point(x + other.x, y + other.y, 0.0)
    }

    override fun toString(): String {
        return "$x,$y,$z"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Point) return false
        // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the Objects.hash-based hashCode.
        return other.x.compareTo(this.x) == 0 && other.y.compareTo(this.y) == 0 && other.z.compareTo(
            this.z
        ) ==
                0
    }

    override fun hashCode(): Int {
        return Objects.hash(x, y, z)
    }

    /**
     * Divides by the xy length, so (3,4) becomes (0.6,0.8). A zero vector yields NaN coordinates
     * from 0/0.
     */
    fun normalize():Point{
        val num = sqrt(this.x * this.x + this.y * this.y)
        return Point(this.x/num,this.y/num,0.0)
    }

    /**
     * These Float accessors narrow the Double fields and can lose precision.
     */
    fun x():Float{
        return this.x.toFloat()
    }
    fun y():Float{
        return this.y.toFloat()
    }
    fun z():Float{
        return this.z.toFloat()
    }
}
