/*
 * Marker of the app's data beans (server responses and the items built from them).
 */
package com.zenlenix.lib.base

interface BaseBean
