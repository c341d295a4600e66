package e1;

/** Stand-in for the ad SDK's full-screen content callback: a() runs when the ad is dismissed. */
public abstract class s_2 {
    public abstract void a();
}
