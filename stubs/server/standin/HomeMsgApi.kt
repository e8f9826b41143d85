/*
 * Stand-in backend, home and messages: the user's app settings (/v1/app/index, UserBaseConfig fields)
 * and the banners (/v2/app/banner). The settings are answered from what the backend holds (the
 * home characters, the rankings they make); the banners of a position are the day's hottest home
 * characters, each opening that character's page on this server.
 */
package standin

internal fun StandInBackend.homeMsgRoutes(): Map<String, (StandInBackend.Call) -> Any?> = mapOf(
    "/v1/app/index" to ::appIndex,
    "/v2/app/banner" to ::appBanner
)

/** The user's settings: the home tab first, rankings shown while there are characters to rank, no ads, an invite code until one is bound. */
private fun appIndex(call: StandInBackend.Call): Map<String, Any?> {
    val count = HomeCharacters.all.size
    return mapOf(
        "userSig" to "standin-sig-${call.params["platform"] ?: "app"}",
        "disclaimer" to "Replies are written by AI.",
        "aiDisclaimer" to "All $count characters are made by AI.",
        "defaultTab" to 1,
        "isNewcomerAward" to false, "signWin" to false, "canBindInvite" to (LoginState.current().invitedBy == null),
        "isHideTextToAudio" to false, "isHideGI" to false, "isHideSL" to false,
        "checkStatus" to 0, "creatDiyAI" to true,
        "isShowAD" to false, "isShowAllAD" to false, "isShowRank" to (count > 0),
        // what a picture generation costs (shown beside "generate by AI"); no notice before the first one
        "generateImageTips" to mapOf("tips" to emptyList<Any>(), "vipTips" to emptyList<Any>(), "price" to "1 generation", "vipPrice" to "1 generation")
    )
}

/** {banner: [{img, jumpUrl}]}: position 1 (messages) shows the 3 hottest characters of the day, others none. */
private fun appBanner(call: StandInBackend.Call): Map<String, Any?> {
    val top = if (call.params["position"] == "1") {
        HomeCharacters.all.sortedWith(compareByDescending<Character> { it.heat[0] }.thenBy { it.mid }).take(3)
    } else emptyList()
    return mapOf("banner" to top.map {
        mapOf("img" to "/banner/${it.mid}.png", "jumpUrl" to "http://${call.host}/character/${it.mid}")
    })
}
