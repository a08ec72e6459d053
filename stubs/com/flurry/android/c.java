// Stand-in for the Flurry ad SDK (not rebuilt): hears of ad updates.
package com.flurry.android;

public interface c {
    void a(d data);
}
