/*
 * Opens a single-choice dialog of date restrictions (none, women only, men only) for
 * PublishActivity, and LimitChoiceDialogListener writes the picked label into objView.
 */
package cn.edu.dralerio.yuandongli;

import android.app.AlertDialog;
import android.view.View;

class LimitChoiceClickListener implements View.OnClickListener {
    final PublishActivity activity;

    LimitChoiceClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String[] choiceItems = new String[]{"不限", "限妹子", "限男生"};
        // Item 0 is shown as checked each time, whatever objView currently holds.
        new AlertDialog.Builder(activity).setTitle("约会限制").setSingleChoiceItems(
                choiceItems,
                0,
                new LimitChoiceDialogListener(this, choiceItems)).
                create().show();
    }
}
