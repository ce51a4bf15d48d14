/*
 * When a DateTimePickerDialog button is pressed, copies that dialog's dateText into the target
 * TextView. The value is read at click time, not when this listener is built.
 */
package cn.edu.dralerio.yuandongli;

import android.content.DialogInterface;
import android.widget.TextView;

class SetTextDialogListener implements DialogInterface.OnClickListener {
    final DateTimePickerDialog parent;
    final TextView textView;

    SetTextDialogListener(DateTimePickerDialog parent, TextView textView) {
        this.parent = parent;
        this.textView = textView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        textView.setText(parent.dateText);
    }
}
