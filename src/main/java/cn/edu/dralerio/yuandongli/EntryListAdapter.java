/*
 * Feeds LookEntryActivity's list of signups, taking the row count from activity.rowCount and each
 * row's data from activity.json under its position written as a string; EntryListCallback fills
 * both. getView reuses row views through a LookEntryViewHolder kept in the view's tag, fills the
 * text fields, and wires the contact and agree buttons to listeners for that row.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

/**
 * 通过适配器加载ListView
 */
public class EntryListAdapter extends BaseAdapter {

    /**
     * 所属的Activity
     */
    final LookEntryActivity activity;

    /**
     * The context supplies the inflater; the activity is kept for its row count and data, and as
     * the owner that dialogs and intents use.
     */
    public EntryListAdapter(LookEntryActivity activity, Context context) {
        this.activity = activity;
        mInflater = LayoutInflater.from(context);
    }

    // 布局填充器
    private LayoutInflater mInflater;

    @Override
    public int getCount() {
        // Read live on each call, so it must match the keys present in json, or getView will look
        // up a key that is not there.
        return activity.rowCount;
    }

    @Override
    public Object getItem(int position) {
        // Rows are never looked up by item or id; getView reads json directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

// 自定义视图
        final LookEntryViewHolder listItemView;
        // A fresh row is inflated and its child views are found once; a recycled row gets its
        // holder back from the tag and skips the lookups.
        if (convertView == null) {
            //获取list_item布局文件的视图
            listItemView = new LookEntryViewHolder(activity);

            //使用渲染器，获取list_item布局资源
            convertView = mInflater.inflate(R.layout.arr_list_entry_visitor, null);

            // 获取自定义布局文件arr_list_entry_visitor的视图(id)
            listItemView.nameView = (TextView) convertView.findViewById(R.id.textView_item_entry_name);
            listItemView.genderView = (TextView) convertView.findViewById(R.id.textView_item_entry_gender);
            listItemView.schoolView = (TextView) convertView.findViewById(R.id.textView_item_entry_school);
            listItemView.collegeView = (TextView) convertView.findViewById(R.id.textView_item_entry_college);
            listItemView.numView = (TextView) convertView.findViewById(R.id.textView_item_entry_num);
            listItemView.telButton = (Button) convertView.findViewById(R.id.button_entry_tel);
            listItemView.agreeButton = (Button) convertView.findViewById(R.id.button_entry_agree);

            // 设置控件集到convertView
            convertView.setTag(listItemView);
        } else {

            listItemView = (LookEntryViewHolder) convertView.getTag();
        }

        // Keys are "0", "1", ... to match the loop in EntryListCallback, so position 2 reads key
        // "2"; the record's fields sit under serverData.
        final String entryId = activity.json.getJSONObject(position + "").getString("objectId");
        JSONObject object = activity.json.getJSONObject(position + "");
        String name = object.getJSONObject("serverData").getString("name");
        String phoneAuthor = object.getJSONObject("serverData").getString("author_phone");
        String myPhone = object.getJSONObject("serverData").getString("my_phone");
        String myGender = object.getJSONObject("serverData").getString("gender");
        String myNum = object.getJSONObject("serverData").getString("num");
        String mySchool = object.getJSONObject("serverData").getString("school");
        String myCollege = object.getJSONObject("serverData").getString("college");
        String flagEntry = object.getJSONObject("serverData").getString("state");
        boolean flagAgree = object.getJSONObject("serverData").getBoolean("agree");
        boolean flagUser = object.getJSONObject("serverData").getBoolean("flag_my");
        final String publishId = object.getJSONObject("serverData").getString("publish_oid");

        listItemView.nameView.setText(name);
        listItemView.genderView.setText("我是" + myGender + "生");
        listItemView.schoolView.setText(mySchool);
        listItemView.collegeView.setText(myCollege);
        listItemView.numView.setText(myNum);

        // New listeners are set on every bind, so a recycled row never keeps the previous row's
        // phone or entry id.
        listItemView.telButton.setOnClickListener(new ContactDialogClickListener(this, myPhone));
        listItemView.agreeButton.setOnClickListener(new AgreeEntryClickListener(this, entryId, publishId));

        // The contact button is re-enabled first because a recycled row may have been disabled by
        // the cancelled case below.
        listItemView.telButton.setEnabled(true);
        if (flagAgree == true) {
            listItemView.agreeButton.setText("已同意");
            listItemView.agreeButton.setEnabled(false);
        } else {
            listItemView.agreeButton.setText("同意参加");
            listItemView.agreeButton.setEnabled(true);
        }
        // Checked last so it overrides the agree state: when flag_my is false or the state is the
        // cancelled label, both buttons are disabled and the agree button reads cancelled, even if
        // agree is true.
        if(flagUser==false||flagEntry.equals("已取消")){
            listItemView.agreeButton.setText("已取消");
            listItemView.agreeButton.setEnabled(false);
            listItemView.telButton.setEnabled(false);
        }

        return convertView;
    }
}
