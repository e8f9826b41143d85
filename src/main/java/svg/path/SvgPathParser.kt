package svg.path

import android.graphics.Path
import svg.geometry.PathPoint
import java.util.StringTokenizer

class SvgPathParser(originValue: String) {
    private val pathData: String = if (originValue.contains(",")) {
        originValue.replace(",", " ")
    } else {
        originValue
    }
    private var cachedPath: Path? = null

    fun parsePath(toPath: Path) {
        cachedPath?.let {
            toPath.set(it)
            return
        }
        val path = Path()
        val segmentStr = StringTokenizer(pathData, "MLHVCSQTAZmlhvcsqtaz", true)
        var buffer = ""
        while (segmentStr.hasMoreTokens()) {
            val token = segmentStr.nextToken()
            if (token.isEmpty()) {
                continue
            }
            if (PathCommands.validCommands().contains(token)) {
                buffer = token
                if (token == "Z" || token == "z") {
                    applySegment(path, token, StringTokenizer("", ""))
                }
            } else {
                val tokenizer = StringTokenizer(token, " ")
                applySegment(path, buffer, tokenizer)
            }
        }
        cachedPath = path
        toPath.set(path)
    }

    // 解析如M、m这样的描述指令
    private fun applySegment(path: Path, segmentKey: String, tokenizer: StringTokenizer) {
        var i = 0
        var x1 = 0f
        var y1 = 0f
        var x2 = 0f
        var y2 = 0f
        var x3 = 0f
        var y3 = 0f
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
        var lastPoint = PathPoint(0f, 0f, 0f)
        if (segmentKey == "M") {
            path.moveTo(x1, y1)
            lastPoint = PathPoint(x1, y1, 0f)
        } else if (segmentKey == "m") {
            path.rMoveTo(x1, y1)
            lastPoint = PathPoint(lastPoint.x + x1, lastPoint.y + y1, 0f)
        }
        if (segmentKey == "L") {
            path.lineTo(x1, y1)
        } else if (segmentKey == "l") {
            path.rLineTo(x1, y1)
        }
        if (segmentKey == "C") { // 三次贝塞尔曲线
            path.cubicTo(x1, y1, x2, y2, x3, y3)
        } else if (segmentKey == "c") { // 三次贝塞尔曲线
            path.rCubicTo(x1, y1, x2, y2, x3, y3)
        }
        if (segmentKey == "Q") { // 二次贝塞尔曲线
            path.quadTo(x1, y1, x2, y2)
        } else if (segmentKey == "q") { // 二次贝塞尔曲线
            path.rQuadTo(x1, y1, x2, y2)
        }

        if (segmentKey == "H") { // 水平lineTo,需根据上一个点的位置
            path.lineTo(x1, lastPoint.y)
        } else if (segmentKey == "h") {
            path.rLineTo(x1, 0f)
        }
        if (segmentKey == "V") { // 垂直lineTo,需根据上一个点的位置
            path.lineTo(lastPoint.x, x1)
        } else if (segmentKey == "v") {
            path.rLineTo(0f, x1)
        }
        if (segmentKey == "Z") {
            path.close()
        } else if (segmentKey == "z") {
            path.close()
        }
    }
}
