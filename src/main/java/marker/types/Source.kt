/*
 * Empty marker interface extending BlockProvider; Handle, Sink and Stream build on it.
 */
package marker.types

interface Source : BlockProvider
