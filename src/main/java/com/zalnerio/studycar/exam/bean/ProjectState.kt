/*
 * Pairs a project enum with an integer state, and both can be changed.
 */
package com.zalnerio.studycar.exam.bean

import com.zalnerio.studycar.exam.domain.ProjectEnum

data class ProjectState(var enum:ProjectEnum,var state:Int)
