/*
 * The text result of Alipay's PayTask.pay, "resultStatus={...};memo={...};result={...}", read
 * into its parts. AlipayDelegate compares resultStatus with PayStatus and shows memo on failure.
 */
package com.zenlenix.lib.pay

class AlipayResult(rawResult: String?) {
    var resultStatus: String? = null
    var memo: String? = null
    var result: String? = null

    init {
        rawResult?.split(";")?.forEach { part ->
            val value = part.substringAfter("={", "").removeSuffix("}")
            when (part.substringBefore("=")) {
                "resultStatus" -> resultStatus = value
                "memo" -> memo = value
                "result" -> result = value
            }
        }
    }

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
