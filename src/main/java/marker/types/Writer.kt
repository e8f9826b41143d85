/*
 * Empty marker interface; any Writer can be passed where Output is expected.
 */
package marker.types

interface Writer : Output
