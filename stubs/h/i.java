package h;

/** Stand-in for androidx AppCompatActivity: a plain Activity that every screen extends. */
public class i extends android.app.Activity {
}
