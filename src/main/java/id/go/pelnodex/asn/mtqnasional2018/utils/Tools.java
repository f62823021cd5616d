/*
 * Static helpers for screen code: converting dp to pixels with the display density, colouring the
 * status bar from a colour resource, and loading a drawable into an ImageView as a circle. Each
 * helper stands alone and none keeps state between calls.
 */
package id.go.pelnodex.asn.mtqnasional2018.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class Tools {

    /**
     * Rounds to the nearest pixel: at density 2.0, 5 dp gives 10 px, and at density 1.5, 3 dp
     * gives 4.5, which rounds to 5.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Colours the status bar from a colour resource, on Lollipop and later.
     */
    public static void setSystemBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The window must draw the system bar backgrounds and must not have translucent status
            // set, or the colour set below does not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(activity, color));
        }
    }

    /**
     * Loads a drawable resource into the view, cropped to a circle.
     */
    public static void displayImageRound(final Context context, final ImageView imageView, int drawable) {
        Glide.with(context).load(drawable).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // Glide's centre-cropped bitmap is wrapped here instead of being shown directly,
                // so that setCircular can clip it into a circle before it reaches the view.
                RoundedBitmapDrawable circular = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circular.setCircular(true);
                imageView.setImageDrawable(circular);
            }
        });
    }
}
