package com.google.ads.mediation;

/** Stand-in for the ad SDK's default full-screen callback: nothing happens when it is dismissed. */
public final class d_2 extends e1.s_2 {
    public final Object owner;
    public final int tag;

    public d_2(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void a() {
    }
}
