/*
 * A point of an SVG path; SvgPathParser keeps the last one to resolve H and V segments.
 */
package svg.geometry

data class PathPoint(val x: Float, val y: Float, val z: Float)
