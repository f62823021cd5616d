package io.salyangoz.updateme.listener;

import com.yarolegovich.lovelydialog.LovelyStandardDialog;

/**
 * Stand-in for UpdateMe's listener of the update dialog's negative button.
 */
public interface OnNegativeButtonClickListener {
    void onClick(LovelyStandardDialog dialog);
}
