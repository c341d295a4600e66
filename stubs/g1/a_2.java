package g1;

/** Stand-in for the ad SDK's interstitial load callback: b on failure, d with the loaded ad. */
public abstract class a_2 {
    public abstract void b(e1.j_2 error);

    public abstract void d(Object ad);
}
