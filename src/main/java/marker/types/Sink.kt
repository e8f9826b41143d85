/*
 * Empty marker interface extending Handle, so every Sink also counts as Source.
 */
package marker.types

interface Sink : Handle
