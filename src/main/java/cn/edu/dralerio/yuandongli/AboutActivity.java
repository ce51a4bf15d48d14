/*
 * Shows the about screen and fills its version label with the app's versionName, read through the
 * package manager. onCreate sets the layout, makes the status bar translucent on KitKat and later,
 * tints it, and then writes the version text. The static getVersionName calls getPackageInfo,
 * which catches any exception from the lookup and returns the PackageInfo, or null if the lookup
 * failed. Back does not pop the stack: it opens MyActivity without animation and finishes this
 * screen.
 */
package cn.edu.dralerio.yuandongli;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.readystatesoftware.systembartint.SystemBarTintManager;

//“关于缘动力”界面
public class AboutActivity extends Activity {
    private TextView versionText;

    //静态方法，用来获取当前应用版本号
    public static String getVersionName(Context context) {
        // Static, so any Context can read the version without an instance of this activity.
        return getPackageInfo(context).versionName;
    }

    //获取应用包信息
    private static PackageInfo getPackageInfo(Context context) {
        // Stays null if the lookup throws, so the final return yields null on failure.
        PackageInfo pi = null;

        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);

            return pi;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }

    //状态栏渲染
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent(boolean on)
    {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only this one bit changes: OR sets it and AND-NOT clears it, and every other window flag
        // keeps its value.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on)
        {winParams.flags |= bits;
        } else
        {winParams.flags &= ~bits;
        }
        // The edited flags take effect only when the params are written back to the window.
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // FLAG_TRANSLUCENT_STATUS needs API 19, so older versions skip it. The tint manager below
        // is still created on every version.
        if (android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.KITKAT){
            setStatusBarTranslucent(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 打开透明通知栏
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.StatusBarTint);//通知栏所需颜色

        versionText = (TextView) findViewById(R.id.textView_version);

        versionText.setText(getVersionName(this));



    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean res = false;
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                // Back starts MyActivity fresh, removes the transition animation with (0,0), and
                // finishes this screen so it is not returned to.
                Intent intent = new Intent(this,MyActivity.class);
                startActivity(intent);
                overridePendingTransition(0,0);
                finish();
                // Returning true consumes the key, so the framework's default back handling does
                // not also run.
                res = true;
                break;
            default:
                res = super.onKeyDown(keyCode, event);

        }

        return res;
    }



}
