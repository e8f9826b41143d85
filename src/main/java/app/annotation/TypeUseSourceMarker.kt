/*
 * Type-use marker with SOURCE retention, so none of it reaches the compiled output.
 */
package app.annotation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseSourceMarker
