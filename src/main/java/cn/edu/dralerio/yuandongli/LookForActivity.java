/*
 * Lists upcoming events for one category. The category string comes from the intent's "extra" and
 * sets the title. It also filters a query on the "publish" class that drops rows whose flag is
 * cancel, keeps only times after now, sorts them earliest first, and caps the result at 50. The
 * results go to LookForFindCallback in the background. formatDate is a static helper that turns a
 * Date into yyyy-MM-dd HH:mm text.
 */
package cn.edu.dralerio.yuandongli;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.text.SimpleDateFormat;
import java.util.Date;

//查看约的界面
public class LookForActivity extends Activity {
    ListView publishList;
    int rowCount;
    RelativeLayout publishLayout;
    JSONObject json = new JSONObject();


    //状态栏渲染
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent(boolean on)
    {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only FLAG_TRANSLUCENT_STATUS is toggled.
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
        setContentView(R.layout.activity_look_for);
        if (android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.KITKAT){
            setStatusBarTranslucent(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.StatusBarTint);//通知栏所需颜色

        Intent intent = getIntent();
        String typeCategory = intent.getStringExtra("extra");
        // String concatenation turns a missing extra into the title 约null.
        setTitle("约" + typeCategory);


         // Must follow setContentView so the ListView exists.
         publishList = (ListView) findViewById(R.id.listView_look_for);

        //查询publish,默认查询当前时间以后的publish
        Date nowDate = new Date(System.currentTimeMillis());

        AVQuery<AVObject> avQuery = new AVQuery<>("publish");
        avQuery.whereEqualTo("type",typeCategory);
        // Excludes only the value cancel; any other flag value still matches.
        avQuery.whereNotEqualTo("flag","cancel");
        avQuery.orderByAscending("time");
        avQuery.whereGreaterThan("time",nowDate);
        // With ascending time order, the limit keeps the 50 earliest upcoming events.
        avQuery.setLimit(50);
        // Asynchronous: the activity finishes onCreate before any rows arrive in the callback.
        avQuery.findInBackground(new LookForFindCallback(this));


    }

    //转换日期格式时使用的格式化方法
    public static String formatDate(Date date) {
        // A new SimpleDateFormat is built per call, so no formatter instance is shared. It uses
        // the device's default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }


}
