/*
 * Class marker that is kept in class files but hidden from runtime reflection, and usable only
 * inside its module.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
internal annotation class ClassMarker
