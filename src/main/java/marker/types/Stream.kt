/*
 * Empty marker interface extending Handle, alongside Sink but not related to it.
 */
package marker.types

interface Stream : Handle
