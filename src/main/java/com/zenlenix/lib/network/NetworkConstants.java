/*
 * Declares an empty final class with no fields or methods.
 */
package com.zenlenix.lib.network;

public final class NetworkConstants {
}
