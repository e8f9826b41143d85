/*
 * Picks the larger or smaller of Short, Byte, Int and Long values as if their bits were unsigned,
 * but always returns the original signed value. Each type follows one pattern. A two-argument min
 * or max converts both values to the matching unsigned type and compares them, and the
 * three-argument and vararg forms are built on that two-argument function. All of them are
 * companion members marked @JvmStatic, so Java calls them as static methods of UnsignedMath.
 */
package compare

/**
 * An open class providing utility functions for unsigned math operations.
 * For the max value of signed types see [maxOf]
 */
open class UnsignedMath {
    /**
     * Negative numbers rank above every non-negative one here, because their unsigned value is
     * large. maxShort(-1, 1) compares 65535 with 1 and returns -1, and minShort(-1, 1) returns 1.
     */
    companion object {

        /*short*/
        @JvmStatic
        @SinceKotlin("1.5")
        fun maxShort(first: Short, second: Short): Short =
            if (first.toUShort() < second.toUShort()) second else first

        /**
         * On a tie the strict comparison fails and first is returned, so for equal values min and
         * max both give back the first argument.
         */
        @JvmStatic
        @SinceKotlin("1.5")
        fun minShort(first: Short, second: Short): Short =
            if (first.toUShort() > second.toUShort()) second else first

        /**
         * Starts from first and folds each extra element in through maxShort. At least one value
         * is always present, and with no extra elements first is returned unchanged.
         */
        @JvmStatic
        @ExperimentalUnsignedTypes // Unsigned feature is experimental
        @SinceKotlin("1.4")
        fun maxShortVararg(first: Short, vararg other: Short): Short {
            var max = first
            for (element in other) {
                max = maxShort(max, element)
            }
            return max
        }

        /**
         * Same fold through minShort. For (5, -2, 3), -2 counts as 65534, so 5 survives the first
         * step and 3 is the result.
         */
        @JvmStatic
        @ExperimentalUnsignedTypes // Unsigned feature is experimental
        @SinceKotlin("1.4")
        fun minShortVararg(first: Short, vararg other: Short): Short {
            var min = first
            for (element in other) {
                min = minShort(min, element)
            }
            return min
        }

        /**
         * Compares b with c first, then a with that winner. For (1, -1, 2), maxShort(-1, 2) keeps
         * -1 and maxShort(1, -1) keeps -1, so the result is -1.
         */
        @JvmStatic
        @SinceKotlin("1.5")
        fun maxShort3(a: Short, b: Short, c: Short): Short =
            maxShort(a, maxShort(b, c))

        @JvmStatic
        @SinceKotlin("1.5")
        fun minShort3(a: Short, b: Short, c: Short): Short =
            minShort(a, minShort(b, c))

        /*byte*/
        @JvmStatic
        @SinceKotlin("1.5")
        fun maxByte(first: Byte, second: Byte): Byte =
            if (first.toUByte() < second.toUByte()) second else first

        /**
         * minByte(-128, 127) sees -128 as the UByte 128, which exceeds 127, so it returns 127.
         * maxByte of the same pair returns -128.
         */
        @JvmStatic
        @SinceKotlin("1.5")
        fun minByte(first: Byte, second: Byte): Byte =
            if (first.toUByte() > second.toUByte()) second else first

        @JvmStatic
        @ExperimentalUnsignedTypes // Unsigned feature is experimental
        @SinceKotlin("1.4")
        fun maxByteVararg(first: Byte, vararg other: Byte): Byte {
            var max = first
            for (element in other) {
                max = maxByte(max, element)
            }
            return max
        }

        @JvmStatic
        @ExperimentalUnsignedTypes // Unsigned feature is experimental
        @SinceKotlin("1.4")
        fun minByteVararg(first: Byte, vararg other: Byte): Byte {
            var min = first
            for (element in other) {
                min = minByte(min, element)
            }
            return min
        }

        @JvmStatic
        @SinceKotlin("1.5")
        fun maxByte3(a: Byte, b: Byte, c: Byte): Byte =
            maxByte(a, maxByte(b, c))

        @JvmStatic
        @SinceKotlin("1.5")
        fun minByte3(a: Byte, b: Byte, c: Byte): Byte =
            minByte(a, minByte(b, c))

        /*Int*/
        @JvmStatic
        @SinceKotlin("1.5")
        fun maxInt(first: Int, second: Int): Int =
            if (first.toUInt() < second.toUInt()) second else first

        /**
         * minInt(Int.MIN_VALUE, 0) returns 0 because MIN_VALUE as a UInt is 2147483648. -1, as
         * 4294967295, wins every maxInt.
         */
        @JvmStatic
        @SinceKotlin("1.5")
        fun minInt(first: Int, second: Int): Int =
            if (first.toUInt() > second.toUInt()) second else first

        @JvmStatic
        @ExperimentalUnsignedTypes // Unsigned feature is experimental
        @SinceKotlin("1.4")
        fun maxIntVararg(first: Int, vararg other: Int): Int {
            var max = first
            for (element in other) {
                max = maxInt(max, element)
            }
            return max
        }

        @JvmStatic
        @ExperimentalUnsignedTypes // Unsigned feature is experimental
        @SinceKotlin("1.4")
        fun minIntVararg(first: Int, vararg other: Int): Int {
            var min = first
            for (element in other) {
                min = minInt(min, element)
            }
            return min
        }

        @JvmStatic
        @SinceKotlin("1.5")
        fun maxInt3(a: Int, b: Int, c: Int): Int =
            maxInt(a, maxInt(b, c))

        @JvmStatic
        @SinceKotlin("1.5")
        fun minInt3(a: Int, b: Int, c: Int): Int =
            minInt(a, minInt(b, c))

        /*Long*/
        @JvmStatic
        @SinceKotlin("1.5")
        fun maxLong(first: Long, second: Long): Long =
            if (first.toULong() < second.toULong()) second else first

        /**
         * -1L as a ULong is 18446744073709551615, so maxLong(-1L, Long.MAX_VALUE) returns -1L.
         */
        @JvmStatic
        @SinceKotlin("1.5")
        fun minLong(first: Long, second: Long): Long =
            if (first.toULong() > second.toULong()) second else first

        @JvmStatic
        @ExperimentalUnsignedTypes // Unsigned feature is experimental
        @SinceKotlin("1.4")
        fun maxLongVararg(first: Long, vararg other: Long): Long {
            var max = first
            for (element in other) {
                max = maxLong(max, element)
            }
            return max
        }

        @JvmStatic
        @ExperimentalUnsignedTypes // Unsigned feature is experimental
        @SinceKotlin("1.4")
        fun minLongVararg(first: Long, vararg other: Long): Long {
            var min = first
            for (element in other) {
                min = minLong(min, element)
            }
            return min
        }

        @JvmStatic
        @SinceKotlin("1.5")
        fun maxLong3(a: Long, b: Long, c: Long): Long =
            maxLong(a, maxLong(b, c))

        @JvmStatic
        @SinceKotlin("1.5")
        fun minLong3(a: Long, b: Long, c: Long): Long =
            minLong(a, minLong(b, c))
    }
}
