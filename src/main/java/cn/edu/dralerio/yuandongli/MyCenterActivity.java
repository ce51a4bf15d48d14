/*
 * The my tab for a logged-in user. onCreate tints the status bar, syncs feedback and binds its
 * views, then reads the current AVUser. If there is one, the name, gender and birthday are shown
 * and the avatar drawable is chosen by gender. If not, a centred toast is shown, the user is
 * logged out, LoginActivity starts and this screen finishes. It then fills the two-row tab list
 * and the three-row menu and wires the avatar, logout, home and publish listeners, each built with
 * this activity. Back uses the two-second double-press exit.
 */
package cn.edu.dralerio.yuandongli;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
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

//“我的中心”界面
public class MyCenterActivity extends Activity {
    private Button homeButton;
    private Button faceIconButton;
    private Button pubButton;
    private Button logoutButton;
    private TextView genderText;
    private TextView birthText;
    private TextView nameText;
    private RelativeLayout homeLayout;
    private ListView tabList;
    private ListView menuList;
    /**
     * Epoch milliseconds of the last back press that showed the toast; starts at 0.
     */
    private long lastBackPressTime;

    //状态栏渲染
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setStatusBarTranslucent(boolean on)
    {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the translucent-status bit changes.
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
        setContentView(R.layout.activity_my_center);
        if (android.os.Build.VERSION.SDK_INT >=
                android.os.Build.VERSION_CODES.KITKAT){
            setStatusBarTranslucent(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        // 打开透明通知栏
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.StatusBarTint);//通知栏所需颜色

        //initialize feedback agent
        //初始化意见反馈组件
        FeedbackAgent agent = new FeedbackAgent(this);
        // Syncs the feedback agent on each creation of this screen.
        agent.sync();

        //获取布局控件
        homeButton = (Button) findViewById(R.id.button_home);
        pubButton = (Button) findViewById(R.id.button_pub);
        homeLayout = (RelativeLayout) findViewById(R.id.layout_bn_home);
        faceIconButton = (Button) findViewById(R.id.bn_face_icon);
        logoutButton = (Button) findViewById(R.id.button_logout);
        nameText = (TextView) findViewById(R.id.textView_name);
        genderText = (TextView) findViewById(R.id.textView_gender);
        birthText = (TextView) findViewById(R.id.textView_birth);
        tabList = (ListView) findViewById(R.id.listView_my_1);
        menuList = (ListView) findViewById(R.id.listView_my_2);



        //确保已有用户登录才进入该界面，如果没有当前用户，重新登录
        AVUser user = AVUser.getCurrentUser();

        // User fields are read only when a current user exists; the else branch sends the user
        // back to login.
        if(user != null) {
            //登录用户的信息填充
            String gender = user.getString("gender");
            String name = user.getString("name");
            String birthday = user.getString("birthday");
            // Both name and gender must be non-null before anything is filled. If either is null,
            // no label is set, birthday included.
            if(!(name == null || gender == null)) {
                nameText.setText("欢迎您, " + name);
                genderText.setText(gender);
                // Only the exact strings 男 and 女 change the avatar; any other value keeps the
                // layout's default background.
                if (gender.equals("男")) {
                    faceIconButton.setBackgroundResource(R.drawable.male);
                } else if (gender.equals("女")) {
                    faceIconButton.setBackgroundResource(R.drawable.female);
                }
                genderText.setTextSize(20);
                // birthday may still be null here, and a TextView given null shows empty text.
                birthText.setText(birthday);
            }
        } else {
            //用户账户存在问题，退出到登录界面
            Toast mytoast = Toast.makeText(getApplicationContext(), "您的账户有误,请重新登录", Toast.LENGTH_LONG);
            // The toast is built on the application context and centred, so it stays visible after
            // this activity finishes.
            mytoast.setGravity(Gravity.CENTER, 0, 0);
            mytoast.show();
            // Logs the current user out before login is started.
            AVUser.logOut();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            overridePendingTransition(0,0);
            // finish only requests the close; onCreate keeps running below, so the lists and
            // listeners are still set up on the finishing activity.
            finish();
        }


        //点击头像更改信息监听器
        faceIconButton.setOnClickListener(new MyCenterEditInfoListener(this));

        //我的发布填充
        String [] tabs = {"我的发布","我的报名"};
        // The two tab rows go into tabList. They reuse the arr_list_visitor layout and the
        // item_visitor key, so position 0 is 我的发布 and 1 is 我的报名.
        List<Map<String,Object>> listTab1 = new ArrayList<Map<String,Object>>();
        // One map per tab under the same key that the visitor layout binds.
        for(int i = 0; i < tabs.length; i++){
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("item_visitor",tabs[i]);
            listTab1.add(map);
        }
        // Maps the item_visitor key to the item_visitor TextView in each row.
        SimpleAdapter tabAdapter1 = new SimpleAdapter(this,listTab1,R.layout.arr_list_visitor,
                new String[]{"item_visitor"},
                new int[]{R.id.item_visitor});
        tabList.setAdapter(tabAdapter1);

        // This listener receives positions that follow the tabs array.
        tabList.setOnItemClickListener(new MyCenterItemClickListener(this));

        //点击事件列表，应用于已登陆态
        String [] items = {"意见反馈","关于缘动力","联系我们"};
        // menuList holds the general menu rows: 意见反馈, 关于缘动力 and 联系我们, at positions 0 to 2.
        List<Map<String,Object>> listItem = new ArrayList<Map<String,Object>>();
        // Builds rows in array order under the shared item_visitor key.
        for(int i =0; i < items.length; i++)
        {
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("item_visitor",items[i]);
            listItem.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(this, listItem,R.layout.arr_list_visitor,
                new String[]{"item_visitor"},
                new int[] {R.id.item_visitor});
        menuList.setAdapter(adapter);

        // A separate listener from the tab list, so menu positions 0 to 2 never mix with tab
        // positions.
        menuList.setOnItemClickListener(new MyCenterMenuItemClickListener(this));
        //监听器组定义部分
        logoutButton.setOnClickListener(new MyCenterLogoutListener(this));

        homeLayout.setOnClickListener(new MyCenterToMainListener(this));
        homeButton.setOnClickListener(new MyCenterToMainAltListener(this));
        // Unlike the guest screen, publish here uses MyCenterPublishListener.
        pubButton.setOnClickListener(new MyCenterPublishListener(this));





    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Example: presses at 5000 and 6200 with a stamp of 0. 5000 > 2000 shows the
                // toast, and 1200 is not greater than 2000, so the second press finishes.
                if (System.currentTimeMillis() - lastBackPressTime > 2000l) {
                    Toast.makeText(this, "再按一次退出缘动力", Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    this.finish();//结束应用，返回到HOME界面
                }
                // Back is consumed whichever branch runs.
                res = true;
                break;
            default:
                res = super.onKeyDown(keyCode, event);
        }
        return res;
    }
}
