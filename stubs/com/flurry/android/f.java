// Stand-in for the Flurry ad SDK (not rebuilt): the agent, with the open session and the logged events.
package com.flurry.android;

import android.content.Context;
import java.util.*;

public class f {
    public static final List<String> events = new ArrayList<>();
    public static Context session;

    public static void a() { b.enabled = true; }

    public static void a(Context context, String apiKey) { session = context; }

    public static void a(Context context) { session = null; }

    public static void a(String event, Map params) { events.add(event + " " + params); }

    public static b b() { return new b(); }
}
