package Y0;

/** Stand-in for the ad SDK's request builder. */
public final class d_2 {
    public final int version;

    public d_2(int version) {
        this.version = version;
    }
}
