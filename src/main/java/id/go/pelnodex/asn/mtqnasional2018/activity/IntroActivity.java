/*
 * Splash screen that starts Fabric crash reporting, shows a progress bar, and opens
 * DashboardGridFab after 1.5 seconds. The Timer runs its task on its own background thread, so the
 * task only posts the navigation to the UI thread. onPause cancels the timer and finishes this
 * activity, so the dashboard opens at most once per splash.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.activity.beranda.DashboardGridFab;
import id.go.pelnodex.asn.mtqnasional2018.manager.PrefManager;

import io.fabric.sdk.android.Fabric;

import java.util.Timer;
import java.util.TimerTask;

public class IntroActivity extends AppCompatActivity {
    private ProgressBar intro_progress;
    private RelativeLayout activity_intro;
    private PrefManager prf;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting is started first, before any view is inflated.
        Fabric.with(this, new Crashlytics());
        prf = new PrefManager(getApplicationContext());
        initView();

        timer = new Timer();
        // Runs once, 1500 ms after scheduling; the Timer's thread runs it, not the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // startActivity is handed to the main thread here rather than called from the
                // Timer thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(IntroActivity.this, DashboardGridFab.class);
                        startActivity(intent);
                    }
                });
            }
        }, 1500);
    }

    private void initView() {
        setContentView(R.layout.activity_intro);
        intro_progress = (ProgressBar) findViewById(R.id.intro_progress);
        intro_progress.setVisibility(View.VISIBLE);
    }

    /**
     * Finishing on pause takes the splash out of the back stack once the next screen covers it; the
     * timer is cancelled with it, so leaving the splash early opens no dashboard.
     */
    @Override
    public void onPause() {
        super.onPause();
        timer.cancel();
        finish();
    }

}
