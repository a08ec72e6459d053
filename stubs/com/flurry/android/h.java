// Stand-in for the Flurry ad SDK (not rebuilt): an offer with its id, name and reward.
package com.flurry.android;

public class h {
    private final long id;
    private final String name;
    private final int reward;

    public h(long id, String name, int reward) { this.id = id; this.name = name; this.reward = reward; }

    public long a() { return id; }

    public String b() { return name; }

    public int c() { return reward; }
}
