// Stand-in for the obfuscated status-bar tint helper: hands on to the served
// SystemBarTintManager (com.readystatesoftware.systembartint).
package com.a.a;

import android.app.Activity;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class a extends SystemBarTintManager {
    public a(Activity activity) {
        super(activity);
    }

    /** Enables or disables the status bar tint. */
    public void a(boolean enabled) {
        setStatusBarTintEnabled(enabled);
    }

    /** Tints the status bar with a colour resource. */
    public void a(int colorResource) {
        setStatusBarTintResource(colorResource);
    }
}
