/*
 * Stand-in for JPush (Jiguang push), which no registry serves. There is no push service in this
 * build: a custom message the receiver would be handed (none arrives).
 */
package cn.jpush.android.api;

public class CustomMessage {
}
