/*
 * Splash screen. onCreate shows the welcome layout and posts a WelcomeRunnable, built with this
 * activity, to the main looper with a DELAY_MILLIS delay. proceed opens MainActivity and finishes
 * this screen.
 */
package cn.edu.dralerio.yuandongli;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

//欢迎界面
public class Welcome extends Activity {
    /** How long the welcome screen shows before the home screen opens. */
    static final long DELAY_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Posting instead of waiting lets onCreate return at once. The runnable runs on the UI
        // thread about 2000 ms after the screen was created.
        new Handler(Looper.getMainLooper()).postDelayed(new WelcomeRunnable(this), DELAY_MILLIS);
    }

    //进入主界面
    void proceed() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back on the main screen does not
        // return to it.
        finish();
    }
}
