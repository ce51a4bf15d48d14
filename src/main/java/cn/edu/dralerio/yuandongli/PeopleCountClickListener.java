package cn.edu.dralerio.yuandongli;

import android.app.AlertDialog;
import android.view.View;

class PeopleCountClickListener implements View.OnClickListener {
    final PublishActivity activity;

    PeopleCountClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Counts include the organizer, from 2 to 10. PublishSubmitClickListener parses this text with
        // Integer.parseInt, so every item must be a plain integer.
        final String[] choiceItems = new String[]{"2", "3", "4", "5", "6", "7", "8", "9", "10"};
        new AlertDialog.Builder(activity).setTitle("约会人数(包括自己)").setSingleChoiceItems(
                choiceItems,
                0,
                new PeopleCountDialogListener(this, choiceItems)).
                create().show();
    }
}
