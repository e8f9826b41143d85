/*
 * Lambda taking any number of untyped arguments through invokeVararg, with its declared argument
 * count exposed as arity.
 */
package function.types

import kotlin.jvm.internal.FunctionBase

@SinceKotlin("1.3")
public interface VarargLambda<out R : Any?> : Function<R>, FunctionBase<R> {

    /**
     * 执行VarArgs Lambda事件
     */
    public fun invokeVararg(vararg args: Any?): R

    override val arity: Int
}
