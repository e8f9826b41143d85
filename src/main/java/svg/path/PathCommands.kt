/*
 * The SVG path commands that SvgPathParser splits its data on, absolute and relative.
 */
package svg.path

object PathCommands {
    private const val COMMANDS = "MLHVCSQTAZmlhvcsqtaz"

    fun validCommands(): Set<String> = COMMANDS.map { it.toString() }.toSet()
}
