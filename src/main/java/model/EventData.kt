/*
 * An AI's picture changed: the AI's mid and the new image url, posted through
 * appViewModel.roleImageChangeEvent by the screens that change a cover, outfit or gallery picture.
 */
package model

data class EventData(val mid: String, val image: String)
