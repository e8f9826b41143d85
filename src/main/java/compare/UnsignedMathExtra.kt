/*
 * A subclass of UnsignedMath that adds no members of its own.
 */
package compare

class UnsignedMathExtra : UnsignedMath()
