/*
 * The my tab for a guest. onCreate tints the status bar, syncs feedback, and fills a three-row
 * menu (意见反馈, 关于缘动力, 联系我们) through a SimpleAdapter. It then checks AVUser.getCurrentUser(): a
 * logged-in user is sent on to MyCenterActivity and this screen finishes. A guest instead sees a
 * login prompt in the gender and phone labels, with that label and the avatar wired to
 * MyToLoginListener and MyToLoginAltListener. The home and publish controls get listeners built
 * with this activity, and back uses the two-second double-press exit.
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.feedback.FeedbackAgent;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我的
public class MyActivity extends Activity {
    private Button homeButton;
    private Button faceIconButton;
    private Button pubButton;
    private TextView genderText;
    private TextView telText;
    private TextView nameText;
    private RelativeLayout homeLayout;
    private ListView visitorList;
    /**
     * Epoch milliseconds of the last toast-showing back press; starts at 0.
     */
    private long lastBackPressTime;




    /**
     * Toggles only FLAG_TRANSLUCENT_STATUS, which exists from API 19, so onCreate calls it behind
     * a version check.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent(boolean on)
    {
        Window win = getWindow();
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
        setContentView(R.layout.activity_my);
        if (android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.KITKAT){
            setStatusBarTranslucent(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 打开透明通知栏
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.StatusBarTint);//通知栏所需颜色

        //initialize feedback agent
        //初始化意见反馈
        FeedbackAgent agent = new FeedbackAgent(this);
        agent.sync();

        homeButton = (Button) findViewById(R.id.button_home);
        pubButton = (Button) findViewById(R.id.button_pub);
        homeLayout = (RelativeLayout) findViewById(R.id.layout_bn_home);
        faceIconButton = (Button) findViewById(R.id.bn_face_icon);
        nameText = (TextView) findViewById(R.id.textView_name);
        genderText = (TextView) findViewById(R.id.textView_gender);
        telText = (TextView) findViewById(R.id.textView_tel);
        visitorList = (ListView) findViewById(R.id.listView_visitor);

        //点击事件列表，应用于游客态
        String [] items = {"意见反馈","关于缘动力","联系我们"};
        // One map per row, all keyed item_visitor, so row order follows the array: 0 意见反馈, 1
        // 关于缘动力, 2 联系我们.
        List<Map<String,Object>> listItem = new ArrayList<Map<String,Object>>();
        for(int i =0; i < items.length; i++)
        {
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("item_visitor",items[i]);
            listItem.add(map);
        }
        // The from-key array and the to-id array are parallel: the value under key i fills view id
        // i in each row of arr_list_visitor.
        SimpleAdapter adapter = new SimpleAdapter(this, listItem,R.layout.arr_list_visitor,
                new String[]{"item_visitor"},
                new int[] {R.id.item_visitor});
        visitorList.setAdapter(adapter);

        // The positions this listener receives follow the items array above.
        visitorList.setOnItemClickListener(new MyMenuItemClickListener(this));

        //监听器组定义部分
        homeLayout.setOnClickListener(new MyToMainListener(this));
        homeButton.setOnClickListener(new MyToMainAltListener(this));
        // The guest publish button gets a listener of its own, separate from the logged-in
        // screen's.
        pubButton.setOnClickListener(new MyPublishLoginPromptListener(this));

        //游客态个人信息填充
        AVUser user = AVUser.getCurrentUser();
        // The check runs after the views and listeners are set up, so the full layout is built
        // even for a logged-in user whose screen is at once replaced.
        if(user != null) {
            //如果用户已登录，直接跳转到”我的中心”界面
            Intent intent = new Intent(this, MyCenterActivity.class);
            startActivity(intent);
            // No animation, so the switch to the center screen looks immediate.
            overridePendingTransition(0,0);
            // Finishing the guest screen keeps it off the stack beneath MyCenterActivity.
            finish();

        }
        else {
            // In the guest state the gender label becomes a larger login link and the phone label
            // a small hint line.
            genderText.setTextSize(20);
            genderText.setText("立即登录");
            genderText.setOnClickListener(new MyToLoginListener(this));

            telText.setTextSize(10);
            telText.setText("登录后体验更多精彩内容");

            // The avatar gets a second listener class, so tapping either the label or the avatar
            // is handled.
            faceIconButton.setOnClickListener(new MyToLoginAltListener(this));

        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean res = false;
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                // A gap above 2000 ms shows the toast and restarts the window; a second press
                // within it finishes the activity.
                if(System.currentTimeMillis() - lastBackPressTime > 2000l){
                    Toast.makeText(this,"再按一次退出缘动力",Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                }
                else {
                    this.finish();//结束应用，返回到HOME界面
                }
                // Back is consumed in both branches.
                res = true;
                break;
            default:
                res = super.onKeyDown(keyCode, event);

        }

        return res;
    }
}
