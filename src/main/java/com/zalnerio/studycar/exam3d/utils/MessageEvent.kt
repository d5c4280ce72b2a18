/*
 * Carries a flag plus one payload: a parking Boolean, a PayMentBean or a message. Each constructor
 * sets only its own payload, and the others keep their defaults.
 */
package com.zalnerio.studycar.exam3d.utils

class MessageEvent {
    constructor(flag: String?, parking: Boolean?) {
        // Overwritten on the next line, so parking ends up as the argument, null included.
        this.parking = java.lang.Boolean.valueOf(false)
        this.parking = parking
        this.flag = flag
    }
    constructor(flag: String?, payMentBean: PayMentBean?)  {
        parking = false
        this.payMentBean = payMentBean
        this.flag = flag
    }
    constructor(flag: String?, message: String?) {
        parking = false
        this.message = message
        this.flag = flag
    }
    var message: String? = null
    var flag: String? = null
    var parking: Boolean? = false
    var payMentBean: PayMentBean? = null
}
