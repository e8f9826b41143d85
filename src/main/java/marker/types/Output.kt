/*
 * Empty marker interface; Writer extends it.
 */
package marker.types

interface Output
