package com.zalnerio.studycar.exam.bean

/**
 * One row of the deduction list: item name, points taken, reason and rule id (0 = none).
 */
class ExamDeductPointsBean(val item: String, val deductPoint: Int, val reason: String, val id: Int)
