/*
 * Stand-in for JPush (Jiguang push), which no registry serves. There is no push service in this
 * build: a custom message the receiver is handed (see JPushMessageReceiver.onReceive).
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String message;
    public String extra;
}
