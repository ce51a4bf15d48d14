/*
 * Reads the trimmed phone and password from RegisterActivity and stores them back on the activity.
 * It then signs up a new AVUser whose username and mobile number are both the phone text, and
 * RegisterSignUpCallback reports the result.
 */
package cn.edu.dralerio.yuandongli;

import android.view.View;

import com.avos.avoscloud.AVUser;

class RegisterClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneText = activity.phoneEdit.getText().toString().trim();
        activity.passwordText = activity.passwordEdit.getText().toString().trim();
        //注册
        AVUser user = new AVUser();//新建AVUser对象实例
        user.setUsername(activity.phoneText);
        user.setPassword(activity.passwordText);
        user.setMobilePhoneNumber(activity.phoneText);

        user.signUpInBackground(new RegisterSignUpCallback(this));
    }
}
