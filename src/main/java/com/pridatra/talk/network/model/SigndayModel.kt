/*
 * Entry for one day: a date string and two flags, tday and sign, both false by default.
 */
package com.pridatra.talk.network.model

class SigndayModel {
    var date: String? = null
    var tday: Boolean = false
    var sign: Boolean = false
}
