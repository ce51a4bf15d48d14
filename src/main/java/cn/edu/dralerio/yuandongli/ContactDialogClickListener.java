/*
 * Opens a dialog for one signup row that offers two ways to get in touch. The choice, confirm and
 * cancel listeners all receive this object, which carries the adapter and the row's phone number.
 */
package cn.edu.dralerio.yuandongli;

import android.app.AlertDialog;
import android.view.View;

/**
     * 打开联系方式提示对话框
     */
    class ContactDialogClickListener implements View.OnClickListener {
        final EntryListAdapter adapter;
        final String phone;

        ContactDialogClickListener(EntryListAdapter adapter, String phone) {
            this.adapter = adapter;
            this.phone = phone;
        }

        @Override
        public void onClick(View v) {
            AlertDialog.Builder builder = null;

            final String[] types = { "发短信", "直接拨打电话" };

            // A checked index of -1 opens the list with no choice selected, and the same types
            // array is handed to the choice listener.
            builder = new AlertDialog.Builder(adapter.activity).setSingleChoiceItems(types, -1,
                    new LookEntryContactChoiceListener(this, types));
            builder.setPositiveButton("确定", new ContactActionListener(this));
            builder.setNegativeButton("取消", new LookEntryContactCancelListener(this)).create().show();
        }
    }
