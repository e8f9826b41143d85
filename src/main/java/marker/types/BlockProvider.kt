/*
 * Empty marker interface at the root of Source, Handle, Sink, Stream and Pipe.
 */
package marker.types

interface BlockProvider
