/*
 * Turns SVG path data into an android.graphics.Path, drawing moveto, lineto, horizontal and
 * vertical lines, cubic and quadratic curves and closepath in absolute and relative forms.
 * parsePath splits the string at command letters, cuts each run of numbers into groups sized by
 * the command's arity and feeds each group to applySegment. applySegment makes the matching Path
 * call and tracks the current point and the subpath start. The first result is cached and copied
 * into the Path of every later call.
 */
package svg.path

import android.graphics.Path
import svg.geometry.PathPoint
import java.util.StringTokenizer

class SvgPathParser(originValue: String) {
    /**
     * Commas are treated as whitespace, so "10,20" and "10 20" parse alike.
     */
    private val pathData: String = if (originValue.contains(",")) {
        originValue.replace(",", " ")
    } else {
        originValue
    }
    /**
     * Filled by the first parsePath; later calls only copy it, so lastPoint and startPoint change
     * only during that first parse.
     */
    private var cachedPath: Path? = null
    private var lastPoint = PathPoint(0f, 0f, 0f) // the current point, whose x or y H and V keep
    private var startPoint = lastPoint // where the subpath began, to which Z returns

    fun parsePath(toPath: Path) {
        cachedPath?.let {
            toPath.set(it)
            return
        }
        val path = Path()
        // returnDelims=true makes each command letter its own token, alternating with the number
        // runs between them.
        val segmentStr = StringTokenizer(pathData, "MLHVCSQTAZmlhvcsqtaz", true)
        var buffer = ""
        while (segmentStr.hasMoreTokens()) {
            val token = segmentStr.nextToken()
            if (token.isEmpty()) {
                continue
            }
            // A command letter becomes the current command for the numbers that follow; Z takes no
            // numbers, so it is applied at once.
            if (PathCommands.validCommands().contains(token)) {
                buffer = token
                if (token == "Z" || token == "z") {
                    applySegment(path, token, StringTokenizer("", ""))
                }
            } else {
                // Numbers may run together ("10-5"), and a command may repeat with further sets of them
                val numbers = NUMBER.findAll(token).map { it.value }.toList()
                // Example: if C has arity 6, "C1 2 3 4 5 6 7 8 9 10 11 12" yields two cubic
                // segments, one per set of six.
                numbers.chunked(PathCommands.arity(buffer)).forEachIndexed { n, set ->
                    // a moveto's further pairs are linetos
                    val key = if (n > 0 && buffer == "M") "L" else if (n > 0 && buffer == "m") "l" else buffer
                    // Each set is rejoined with spaces so applySegment can read it by position.
                    applySegment(path, key, StringTokenizer(set.joinToString(" "), " "))
                }
            }
        }
        cachedPath = path
        toPath.set(path)
    }

    private companion object {
        /**
         * Matches an optional sign, digits with an optional fraction or a leading-dot fraction,
         * and an optional exponent; "1.5e-3" is one number, while "0.5.5" yields "0.5" and ".5".
         */
        val NUMBER = Regex("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")
    }

    // 解析如M、m这样的描述指令
    private fun applySegment(path: Path, segmentKey: String, tokenizer: StringTokenizer) {
        // Up to six numbers are read by position into x1..y3; missing ones stay 0 and any beyond
        // six are ignored.
        var i = 0
        var x1 = 0f
        var y1 = 0f
        var x2 = 0f
        var y2 = 0f
        var x3 = 0f
        var y3 = 0f
        // A value that fails toFloat ends the reading; values already read are kept and the rest
        // stay 0.
        try {
            while (tokenizer.hasMoreTokens()) {
                val point = tokenizer.nextToken()
                if (point.isEmpty()) continue
                if (i == 0) { //x1
                    x1 = point.toFloat()
                }
                if (i == 1) { //y1
                    y1 = point.toFloat()
                }
                if (i == 2) { //x2
                    x2 = point.toFloat()
                }
                if (i == 3) { //y2
                    y2 = point.toFloat()
                }
                if (i == 4) { //x3
                    x3 = point.toFloat()
                }
                if (i == 5) { //y3
                    y3 = point.toFloat()
                }
                i++
            }
        } catch (e: Exception) {
        }
        // Absolute moveto sets both the current point and the subpath start that Z returns to.
        if (segmentKey == "M") {
            path.moveTo(x1, y1)
            lastPoint = PathPoint(x1, y1, 0f)
            startPoint = lastPoint
        } else if (segmentKey == "m") {
            path.rMoveTo(x1, y1)
            // Relative forms add the offset to lastPoint so later H, V and Z work in absolute
            // terms; lastPoint (10,10) with m 5 -5 gives (15,5).
            lastPoint = PathPoint(lastPoint.x + x1, lastPoint.y + y1, 0f)
            startPoint = lastPoint
        }
        if (segmentKey == "L") {
            path.lineTo(x1, y1)
            lastPoint = PathPoint(x1, y1, 0f)
        } else if (segmentKey == "l") {
            path.rLineTo(x1, y1)
            lastPoint = PathPoint(lastPoint.x + x1, lastPoint.y + y1, 0f)
        }
        if (segmentKey == "C") { // 三次贝塞尔曲线
            path.cubicTo(x1, y1, x2, y2, x3, y3)
            // For curves only the end point (x3,y3 for cubic, x2,y2 for quadratic) becomes the
            // current point.
            lastPoint = PathPoint(x3, y3, 0f)
        } else if (segmentKey == "c") { // 三次贝塞尔曲线
            path.rCubicTo(x1, y1, x2, y2, x3, y3)
            lastPoint = PathPoint(lastPoint.x + x3, lastPoint.y + y3, 0f)
        }
        if (segmentKey == "Q") { // 二次贝塞尔曲线
            path.quadTo(x1, y1, x2, y2)
            lastPoint = PathPoint(x2, y2, 0f)
        } else if (segmentKey == "q") { // 二次贝塞尔曲线
            path.rQuadTo(x1, y1, x2, y2)
            lastPoint = PathPoint(lastPoint.x + x2, lastPoint.y + y2, 0f)
        }

        if (segmentKey == "H") { // 水平lineTo,需根据上一个点的位置
            // Keeps the current y; from (3,7), H 10 draws to (10,7).
            path.lineTo(x1, lastPoint.y)
            lastPoint = PathPoint(x1, lastPoint.y, 0f)
        } else if (segmentKey == "h") {
            path.rLineTo(x1, 0f)
            lastPoint = PathPoint(lastPoint.x + x1, lastPoint.y, 0f)
        }
        if (segmentKey == "V") { // 垂直lineTo,需根据上一个点的位置
            // V's single number was read into x1, so here it serves as the new y.
            path.lineTo(lastPoint.x, x1)
            lastPoint = PathPoint(lastPoint.x, x1, 0f)
        } else if (segmentKey == "v") {
            path.rLineTo(0f, x1)
            lastPoint = PathPoint(lastPoint.x, lastPoint.y + x1, 0f)
        }
        if (segmentKey == "Z") {
            path.close()
            // After closing, the current point is the subpath start, so a following relative
            // command offsets from there.
            lastPoint = startPoint
        } else if (segmentKey == "z") {
            path.close()
            lastPoint = startPoint
        }
    }
}
