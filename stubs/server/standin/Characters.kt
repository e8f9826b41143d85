/*
 * Stand-in backend: the one store of characters that the home, character-page/clothes and DIY
 * endpoints read and write (test-only). Seeds: the 14 home characters (3001..3014, listed on the home
 * tabs and rankings; outside the ids the app reads by range: 1000/1001 system, 2000..2999 story
 * characters) and the two of the character page (101, 102); a saved DIY character joins it
 * (not listed on the home tabs: found by search, its page and the chat's character query).
 */
package standin

import java.util.concurrent.CopyOnWriteArrayList

/** One character: sex 1 male, 2 female (0 unknown); heat per ranking period (day, week, total). */
internal class Character(
    val mid: Long, @Volatile var nickname: String, @Volatile var sex: Int, @Volatile var description: String,
    val seedLikes: Int, val heat: List<Int> = listOf(0, 0, 0), val listed: Boolean = false
) {
    /** The users who like it; isLike: the signed-in user does. */
    val likedBy: MutableSet<Long> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    var isLike
        get() = LoginState.current().uid in likedBy
        set(value) { if (value) likedBy += LoginState.current().uid else likedBy -= LoginState.current().uid }
    @Volatile var chapter = 0
    /** What a DIY character was saved with (null: not the user's own). */
    @Volatile var diy: MutableMap<String, Any?>? = null
    val likeNum get() = seedLikes + likedBy.size
}

internal object Characters {
    val all: MutableList<Character> = CopyOnWriteArrayList(
        listOf(
            "Luna Moon", "Aria Song", "Mia Rose", "Nora Snow", "Ivy Lake", "Zoe Star", "Ella Rain",
            "Leo Stone", "Max River", "Kai Storm", "Eric Blaze", "Sam Frost", "Ian Wolf", "Tom Ray"
        ).mapIndexed { i, name ->
            Character(
                3001L + i, name, if (i < 7) 2 else 1, "$name, a stand-in character", seedLikes = (i * 7) % 13 + 1,
                heat = listOf((i * 5) % 11, (i * 3) % 17 + 10, 100 - i), listed = true
            )
        } + listOf(
            Character(101, "Aria", 2, "A calm violinist who loves rain.", 7),
            Character(102, "Bea", 2, "A baker with a sharp wit.", 3)
        )
    )

    operator fun get(mid: Long?): Character? = all.firstOrNull { it.mid == mid }
}
