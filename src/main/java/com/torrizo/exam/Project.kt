/*
 * Holds an item type and area pair; @Keep stops shrinking from removing it.
 */
package com.torrizo.exam

import androidx.annotation.Keep

@Keep
data class Project(val item_type: Int, val item_area: Int)
