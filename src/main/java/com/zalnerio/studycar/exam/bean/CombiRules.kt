package com.zalnerio.studycar.exam.bean

/**
 * One entry of a gear sequence rule, e.g. {"value":"2"}.
 */
class CombiRules {
    var value = ""
}
