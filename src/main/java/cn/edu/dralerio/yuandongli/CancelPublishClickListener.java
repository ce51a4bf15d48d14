/*
 * Click handler for a row's cancel button: holds the row's publish objectId and asks for
 * confirmation. CancelConfirmListener reads objectId back from this object, and
 * DismissDialogListener does nothing.
 */
package cn.edu.dralerio.yuandongli;

import android.app.AlertDialog;
import android.view.View;

class CancelPublishClickListener implements View.OnClickListener {
    final MyPublishAdapter adapter;
    final String objectId;

    CancelPublishClickListener(MyPublishAdapter adapter, String objectId) {
        this.adapter = adapter;
        this.objectId = objectId;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity).setTitle("是否确定取消发布此条?");
        builder.setPositiveButton("确定", new CancelConfirmListener(this));
        builder.setNegativeButton("取消", new DismissDialogListener(this)).create().show();
    }
}
