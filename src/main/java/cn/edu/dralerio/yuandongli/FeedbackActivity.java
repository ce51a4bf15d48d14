/*
 * Hosts the feedback entry. After setting its layout and tinting the status bar, it creates a
 * FeedbackAgent and asks it to start the library's default feedback-thread activity. Back, when
 * handled here, opens MyActivity without animation and finishes this screen.
 */
package cn.edu.dralerio.yuandongli;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.avos.avoscloud.feedback.FeedbackAgent;
import com.readystatesoftware.systembartint.SystemBarTintManager;

//“意见反馈”界面
public class FeedbackActivity extends Activity {

    //状态栏渲染
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent(boolean on)
    {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only FLAG_TRANSLUCENT_STATUS is set or cleared; other flags survive.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on)
        {winParams.flags |= bits;
        } else
        {winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // API 19 is the first level with the translucent status flag.
        if (android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.KITKAT){
            setStatusBarTranslucent(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 打开透明通知栏
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.StatusBarTint);//通知栏所需颜色


        // The thread activity is started from onCreate, so it is launched each time this activity
        // is created.
        FeedbackAgent agent = new FeedbackAgent(this);
        agent.startDefaultThreadActivity();

    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean res = false;
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                // Back goes to MyActivity with no animation, and finish removes this screen from
                // the stack.
                Intent intent = new Intent(this,MyActivity.class);
                startActivity(intent);
                overridePendingTransition(0,0);
                finish();
                // Consuming the key stops the framework's own back handling.
                res = true;
                break;
            default:
                res = super.onKeyDown(keyCode, event);

        }

        return res;
    }


}
