/*
 * Keeps UpdateInfoActivity.gender in step with the radio group: the male button's id sets "男", and
 * any other id, including -1 when the group is cleared, sets "女".
 */
package cn.edu.dralerio.yuandongli;

import android.widget.RadioGroup;

/**
     * 性别按钮检测
     */
    class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
        final UpdateInfoActivity activity;

        GenderCheckListener(UpdateInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.radioButton_male) {//如果RadioButton_male被选中，则返回值为男
                activity.gender = "男";

            } else {
                activity.gender = "女";
            }
        }
    }
