/*
 * Holds the shared cookie state and HTTP client setup: one PersistentCookieStore built from the
 * BaseApp instance, wrapped by a CookieJarManager that the cookie methods delegate to. getShared
 * returns the singleton from the holder class. buildClient records the host as baseUrl, builds an
 * HttpClient over the same store with the default headers, and replaces the jar. getCookieValue
 * reads the host from baseUrl, as does getCookies when given an empty host, so buildClient should
 * run before them.
 */
package com.zenlenix.lib.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenlenix.lib.base.BaseApp;
import com.zenlenix.lib.util.AppInfo;
import com.zenlenix.lib.util.PackageUtils;
import com.blankj.utilcode.util.DeviceUtils;

import cookie.CookieJarManager;
import cookie.PersistentCookieStore;
import interceptor.CommonInterceptor;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;

public class NetworkManager {
    public final PersistentCookieStore cookieStore;
    public CookieJarManager cookieJar;
    public String baseUrl;

    public interface CookieNames {
        String SESSION_COOKIE_NAME = "PHPSESSID";
        String UID_COOKIE_NAME = "uid";
    }

    public static class InstanceHolder {
        /**
         * The holder class creates this instance when it is first loaded; the null options
         * argument is not used.
         */
        public static final NetworkManager instance = new NetworkManager(null);

        public static NetworkManager getInstance() {
            return instance;
        }
    }

    public NetworkManager() {
        cookieStore = new PersistentCookieStore(BaseApp.Companion.getInstance());
        cookieJar = new CookieJarManager(cookieStore);
    }

    public NetworkManager(NetworkOptions options) {
        this();
    }

    public static NetworkManager getShared() {
        return InstanceHolder.getInstance();
    }

    public HttpClient buildClient(Context context, String host) {
        this.baseUrl = host;
        HttpClient.Builder builder = new HttpClient.Builder(context)
                .baseUrl(host)
                .cookieStore(cookieStore)
                .cookieEnabled(true)
                .headers(defaultHeaders())
                .addInterceptor(new CommonInterceptor())
                .logEnabled(false)
                .connectTimeout(30)
                .readTimeout(30)
                .writeTimeout(60)
                .timeUnit(TimeUnit.SECONDS);
        HttpClient httpClient = builder.build();
        // Each call swaps in a fresh CookieJarManager over the same cookieStore, replacing the one
        // from the constructor or an earlier call.
        cookieJar = new CookieJarManager(cookieStore);
        return httpClient;
    }

    public void saveCookies(List<Cookie> cookies, String domain) {
        cookieJar.saveCookies(cookies, domain);
    }

    // An empty host falls back to the host of the base URL.
    public List<Cookie> getCookies(String host) {
        // An unparsable baseUrl prints the stack trace and falls through to a lookup with the
        // original empty or null host.
        if (TextUtils.isEmpty(host)) {
            URI uri = null;
            try {
                uri = new URI(this.baseUrl);
                return cookieJar.getCookies(uri.getHost());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return cookieJar.getCookies(host);
    }

    public List<Cookie> getCookiesByHost(String host) {
        return this.cookieJar.getCookiesByHost(host);
    }

    public void clearCookieJar() {
        this.cookieJar.clear();
    }

    public void clearCookies() {
        this.cookieJar.clear();
    }

    public String getCookieValue(@Nullable String cookieName) {
        try {
            // Any exception, including a baseUrl that was never set, yields null after the stack
            // trace is printed.
            URI baseUri = new URI(this.baseUrl);
            return this.cookieJar.getCookieValue(baseUri.getHost(), cookieName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Map<String, String> defaultHeaders() {
        Map<String, String> defaultHeaders = new HashMap<>();
        defaultHeaders.put("version", AppInfo.getVersionName());
        defaultHeaders.put("platform", "android");
        defaultHeaders.put("packageId", PackageUtils.Companion.getPackageId());
        defaultHeaders.put("channelCode", AppInfo.getChannel());
        // The catch is empty, so an encoding failure leaves both device headers out while
        // androidVersion is still added.
        try {
            String model = DeviceUtils.getModel();
            String brand = DeviceUtils.getManufacturer();
            // URLEncoder turns spaces into plus signs, so model A1 and brand B give the value
            // A1+B.
            defaultHeaders.put("deviceName", URLEncoder.encode(model + " " + brand, "UTF-8"));
            defaultHeaders.put("User-Agent", URLEncoder.encode(model + " " + brand + " " + Build.VERSION.RELEASE, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
        }
        defaultHeaders.put("androidVersion", Build.VERSION.RELEASE);

        return defaultHeaders;
    }
}
