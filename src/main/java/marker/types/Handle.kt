/*
 * Empty marker interface; every Handle is also a Source, hence a BlockProvider.
 */
package marker.types

interface Handle : Source
