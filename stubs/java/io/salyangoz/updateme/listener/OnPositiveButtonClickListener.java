package io.salyangoz.updateme.listener;

import com.yarolegovich.lovelydialog.LovelyStandardDialog;

/**
 * Stand-in for UpdateMe's listener of the update dialog's positive button.
 */
public interface OnPositiveButtonClickListener {
    void onClick(LovelyStandardDialog dialog);
}
