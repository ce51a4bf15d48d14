/*
 * Last step of cancelling a publish: gets the entry rows that point at the cancelled publish and
 * marks each as cancelled by the organizer. It then reports success and replaces MyPublishActivity
 * with a new instance. The activity is reached through the chain CancelSaveCallback,
 * CancelConfirmListener, CancelPublishClickListener, adapter.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;

import java.util.List;

class CancelEntriesCallback extends FindCallback<AVObject> {
    final CancelSaveCallback parent;

    CancelEntriesCallback(CancelSaveCallback parent) {
        this.parent = parent;
    }

    @Override
    public void done(List<AVObject> objects, AVException e) {
        if (e == null) {
            // The results are copied into a fastjson object keyed "0", "1" and so on, and read
            // back as JSON. The loop below takes each objectId from that serialized form.
            JSONObject json = new JSONObject();
            for (int i=0; i<objects.size(); i++) {
                json.put(i + "", objects.get(i));
            }

            for (int i=0; i<objects.size(); i++) {
                String objectId = json.getJSONObject(i + "").getString("objectId");
                System.out.println(objectId);
                AVObject entry = AVObject.createWithoutData("entry", objectId);
                entry.put("state", "召集人取消发布");
                // Each save runs in the background with no callback, so the toast and restart
                // below do not wait for them.
                entry.saveInBackground();
            }

            Toast toast = Toast.makeText(parent.parent.parent.adapter.activity.getApplicationContext(), "取消成功", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // Starts a new MyPublishActivity and finishes this one with the transition animation
            // set to none, so the screen is swapped without a visible animation.
            Intent intent = new Intent(parent.parent.parent.adapter.activity, MyPublishActivity.class);
            parent.parent.parent.adapter.activity.startActivity(intent);
            parent.parent.parent.adapter.activity.overridePendingTransition(0, 0);
            parent.parent.parent.adapter.activity.finish();
        } else {
            Toast toast = Toast.makeText(parent.parent.parent.adapter.activity.getApplicationContext(), "失败,请稍后重试!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
