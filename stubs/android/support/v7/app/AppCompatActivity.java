// Stand-in for the support library's AppCompatActivity (an AAR, not on a Maven class path): the
// platform Activity, whose theme gives the action bar.
package android.support.v7.app;

/**
 * A plain platform Activity in this stub, while the support library's AppCompatActivity builds on
 * FragmentActivity.
 */
public class AppCompatActivity extends android.app.Activity {
}
