/*
 * Stand-in for the Flutter engine's launch configuration: only the background modes.
 */
package io.flutter.embedding.android

object FlutterActivityLaunchConfigs {
    enum class BackgroundMode { opaque, transparent }
}
