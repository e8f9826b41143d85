/*
 * Queued by MainViewModel when the teenager-mode notice is due; MainActivity then shows it.
 */
package entity

class TeenagerModeEvent
