/*
 * Reads CommonResp JSON through the app's GsonHelper setup and checks that a failed answer whose
 * msg is the text "null" and whose data is empty comes back with code 0 and both msg and data as
 * empty strings.
 */
package com.pridatra.talk.network

import com.google.gson.reflect.TypeToken
import com.pridatra.talk.network.gsonAdapter.GsonHelper
import org.junit.Assert.assertEquals
import org.junit.Test

class CommonRespTest {
    /**
     * The reified T lets the anonymous TypeToken hold CommonResp<T> with its real argument, so
     * Gson knows the type of data.
     */
    private inline fun <reified T> read(json: String): CommonResp<T> =
        GsonHelper.getGsonBuilder().fromJson(json, object : TypeToken<CommonResp<T>>() {}.type)

    @Test
    fun nullTextOfAFailedAnswerReadsEmpty() {
        val blank = read<String>("""{"code":0,"msg":"null","data":""}""")
        assertEquals(0, blank.getCode())
        assertEquals("", blank.msg)
        assertEquals("", blank.data)
    }
}
