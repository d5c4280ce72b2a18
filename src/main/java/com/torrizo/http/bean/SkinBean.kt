/*
 * Pairs an Int icon with a name; @Keep stops shrinking from removing it.
 */
package com.torrizo.http.bean

import androidx.annotation.Keep

@Keep
data class SkinBean(val icon : Int,val name : String)
