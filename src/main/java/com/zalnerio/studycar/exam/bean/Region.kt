/*
 * Describes a region by its points plus string attributes, all defaulting to empty.
 */
package com.zalnerio.studycar.exam.bean

import java.util.ArrayList

class Region {
    var type = 0
    var id = ""
    var color = ""
    var pointList = ArrayList<Point>()
    var custom = ""
    var allowDirection = ""
    var markingParent = ""
}
