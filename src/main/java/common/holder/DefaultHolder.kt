/*
 * Singleton object with no members; every reference yields the same instance.
 */
package common.holder

object DefaultHolder
