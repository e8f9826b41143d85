/*
 * Height of a generated picture's cell from its width and the picture's size code
 * (the generate config's sizes: 1 = square 1:1, 2 = portrait 3:4, 3 = portrait 9:16).
 */
package imagesize

object ImageSizeCalculator {

    fun calculateHeight(width: Int, size: Int): Int = when (size) {
        2 -> width * 4 / 3
        3 -> width * 16 / 9
        else -> width
    }
}
