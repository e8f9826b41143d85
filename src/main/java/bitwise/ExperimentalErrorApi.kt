package bitwise

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Marks the declarations which are experimental; using them without opting in is an error.
 *
 * [ExperimentalErrorApi] is used to annotate unstable part of libraries/features at the declaration level.
 */
@SinceKotlin("1.3")
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(value = AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MustBeDocumented
annotation class ExperimentalErrorApi
