/*
 * Receives the IM connection events that TimDelegate passes on to its listeners (connected, failed,
 * signed in elsewhere); every handler does nothing unless overridden.
 */
package im

abstract class ImEventListener {
    open fun onConnected() {}

    open fun onFailed(code: Int, error: String?) {}

    /** The account signed in on another device, so this one was taken offline. */
    open fun onForceOffline() {}
}
