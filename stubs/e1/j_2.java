package e1;

/** Stand-in for the ad SDK's load error. */
public final class j_2 {
}
