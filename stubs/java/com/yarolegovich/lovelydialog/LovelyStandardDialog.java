package com.yarolegovich.lovelydialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for LovelyDialog's standard dialog: an AlertDialog with an icon, a title, a message and
 * its buttons.
 */
public class LovelyStandardDialog {
    private final AlertDialog dialog;

    public LovelyStandardDialog(Activity activity, int icon, CharSequence title, String message) {
        dialog = new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(message).create();
    }

    public void setButton(int which, String text, DialogInterface.OnClickListener listener) {
        dialog.setButton(which, text, listener);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
