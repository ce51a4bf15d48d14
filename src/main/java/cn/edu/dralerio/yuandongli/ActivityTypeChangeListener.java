/*
 * Reacts to the activity-type radio group on PublishActivity. Each known button id sets
 * activity.type to a fixed category label and prefills placeEdit with a default place for that
 * category. It then mirrors type into yueView. MyPublishAdapter switches on these same label
 * strings to pick a row icon, so the labels must stay identical in both files.
 */
package cn.edu.dralerio.yuandongli;

import android.widget.RadioGroup;

class ActivityTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    final PublishActivity activity;

    ActivityTypeChangeListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each change overwrites placeEdit, which discards any place the user typed before
        // switching type.
        switch (checkedId) {
            case R.id.radioButton_eat:
                // type holds the label that is shown in yueView and later sent as
                // "type".
                activity.type="吃饭";
                activity.placeEdit.setText("天津商业大学大食堂3楼");
                break;
            case R.id.radioButton_sing:
                activity.type="唱歌";
                activity.placeEdit.setText("畅想时空");
                break;
            case R.id.radioButton_run:
                activity.type="运动";
                activity.placeEdit.setText("西区大操场");
                break;
            case R.id.radioButton_moive:
                activity.type="电影";
                activity.placeEdit.setText("科学会堂");
                break;
            case R.id.radioButton_game:
                activity.type="游戏";
                activity.placeEdit.setText("网吧");
                break;
            case R.id.radioButton_trip:
                activity.type="出行";
                activity.placeEdit.setText("天津欢乐谷");
                break;
            case R.id.radioButton_other:
                activity.type="其它";
                activity.placeEdit.setText("演唱会");
                break;
        }
        // An unmatched id leaves type, and so yueView, as it was.
        activity.yueView.setText(activity.type);
    }
}
