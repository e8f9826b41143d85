/*
 * Stand-in backend: the one store of characters that the home, character-page/clothes and DIY
 * endpoints read and write (test-only). Seeds: the 14 home characters (3001..3014, listed on the home
 * tabs and rankings; outside the ids the app reads by range: 1000/1001 system, 2000..2999 story
 * characters; 3006 VIP-only) and the two of the character page (101, 102), each with its page profile (profiles, which has the story's 104 too); a saved DIY character joins it
 * (not listed on the home tabs: found by search, its page and the chat's character query).
 */
package standin

import java.util.concurrent.CopyOnWriteArrayList

/** One character: sex 1 male, 2 female (0 unknown); heat per ranking period (day, week, total); vip: only VIP users chat with it. */
internal class Character(
    val mid: Long, @Volatile var nickname: String, @Volatile var sex: Int, @Volatile var description: String,
    val seedLikes: Int, val heat: List<Int> = listOf(0, 0, 0), val listed: Boolean = false, val vip: Boolean = false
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

/** A seeded character's page profile: personality, hobby, spare time, age, height (cm), weight (kg), career. */
internal class Profile(val personality: String, val hobby: String, val spareTime: String, val age: Int, val height: Int, val weight: Int, val career: String) {
    /** Its birthday as the page and the friend card show it: New Year's Day of the year that makes its age. */
    val birthday get() = "${java.time.Year.now().value - age}-01-01"
}

internal object Characters {
    val all: MutableList<Character> = CopyOnWriteArrayList(
        listOf(
            "Luna Moon", "Aria Song", "Mia Rose", "Nora Snow", "Ivy Lake", "Zoe Star", "Ella Rain",
            "Leo Stone", "Max River", "Kai Storm", "Eric Blaze", "Sam Frost", "Ian Wolf", "Tom Ray"
        ).mapIndexed { i, name ->
            Character(
                3001L + i, name, if (i < 7) 2 else 1, "$name, a stand-in character", seedLikes = (i * 7) % 13 + 1,
                heat = listOf((i * 5) % 11, (i * 3) % 17 + 10, 100 - i), listed = true, vip = name == "Zoe Star"
            )
        } + listOf(
            Character(101, "Aria", 2, "A calm violinist who loves rain.", 7),
            Character(102, "Bea", 2, "A baker with a sharp wit.", 3)
        )
    )

    /** The seeded characters' profiles on their pages (a DIY character has none: its maker gives none of these). */
    val profiles = mapOf(
        3001L to Profile("dreamy", "stargazing", "night walks", 22, 163, 48, "astronomer"),
        3002L to Profile("cheerful", "singing", "karaoke", 20, 160, 46, "singer"),
        3003L to Profile("romantic", "gardening", "flower markets", 24, 166, 51, "florist"),
        3004L to Profile("quiet", "skiing", "hot springs", 26, 168, 52, "ski instructor"),
        3005L to Profile("thoughtful", "fishing", "lakeside picnics", 23, 162, 49, "librarian"),
        3006L to Profile("confident", "fashion", "photo shoots", 21, 172, 53, "model"),
        3007L to Profile("gentle", "painting", "rainy cafes", 25, 158, 45, "illustrator"),
        3008L to Profile("steady", "climbing", "hiking", 28, 182, 75, "architect"),
        3009L to Profile("easygoing", "kayaking", "camping", 27, 178, 70, "river guide"),
        3010L to Profile("bold", "surfing", "beach runs", 24, 180, 72, "lifeguard"),
        3011L to Profile("fiery", "cooking", "night markets", 29, 176, 74, "chef"),
        3012L to Profile("calm", "chess", "long drives", 31, 184, 78, "lawyer"),
        3013L to Profile("loyal", "dog training", "forest walks", 26, 186, 80, "vet"),
        3014L to Profile("sunny", "football", "video games", 22, 179, 71, "student"),
        101L to Profile("calm", "violin", "listening to rain", 24, 165, 50, "violinist"),
        102L to Profile("witty", "baking", "trying recipes", 27, 161, 52, "baker"),
        104L to Profile("mysterious", "storytelling", "old libraries", 30, 167, 54, "writer")
    )

    operator fun get(mid: Long?): Character? = all.firstOrNull { it.mid == mid }

    /** The seeded characters' maker (uid 1), as every answer names it: home cards, rankings, creator info, the maker's page. */
    val maker = mapOf("uid" to 1L, "nickname" to "Official", "headPic" to "/user/1.png")

    /** Who an answer names as c's maker: the account that made a user-made character, as it is now; else the seeded characters' maker. */
    fun creator(c: Character): Map<*, *> = c.diy?.let { LoginState.user(it["creator"] as Long?)?.named() } ?: maker

    /** The seeded characters of the other sex than the signed-in user's (a user who isn't male: men), as the friend list and the recommendations offer them. */
    fun seededForUser(): List<Character> = all.filter { it.diy == null && it.sex == (if (LoginState.current().sex == 1) 2 else 1) }

    /** Whether the signed-in user (or the guest) may find c: a user-made character turned private (type 1) only by its maker. */
    fun shownToUser(c: Character): Boolean = c.diy?.let { it["type"] != 1 || it["creator"] == LoginState.current().uid } ?: true

    /** The one head of character mid that every answer names: a user-made character's own, else the seeded path. */
    fun head(mid: Long): String = get(mid)?.diy?.get("headPic") as String? ?: "/head/$mid.png"
}
