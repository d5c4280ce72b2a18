package com.zalnerio.studycar.exam.manager

 /**
  * Field names match the JSON keys Gson reads for rule 2008016.
  */
 data class Project(val item_type: Int, val item_area: Int)
