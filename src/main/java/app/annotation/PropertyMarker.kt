/*
 * Property marker that the compiler discards, since SOURCE retention keeps it out of class files.
 */
package app.annotation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
public annotation class PropertyMarker
