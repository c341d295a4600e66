package e1;

/** Stand-in for the ad SDK's ad request. */
public final class f {
    public final Y0.d_2 builder;

    public f(Y0.d_2 builder) {
        this.builder = builder;
    }
}
