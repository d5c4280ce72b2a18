/*
 * Holds one student record as mutable strings, a money amount and a payment flag, and implements
 * Serializable so Java serialization can carry it whole. Each constructor copies every argument it
 * takes straight into the matching field.
 */
package com.zalnerio.studycar.exam3d.adapter

import java.io.Serializable

class studentAdapterList : Serializable {

    var userID = ""
        get() = field
        set(value) {
            field = value
        }

    var photo = ""
        get() = field
        set(value) {
            field = value
        }
    var name = ""
        get() = field
        set(value) {
            field = value
        }
    var time = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * Defaults to "1". Only the eight-argument constructor overwrites it, so records built with
     * the empty or seven-argument constructor keep this value.
     */
    var km2Status = "1"
    var accountType = ""
    var money = 0.0
    var needPay: Boolean = false

    constructor() {}
    constructor(
        userId: String, pt: String, name: String, time: String, money: Double, accountType: String, needPay: Boolean
    ) {
        this.userID = userId
        this.photo = pt
        this.name = name
        this.time = time
        this.money = money
        this.accountType = accountType
        this.needPay = needPay
    }

    constructor(
        userId: String, pt: String, name: String, time: String, money: Double, accountType: String, needPay: Boolean, km2Status: String
    ) {
        this.userID = userId
        this.photo = pt
        this.name = name
        this.time = time
        this.money = money
        this.accountType = accountType
        this.needPay = needPay
        this.km2Status = km2Status
    }

}
