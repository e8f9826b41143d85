/*
 * Marker of the app's data models (settings, feedback and account data).
 */
package com.zenlenix.lib.base

interface BaseModel
