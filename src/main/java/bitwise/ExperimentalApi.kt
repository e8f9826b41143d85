package bitwise

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Marks the declarations which are experimental.
 *
 * [ExperimentalApi] is used to annotate experimental part of libraries/features at the declaration level.
 */
@RequiresOptIn
@Retention(value = AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MustBeDocumented
annotation class ExperimentalApi
