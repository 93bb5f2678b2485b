// Stand-in for the support library's ActionBarActivity (an AAR, not on a Maven class path).
package android.support.v7.app;

public class ActionBarActivity extends AppCompatActivity {
}
