package com.zalnerio.studycar.exam.bean

/**
 * One control tile: name, icon when off (icon1) and when on (icon2).
 */
class MockExamOperation(val name: String, val icon1: Int, val icon2: Int) {
    var isCheck = false
}
