/*
 * Functional interface for a callback that takes no arguments and returns R.
 */
package function.types

public fun interface VoidCallback<out R : Any?> : Function<R> {

    /**
     * 执行回调
     */

    public fun invoke(): R
}
