/*
 * The view model class that a screen names as the first type argument of its base class.
 */
package com.zenlenix.lib.ext

import java.lang.reflect.ParameterizedType

object ViewModelClassUtils {

    @Suppress("UNCHECKED_CAST")
    fun <VM> getViewModelClass(obj: Any): Class<VM> = typeArgument(obj.javaClass, 0) as Class<VM>

    /** The [index]th type argument of the nearest generic superclass of [cls]. */
    fun typeArgument(cls: Class<*>, index: Int): Class<*> {
        var type = cls.genericSuperclass
        var current: Class<*> = cls
        while (type !is ParameterizedType) {
            current = current.superclass
            type = current.genericSuperclass
        }
        return type.actualTypeArguments[index] as Class<*>
    }
}
