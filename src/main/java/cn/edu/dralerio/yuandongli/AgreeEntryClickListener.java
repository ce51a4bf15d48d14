/*
 * Marks one signup record as agreed when its row's agree button is tapped. It builds a reference
 * to the "entry" object by id without fetching it, sets agree to true and state to the agreed
 * label, then saves in the background with JoinSaveCallback.
 */
package cn.edu.dralerio.yuandongli;

import android.view.View;

import com.avos.avoscloud.AVObject;

/**
     * 同意报名，更新报名记录的状态
     */
    class AgreeEntryClickListener implements View.OnClickListener {
        final EntryListAdapter adapter;
        final String entryId;
        final String publishId;

        AgreeEntryClickListener(EntryListAdapter adapter, String entryId, String publishId) {
            this.adapter = adapter;
            this.entryId = entryId;
            this.publishId = publishId;
        }

        @Override
        public void onClick(View v) {
            AVObject avObject = AVObject.createWithoutData("entry", entryId);
            avObject.put("agree", true);
            avObject.put("state", "已同意参加");
            avObject.saveInBackground(new JoinSaveCallback(this));
        }
    }
