package id.go.pelnodex.asn.mtqnasional2018.activity.menu;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.activity.KontenActivity;
import id.go.pelnodex.asn.mtqnasional2018.manager.PrefManager;

/**
 * The weather widget's settings, saved under the keys that the dashboard reads on resume.
 */
public class SettingsActivity extends KontenActivity {
    private PrefManager prf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prf = new PrefManager(getApplicationContext());
        getLayoutInflater().inflate(R.layout.content_settings, setKonten(R.string.title_settings));
        initComponent();
    }

    /**
     * Shows the stored values as the dashboard reads them (the widget shows unless it is "false",
     * the units are imperial unless "metric"), then saves each change.
     */
    private void initComponent() {
        SwitchCompat switchWidget = (SwitchCompat) findViewById(R.id.switch_widget);
        RadioGroup radioUnits = (RadioGroup) findViewById(R.id.radio_units);
        // Any stored value but "false" counts as on.
        switchWidget.setChecked(!prf.getString("widget_display").equals("false"));
        // Any stored value but "metric" selects imperial.
        radioUnits.check(prf.getString("units").equals("metric") ? R.id.radio_metric : R.id.radio_imperial);
        // The listeners are attached only after the stored values are shown, so showing them
        // writes nothing back.
        switchWidget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored as the string "true" or "false", which the check above reads.
                prf.setString("widget_display", String.valueOf(isChecked));
            }
        });
        radioUnits.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id but radio_metric is saved as "imperial".
                prf.setString("units", checkedId == R.id.radio_metric ? "metric" : "imperial");
            }
        });
    }
}
