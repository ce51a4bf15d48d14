// Stand-in for the cloud SDK's user accounts (the SDK and its server cannot be had here). Users are
// rows of the in-memory class "_User". There is no SMS gateway: a code that would be texted is
// written to the Android log under the tag SMS, as "to <phone>: <code>".
package com.avos.avoscloud;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class AVUser extends AVObject {
    public static final String SMS_LOG_TAG = "SMS";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Codes sent and not yet used: code, then phone. */
    private static final Map<String, String> VERIFY_CODES = new HashMap<>();
    private static final Map<String, String> RESET_CODES = new HashMap<>();
    private static AVUser currentUser;

    public AVUser() {
        super("_User");
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public void setPassword(String password) {
        put("password", password);
    }

    public void setMobilePhoneNumber(String phone) {
        put("mobilePhoneNumber", phone);
    }

    public String getMobilePhoneNumber() {
        return getString("mobilePhoneNumber");
    }

    public static AVUser getCurrentUser() {
        return currentUser;
    }

    public static void logOut() {
        currentUser = null;
    }

    /** Stores the new user with an unverified phone and texts a verification code; no log-in. */
    public void signUpInBackground(SignUpCallback callback) {
        AVException error = null;
        if (isEmpty(getString("username"))) {
            error = new AVException(200, "Username is missing or empty.");
        } else if (isEmpty(getString("password"))) {
            error = new AVException(201, "Password is missing or empty.");
        } else if (find("username", getString("username")) != null) {
            error = new AVException(202, "Username has already been taken.");
        } else if (find("mobilePhoneNumber", getMobilePhoneNumber()) != null) {
            error = new AVException(214, "Mobile phone number has already been taken.");
        } else {
            put("mobilePhoneVerified", false);
            try {
                save();
                sendCode(VERIFY_CODES, getMobilePhoneNumber());
            } catch (AVException e) {
                error = e;
            }
        }
        callback.done(error);
    }

    public static void requestMobilePhoneVerifyInBackground(String phone, RequestMobileCodeCallback callback) {
        callback.done(sendCodeToUser(VERIFY_CODES, phone));
    }

    public static void verifyMobilePhoneInBackground(String code, AVMobilePhoneVerifyCallback callback) {
        callback.done(useCode(VERIFY_CODES, code, "mobilePhoneVerified", true));
    }

    public static void requestPasswordResetBySmsCodeInBackground(String phone, RequestMobileCodeCallback callback) {
        callback.done(sendCodeToUser(RESET_CODES, phone));
    }

    public static void resetPasswordBySmsCodeInBackground(String code, String password, UpdatePasswordCallback callback) {
        callback.done(isEmpty(password)
                ? new AVException(201, "Password is missing or empty.")
                : useCode(RESET_CODES, code, "password", password));
    }

    public static void logInInBackground(String username, String password, LogInCallback callback) {
        AVObject stored = find("username", username);
        if (stored == null || !stored.getString("password").equals(password)) {
            callback.done(null, new AVException(210, "The username and password mismatch."));
        } else if (!stored.getBoolean("mobilePhoneVerified")) {
            callback.done(null, new AVException(215, "User's mobile phone number is not verified."));
        } else {
            // The current user is kept only in a static field, so it is gone when the process
            // ends. The SDK instead keeps the logged-in user on the device across launches.
            currentUser = (AVUser) stored.copyInto(new AVUser());
            currentUser.serverData.remove("password");
            callback.done(currentUser, null);
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static AVObject find(String key, Object value) {
        for (AVObject user : table("_User").values()) {
            if (value != null && value.equals(user.get(key))) {
                return user;
            }
        }
        return null;
    }

    private static AVException sendCodeToUser(Map<String, String> codes, String phone) {
        if (find("mobilePhoneNumber", phone) == null) {
            return new AVException(213, "Could not find user.");
        }
        sendCode(codes, phone);
        return null;
    }

    /**
     * Codes here never expire. One stays valid until it is spent or a newer code for the same
     * phone replaces it, whereas the cloud service's SMS codes lapse after a set time.
     */
    private static void sendCode(Map<String, String> codes, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.values().remove(phone);
        codes.put(code, phone);
        Log.i(SMS_LOG_TAG, "to " + phone + ": " + code);
    }

    /** Spends a code: sets a field on the user whose code it is. */
    private static AVException useCode(Map<String, String> codes, String code, String key, Object value) {
        AVObject user = find("mobilePhoneNumber", codes.remove(code));
        if (user == null) {
            return new AVException(603, "Invalid SMS code.");
        }
        AVObject change = createWithoutData("_User", user.getObjectId());
        change.put(key, value);
        change.saveInBackground();
        return null;
    }
}
