// Stand-in for the Flurry ad SDK (not rebuilt): the offer wall. Its fields stand in for the ad server.
package com.flurry.android;

import android.content.Context;
import java.util.*;

public class b {
    public static final List<h> offers = new ArrayList<>();
    public static final Map<String, String> cookies = new HashMap<>();
    public static final List<Long> accepted = new ArrayList<>();
    public static final List<c> callbacks = new ArrayList<>();
    static boolean enabled;

    public static boolean a() { return enabled && !offers.isEmpty(); }

    public static List a(String hook) { return new ArrayList<>(offers); }

    public static void b() { cookies.clear(); }

    public static void a(String key, String value) { cookies.put(key, value); }

    public static void a(Context context, long offerId) {
        for (h offer : offers) {
            if (offer.a() == offerId) { accepted.add(offerId); return; }
        }
        throw new IllegalArgumentException("No offer " + offerId);
    }

    public static void a(c callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }
}
