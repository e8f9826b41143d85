/*
 * Stand-in for JPush (Jiguang push), which no registry serves. There is no push service in this
 * build: the service an app subclasses to host the push connection. It hosts
 * nothing and allows no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
