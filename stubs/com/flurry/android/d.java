// Stand-in for the Flurry ad SDK (not rebuilt): an ad update with its reason.
package com.flurry.android;

public class d {
    private final int reason;

    public d(int reason) { this.reason = reason; }

    public int a() { return reason; }
}
