/*
 * Home screen with a bottom navigation bar. onCreate inflates activity_beranda and looks up the
 * views. Each of the four menu items gives the bar its own background color. The music item also
 * opens SerbaSerbiActivity.
 */
package id.go.pelnodex.asn.mtqnasional2018;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import id.go.pelnodex.asn.mtqnasional2018.activity.serbaserbi.SerbaSerbiActivity;

public class BerandaActivity extends AppCompatActivity {

    private TextView mTextMessage;
    private BottomNavigationView navigation;
    private View search_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beranda);
        initComponent();


    }

    private void initComponent() {
        search_bar      = findViewById(R.id.search_bar);
        mTextMessage    = (TextView) findViewById(R.id.message);
        // navigation must be assigned before the listener below runs, since the listener reads
        // this field rather than a local copy.
        navigation      = (BottomNavigationView) findViewById(R.id.navigation);

        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    // Each recognised item recolors the whole bar and returns true, which tells
                    // BottomNavigationView to show that item as selected.
                    case R.id.navigation_books:
                        navigation.setBackgroundColor(getResources().getColor(R.color.grey_700));
                        return true;
                    case R.id.navigation_movie:
                        navigation.setBackgroundColor(getResources().getColor(R.color.blue_grey_700));
                        return true;
                    case R.id.navigation_music:
                        navigation.setBackgroundColor(getResources().getColor(R.color.pink_800));
                        // The color is set before the new activity starts, so this instance still
                        // shows pink_800 when the user comes back to it.
                        Intent intent = new Intent(BerandaActivity.this, SerbaSerbiActivity.class);
                        startActivity(intent);
                        return true;
                    case R.id.navigation_newsstand:
                        navigation.setBackgroundColor(getResources().getColor(R.color.teal_800));
                        return true;
                }
                // Unknown item ids return false, so the bar neither recolors nor marks the item as
                // selected.
                return false;
            }
        });

    }
}
