/*
 * Stand-in for okhttputils (com.zhy.http.okhttp): cookies kept per host in SharedPreferences,
 * so a session survives a restart.
 */
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore {
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
    }

    public synchronized void add(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> kept = get(url);
        Set<String> saved = new HashSet<>();
        for (Cookie old : kept) {
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                replaced |= cookie.name().equals(old.name());
            }
            if (!replaced) {
                saved.add(old.toString());
            }
        }
        for (Cookie cookie : cookies) {
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                saved.add(cookie.toString());
            }
        }
        // This stub keeps one string set per host holding each cookie's Set-Cookie text, unlike
        // okhttputils, which stores a list of names per host and each serialized cookie under its
        // own prefixed key.
        prefs.edit().putStringSet(url.host(), saved).apply();
    }

    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String text : prefs.getStringSet(url.host(), new HashSet<String>())) {
            Cookie cookie = Cookie.parse(url, text);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
