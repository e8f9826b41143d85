/*
 * Stand-in for JPush (Jiguang push), which no registry serves. There is no push service in this
 * build: a notification the receiver is handed (see JPushMessageReceiver.onReceive).
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
