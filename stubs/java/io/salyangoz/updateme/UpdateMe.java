package io.salyangoz.updateme;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import io.salyangoz.updateme.listener.OnNegativeButtonClickListener;
import io.salyangoz.updateme.listener.OnPositiveButtonClickListener;

/**
 * Stand-in for the UpdateMe library, which asks the app store for the app's latest version. No
 * store is reachable here: it knows of no newer version unless setStoreVersionCode (for tests) sets
 * one. When the store's version code is above the installed one, check() shows the update dialog,
 * but only one at a time for a screen: a check while that screen's dialog shows adds none.
 */
public class UpdateMe {
    private static int storeVersionCode;
    private static LovelyStandardDialog shown;
    private static Activity shownFor;

    private final Activity activity;
    private boolean dialogVisibility;
    private boolean continueButtonVisibility;
    private String positiveText, negativeText;
    private int icon;
    private OnPositiveButtonClickListener onPositive;
    private OnNegativeButtonClickListener onNegative;

    private UpdateMe(Activity activity) {
        this.activity = activity;
    }

    /**
     * The store's answer in the library is the version on sale; here only a test sets it (0: none).
     */
    public static void setStoreVersionCode(int versionCode) {
        storeVersionCode = versionCode;
    }

    /**
     * The second argument is not used: the stand-in answers every check.
     */
    public static UpdateMe with(Activity activity, int option) {
        return new UpdateMe(activity);
    }

    public UpdateMe setDialogVisibility(boolean visible) {
        dialogVisibility = visible;
        return this;
    }

    /**
     * Whether the dialog has its negative button; without dialog visibility no dialog shows.
     */
    public UpdateMe continueButtonVisibility(boolean visible) {
        continueButtonVisibility = visible;
        return this;
    }

    public UpdateMe setPositiveButtonText(String text) {
        positiveText = text;
        return this;
    }

    public UpdateMe setNegativeButtonText(String text) {
        negativeText = text;
        return this;
    }

    public UpdateMe setDialogIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public UpdateMe onNegativeButtonClick(OnNegativeButtonClickListener listener) {
        onNegative = listener;
        return this;
    }

    public UpdateMe onPositiveButtonClick(OnPositiveButtonClickListener listener) {
        onPositive = listener;
        return this;
    }

    public void check() {
        PackageManager pm = activity.getPackageManager();
        int installed;
        try {
            installed = pm.getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (storeVersionCode <= installed || !dialogVisibility
                || (shownFor == activity && shown.isShowing())) {
            return;
        }
        final LovelyStandardDialog dialog = new LovelyStandardDialog(activity, icon,
                activity.getApplicationInfo().loadLabel(pm), "Versi baru tersedia.");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                onPositive.onClick(dialog);
            }
        });
        if (continueButtonVisibility) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    onNegative.onClick(dialog);
                }
            });
        }
        shown = dialog;
        shownFor = activity;
        dialog.show();
    }
}
