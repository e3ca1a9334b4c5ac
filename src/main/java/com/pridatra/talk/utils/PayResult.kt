package com.pridatra.talk.utils

/**
 * What the Alipay SDK's payV2 returns: resultStatus "9000" means paid, result is the signed JSON
 * answer.
 */
class PayResult(rawResult: Map<String?, String?>) {
    val resultStatus = rawResult["resultStatus"]
    val result = rawResult["result"]

    /**
     * Missing keys leave both values null, printed as {null}.
     */
    override fun toString() = "resultStatus={$resultStatus};result={$result}"
}
