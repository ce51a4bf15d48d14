// Stand-in for the cloud SDK's feedback thread screen: the messages sent so far in this process,
// a text field and a send button that keeps the message. Its views are built in code.
package com.avos.avoscloud.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ThreadActivity extends Activity {
    static final List<String> MESSAGES = new ArrayList<>();
    TextView thread;
    EditText input;
    Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        thread = new TextView(this);
        input = new EditText(this);
        input.setHint("请输入您的意见");
        send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String message = input.getText().toString().trim();
            if (message.length() > 0) {
                MESSAGES.add(message);
                input.setText("");
                showThread();
            }
        });
        layout.addView(thread);
        layout.addView(input);
        layout.addView(send);
        setContentView(layout);
        showThread();
    }

    private void showThread() {
        thread.setText(String.join("\n", MESSAGES));
    }
}
