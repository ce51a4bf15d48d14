// Stand-in for the support library's activity base class, known to the app only by this
// obfuscated name. Every call the screens make on it is Activity's own.
package android.support.v7.a;

import android.app.Activity;

public class q extends Activity {
}
