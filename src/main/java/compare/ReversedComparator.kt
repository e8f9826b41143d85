/*
 * Wraps a comparator so its order flips: compare swaps the two arguments before delegating, and
 * reversed returns the wrapped comparator instead of wrapping it again.
 */
package compare

/**
 * A comparator that returns the reversed result of the [comparator] comparator.
 *
 * This comparator compares two elements by delegating to the [comparator] comparator,
 * but reversing the result of the comparison.
 *
 * @param T the type of the elements to compare.
 * @property comparator the comparator to delegate the comparison to.
 */
internal class ReversedComparator<T>(val comparator: Comparator<T>) :
    Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return comparator.compare(b, a)
    }

    override fun reversed(): Comparator<T> {
        return comparator
    }
}
