/*
 * Opens LookEntryActivity for one publish row and passes that row's objectId under the "extra"
 * key, so the receiving activity must read that same key.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;

class LookEntryClickListener implements View.OnClickListener {
    final MyPublishAdapter adapter;
    final String objectId;

    LookEntryClickListener(MyPublishAdapter adapter, String objectId) {
        this.adapter = adapter;
        this.objectId = objectId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("extra", objectId);
        intent.setClass(adapter.activity, LookEntryActivity.class);
        adapter.activity.startActivity(intent);
    }
}
