package callbacks;

/** Stand-in: the ad SDK's full-screen content callback under the name the dismiss handlers use. */
public abstract class ActionTask extends e1.s_2 {
    public abstract void onDismissed();

    @Override
    public void a() {
        onDismissed();
    }
}
