/*
 * Lists the sign-up entries for one published event. The publish objectId arrives in the intent's
 * "extra" string. onCreate queries the "entry" class for rows whose publish_oid equals that id and
 * hands the results to EntryListCallback, which is built with this activity and runs when the
 * background query finishes. There is no back override, so back uses the default stack behaviour.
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

//查看报名详情界面
public class LookEntryActivity extends Activity {
    /**
     * Public, and the callback receives this activity, so the list is reachable from outside the
     * class.
     */
    public ListView entryList;
    int rowCount;
    RelativeLayout entryLayout;
    JSONObject json = new JSONObject();
    String typeLabel = "发短信";

    //状态栏渲染
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent(boolean on)
    {
        Window win = getWindow();
        // Only the translucent-status bit is changed.
        WindowManager.LayoutParams winParams = win.getAttributes();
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
        setContentView(R.layout.activity_look_entry);
        //状态栏渲染
        if (android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.KITKAT){
            setStatusBarTranslucent(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.StatusBarTint);//通知栏所需颜色

        Intent intent = getIntent();
        // The key "extra" must match the one the launching screen puts into the intent.
        String pubListObjectId = intent.getStringExtra("extra");

        // Looked up after setContentView so the view exists.
        entryList = (ListView) findViewById(R.id.listView_look_entry);

        //按发布列表的ObjectId查询entry列表
        AVQuery<AVObject> avQuery = new AVQuery<>("entry");
        // Matches entries whose publish_oid field equals the given publish objectId.
        avQuery.whereEqualTo("publish_oid",pubListObjectId);
        // findInBackground returns at once, and results arrive later in EntryListCallback, so
        // nothing after this line can use them.
        avQuery.findInBackground(new EntryListCallback(this));
    }




}
