/*
 * Type-use marker that is recorded in class files yet invisible to runtime reflection.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseMarker
