/*
 * Saves the profile form of UpdateInfoActivity onto the logged-in user; with no current user it
 * logs out and sends the user to the login screen. A blank name stops the save with a toast.
 * Otherwise every field is written, blanks included, together with a flag saying whether the
 * profile is complete, and SaveInfoCallback handles the result.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.avos.avoscloud.AVUser;

/**
     * 保存用户信息
     */
    class SaveInfoClickListener implements View.OnClickListener {
        final UpdateInfoActivity activity;

        SaveInfoClickListener(UpdateInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            AVUser avUser = AVUser.getCurrentUser();
            if (avUser != null) {

                if (activity.nameEdit.getText().toString().trim().length() != 0) {
                    // Each flag turns true when its trimmed field is non-empty, and flag_user is
                    // true only when birthday, school, college and number are all filled, so a
                    // single blank field leaves it false.
                    boolean f1 = false, f2 = false, f3 = false, f4 = false;//标记用户信息是否填写完整，默认为false
                    if (activity.birthdayEdit.getText().toString().trim().length() != 0)
                        f1 = true;
                    if (activity.schoolEdit.getText().toString().trim().length() != 0)
                        f2 = true;
                    if (activity.collegeEdit.getText().toString().trim().length() != 0)
                        f3 = true;
                    if (activity.numEdit.getText().toString().trim().length() != 0)
                        f4 = true;
                    boolean flag_user = false;
                    if (f1 && f2 && f3 && f4) flag_user = true;//以上信息填写完整，则flag_user为true

                    // gender is whatever GenderCheckListener last stored on the activity.
                    avUser.put("gender", activity.gender);
                    avUser.put("name", activity.nameEdit.getText().toString().trim());
                    avUser.put("birthday", activity.birthdayEdit.getText().toString().trim());
                    avUser.put("school", activity.schoolEdit.getText().toString().trim());
                    avUser.put("college", activity.collegeEdit.getText().toString().trim());
                    avUser.put("num", activity.numEdit.getText().toString().trim());
                    avUser.put("flag_user", flag_user);

                    avUser.saveInBackground(new SaveInfoCallback(this));

                } else {
                    Toast toast = Toast.makeText(activity.getApplicationContext(), "请填写您的姓名", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else {
                Toast toast = Toast.makeText(activity.getApplicationContext(), "您的账户有误,请重新登录", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // Clears the stored session before moving to LoginActivity, with no animation, and
                // finishing this screen.
                AVUser.logOut();
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
                activity.finish();
            }
        }
    }
