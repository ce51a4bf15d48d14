/*
 * Home screen and SDK setup. onCreate initialises AVOSCloud with the app id and key, records an
 * app-open event, and syncs the feedback agent. It then makes the status bar translucent and
 * tinted. Next it wires the seven category buttons, the my button and layout, and the publish
 * button to listeners that each receive this activity. Back uses a double-press exit: the first
 * press shows a toast and stamps the time, and a second press within two seconds finishes the
 * activity.
 */
package cn.edu.dralerio.yuandongli;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.avos.avoscloud.AVAnalytics;
import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.feedback.FeedbackAgent;
import com.readystatesoftware.systembartint.SystemBarTintManager;

//主界面
public class MainActivity extends Activity {
    private Button myButton;
    private Button pubButton;
    private RelativeLayout myLayout;
    private Button eatButton;
    private Button singButton;
    private Button runButton;
    private Button movieButton;
    private Button gameButton;
    private Button tripButton;
    private Button otherButton;
    /**
     * Epoch milliseconds of the last back press that showed the exit toast. It starts at 0, so the
     * first press always shows the toast.
     */
    private long lastBackPressTime;


    //状态栏渲染
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent(boolean on)
    {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the translucent-status bit is set or cleared.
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
        setContentView(R.layout.activity_main);

        // Placed first in onCreate, so the SDK is set up before the analytics and feedback calls
        // below.
        AVOSCloud.initialize(this,"YOUR_APP_ID","YOUR_APP_KEY");
        // Records an app-open event for the launching intent.
        AVAnalytics.trackAppOpened(getIntent());

        //初始化意见反馈
        FeedbackAgent agent = new FeedbackAgent(this);
        // Syncs the feedback agent each time this screen is created.
        agent.sync();

        //状态栏渲染
        if (android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.KITKAT){
            // Needs API 19; earlier versions keep an opaque status bar.
            setStatusBarTranslucent(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 打开透明通知栏
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.StatusBarTint);//通知栏所需颜色


        myButton = (Button) findViewById(R.id.button_my);
        myLayout = (RelativeLayout) findViewById(R.id.layout_bn_my);
        pubButton = (Button) findViewById(R.id.button_pub);
        eatButton = (Button) findViewById(R.id.button_eat);
        singButton = (Button) findViewById(R.id.button_sing);
        runButton = (Button) findViewById(R.id.button_run);
        // The view id is button_moive, spelled as it is in the layout.
        movieButton = (Button) findViewById(R.id.button_moive);
        gameButton = (Button) findViewById(R.id.button_game);
        tripButton = (Button) findViewById(R.id.button_trip);
        otherButton = (Button) findViewById(R.id.button_other);

        //为控件设置监听器
        eatButton.setOnClickListener(new EatCategoryListener(this));
        // Each category has its own listener class; game, trip and other use the Main-prefixed
        // ones.
        singButton.setOnClickListener(new SingCategoryListener(this));
        runButton.setOnClickListener(new SportCategoryListener(this));
        movieButton.setOnClickListener(new MovieCategoryListener(this));
        gameButton.setOnClickListener(new MainGameClickListener(this));
        tripButton.setOnClickListener(new MainTravelClickListener(this));
        otherButton.setOnClickListener(new MainOtherClickListener(this));


        myButton.setOnClickListener(new MainToMyListener(this));
        // Both the my button and its surrounding layout react to taps, each with its own listener.
        myLayout.setOnClickListener(new MainToMyTabListener(this));
        //发布约会监听器
        pubButton.setOnClickListener(new PublishClickListener(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean res = false;
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                // Example: lastBackPressTime is 0 and a press comes at 10000. 10000 > 2000, so the
                // toast shows and the stamp becomes 10000. A press at 11500 gives a gap of 1500,
                // which is not greater than 2000, so the activity finishes. A gap of exactly 2000
                // also finishes.
                if(System.currentTimeMillis() - lastBackPressTime > 2000l){
                    Toast.makeText(this,
                            "再按一次退出缘动力!",Toast.LENGTH_SHORT).show();
                    // Only the toast branch updates the stamp, so the window is measured from the
                    // first press.
                    lastBackPressTime = System.currentTimeMillis();
                }
                else {
                    finish();//结束应用，返回到HOME界面
                }
                // Both branches consume back, so the default handler never runs for that key here.
                res = true;
                break;
            default:
                res = super.onKeyDown(keyCode, event);

        }
        return res;
    }


}
