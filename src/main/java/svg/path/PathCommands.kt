/*
 * The SVG path commands that SvgPathParser splits its data on, absolute and relative.
 */
package svg.path

object PathCommands {
    private const val COMMANDS = "MLHVCSQTAZmlhvcsqtaz"

    fun validCommands(): Set<String> = COMMANDS.map { it.toString() }.toSet()

    /** How many numbers one segment of [command] takes; further numbers repeat it */
    fun arity(command: String): Int = when (command.uppercase()) {
        "H", "V" -> 1
        "C" -> 6
        "S", "Q" -> 4
        "A" -> 7
        else -> 2
    }
}
