package cn.edu.dralerio.yuandongli;

import android.app.AlertDialog;
import android.view.View;

class PayTypeClickListener implements View.OnClickListener {
    final PublishActivity activity;

    PayTypeClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String[] choiceItems = new String[]{"我埋单", "求请客", "AA制", "免费"};
        // Item 0 starts checked, whatever buyView currently shows.
        new AlertDialog.Builder(activity).setTitle("谁埋单").setSingleChoiceItems(
                choiceItems,
                0,
                new PayTypeDialogListener(this, choiceItems)).
                create().show();
    }
}
