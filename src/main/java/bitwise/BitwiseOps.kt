@file:JvmName("BitwiseOps")

package bitwise

import kotlin.SinceKotlin
import kotlin.experimental.inv

/**
 * Returns the inverted value of the given [value].
 */
@SinceKotlin("1.1")
inline fun invByte(value: Byte): Byte = value.inv()

/**
 * Performs a bitwise AND operation between the bits of the [left] and [right] values.
 */
@SinceKotlin("1.1")
inline fun andByte(left: Byte, right: Byte): Byte = (left.toInt() and right.toInt()).toByte()

/**
 * Performs a bitwise OR operation between the bits of the [left] and [right] values.
 */
@SinceKotlin("1.1")
inline fun orByte(left: Byte, right: Byte): Byte = (left.toInt() or right.toInt()).toByte()

/**
 * Performs a bitwise XOR operation between the bits of the [left] and [right] values.
 */
@SinceKotlin("1.1")
inline fun xorByte(left: Byte, right: Byte): Byte = (left.toInt() xor right.toInt()).toByte()


/**
 * Returns the inverted value of the given [value].
 */
@SinceKotlin("1.1")
inline fun invShort(value: Short): Short = value.inv()

/**
 * Performs a bitwise AND operation between the bits of the [left] and [right] values.
 */
@SinceKotlin("1.1")
inline fun andShort(left: Short, right: Short): Short = (left.toInt() and right.toInt()).toShort()

/**
 * Performs a bitwise OR operation between the bits of the [left] and [right] values.
 */
@SinceKotlin("1.1")
inline fun orShort(left: Short, right: Short): Short = (left.toInt() or right.toInt()).toShort()

/**
 * Performs a bitwise XOR operation between the bits of the [left] and [right] values.
 */
@SinceKotlin("1.1")
inline fun xorShort(left: Short, right: Short): Short = (left.toInt() xor right.toInt()).toShort()
