/*
 * Runs when the contact dialog's confirm button is pressed and acts on the label last stored in
 * LookEntryActivity.typeLabel. It either opens an SMS composer to the row's phone, with a greeting
 * that includes the current user's name, or places a call.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.avos.avoscloud.AVUser;

/**动作监听*/
    class ContactActionListener implements DialogInterface.OnClickListener {
        final ContactDialogClickListener parent;
        ContactActionListener(ContactDialogClickListener parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            // Matching is on exact label text, so these cases must stay equal to the strings in
            // ContactDialogClickListener; any other value falls through and nothing starts.
            switch (parent.adapter.activity.typeLabel) {
                case "发短信":
                    //发送短信
                    Intent it = new Intent();
                    it.setAction("android.intent.action.SENDTO");
                    it.setData(Uri.parse("smsto:" + parent.phone));
                    it.putExtra("sms_body", "你好,我是"+AVUser.getCurrentUser().get("name")+",你报名了我的约会,我们约一下具体事宜吧!");
                    parent.adapter.activity.startActivity(it);
                    break;
                case "直接拨打电话":
                    //打电话
                    Intent it1 = new Intent();
                    // ACTION_CALL dials straight away rather than only filling in the dialer.
                    it1.setAction("android.intent.action.CALL");
                    it1.setData(Uri.parse("tel:" + parent.phone));
                    parent.adapter.activity.startActivity(it1);
                    break;

            }
        }
    }
