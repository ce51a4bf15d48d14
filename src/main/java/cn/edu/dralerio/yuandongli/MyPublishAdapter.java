/*
 * Feeds the "my publish" ListView from MyPublishActivity.params, a fastjson object whose keys "0"
 * to rowCount-1 each hold one serialized publish row. getView reads the row's objectId and
 * serverData fields and fills a new or recycled ViewHolder. It picks an icon by category label and
 * wires the cancel and view-entries buttons to listeners that carry the row's objectId. Whether
 * cancelling is offered depends on comparing the row's time with the current clock.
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

import java.util.Date;

public class MyPublishAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final MyPublishActivity activity;
    public MyPublishAdapter(MyPublishActivity activity,Context context){
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        // params must hold keys "0" to rowCount-1 before the list asks for views.
        return activity.rowCount;
    }
    /**
     * getItem and getItemId return constants; a row is identified only by the objectId captured in
     * its button listeners.
     */
    public Object getItem(int position) {
        return null;
    }
    public long getItemId(int position) {
        return 0;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are addressed by the string form of position, so position 3 reads params key "3".
        // Keys must therefore run without gaps from "0".
        String obj_id = activity.params.getJSONObject("" + position).getString("objectId");
        String updateAt = activity.params.getJSONObject("" + position).getString("updatedAt");
        String createdAt = activity.params.getJSONObject("" + position).getString("createdAt");
        JSONObject json = activity.params.getJSONObject(position + "");
        // The field values sit under serverData in the serialized form, while objectId is read
        // from the top level.
        String author = json.getJSONObject("serverData").getString("author");
        String content = json.getJSONObject("serverData").getString("content");
        String count = json.getJSONObject("serverData").getString("count");
        String friend = json.getJSONObject("serverData").getString("friend");
        String money = json.getJSONObject("serverData").getString("money");
        String place = json.getJSONObject("serverData").getString("place");
        // Every row needs a time, because it is formatted below and compared with the current
        // time.
        Date time = json.getJSONObject("serverData").getDate("time");
        String type = json.getJSONObject("serverData").getString("type");
        String flag = json.getJSONObject("serverData").getString("flag");
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a layout is inflated and its
        // views are cached in a holder set as the tag. Otherwise the cached holder is reused, and
        // every view below must be reset for the new row.
        if (convertView == null) {
            holder = new ViewHolder(activity);
            convertView = inflater.inflate(R.layout.arr_list_my_pub, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.textView_item_my_pub_title);
            holder.placeView = (TextView) convertView.findViewById(R.id.textView_item_my_pub_place);
            holder.contentView = (TextView) convertView.findViewById(R.id.textView_item_my_pub_text);
            holder.timeView = (TextView) convertView.findViewById(R.id.textView_item_my_pub_time);
            holder.iconButton = (Button) convertView.findViewById(R.id.button_item_my_pub_icon);
            holder.agreeButton = (Button) convertView.findViewById(R.id.button_entry_agree);
            holder.lookButton = (Button) convertView.findViewById(R.id.button_look_entry);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        holder.placeView.setText(place);
        holder.titleView.setText(type);
        holder.contentView.setText(content);
        holder.timeView.setText(MyPublishActivity.formatDate(time));
        // An unknown label sets no icon, so a recycled view keeps the icon of the row it showed
        // before.
        switch (type){
            case "吃饭":
                holder.iconButton.setBackgroundResource(R.drawable.eat);
                break;
            case "唱歌":
                holder.iconButton.setBackgroundResource(R.drawable.sing);
                break;
            case "运动":
                holder.iconButton.setBackgroundResource(R.drawable.run);
                break;
            case "电影":
                holder.iconButton.setBackgroundResource(R.drawable.moive);
                break;
            case "游戏":
                holder.iconButton.setBackgroundResource(R.drawable.game);
                break;
            case "出行":
                holder.iconButton.setBackgroundResource(R.drawable.trip);
                break;
            case "其它":
                holder.iconButton.setBackgroundResource(R.drawable.other);
                break;
        }
        // New listeners are attached on every call so a recycled view acts on its current row's
        // objectId.
        holder.agreeButton.setOnClickListener(new CancelPublishClickListener(this, obj_id));
        holder.lookButton.setOnClickListener(new LookEntryClickListener(this, obj_id));
        //检查是否可以取消发布
        //Date时间否过去
        Date now_time = new Date(System.currentTimeMillis());
        // Example: a row timed yesterday is before now, so its button is disabled and relabelled
        // as expired, while a row timed tomorrow gets the enabled cancel button. Both branches set
        // the enabled state, text and background, as recycled views need.
        if (time.before(now_time)) {
            holder.agreeButton.setEnabled(false);
            holder.agreeButton.setText("已过时");
            holder.agreeButton.setBackgroundResource(R.drawable.login_button_shap);
        }else{
            holder.agreeButton.setEnabled(true);
            holder.agreeButton.setText("取消发布");
            holder.agreeButton.setBackgroundResource(R.drawable.logout_button_shap);
        }
        return convertView;
    }
}
