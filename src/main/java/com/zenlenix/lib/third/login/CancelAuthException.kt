/*
 * Signals a cancelled authorization; the login flow is closed with it.
 */
package com.zenlenix.lib.third.login

class CancelAuthException : Exception()
