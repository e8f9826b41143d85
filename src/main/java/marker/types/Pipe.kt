/*
 * Marker interface with a nested Link marker; both extend BlockProvider independently.
 */
package marker.types

interface Pipe : BlockProvider {

    interface Link : BlockProvider
}
