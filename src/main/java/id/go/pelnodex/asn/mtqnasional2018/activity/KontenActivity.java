package id.go.pelnodex.asn.mtqnasional2018.activity;

import android.support.v4.app.NavUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A screen opened from the dashboard: a toolbar with Up above one content, a list of entries,
 * one text or a form.
 */
public abstract class KontenActivity extends AppCompatActivity {

    /**
     * Sets the shared layout with the given title and returns the container below the toolbar.
     */
    protected ViewGroup setKonten(int title) {
        // This replaces any earlier content view, so call it once per screen. setTeks and
        // setDaftar already call it.
        setContentView(R.layout.activity_konten);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbars);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after the setSupportActionBar call above.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return (ViewGroup) findViewById(R.id.konten);
    }

    /**
     * Shows one text, scrolling when it is longer than the screen.
     */
    protected void setTeks(int title, int teks) {
        TextView textView = new TextView(this);
        int padding = Tools.dpToPx(this, 16);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(teks);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setKonten(title).addView(scrollView);
    }

    /**
     * Lists the entries, each a title over a subtitle; a tap calls onEntryClick with its position.
     */
    protected void setDaftar(int title, String[] judul, String[] subJudul) {
        List<Map<String, String>> rows = new ArrayList<>();
        // subJudul needs at least judul.length entries. Extra entries are ignored, and fewer throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < judul.length; i++) {
            Map<String, String> row = new HashMap<>();
            row.put("judul", judul[i]);
            row.put("sub", subJudul[i]);
            rows.add(row);
        }
        ListView listView = new ListView(this);
        // The "judul" and "sub" keys map, in that order, to text1 and text2 of the two-line row.
        listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"judul", "sub"}, new int[]{android.R.id.text1, android.R.id.text2}));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position follows judul's order, so subclasses index lists built from judul
                // in the same order.
                onEntryClick(position);
            }
        });
        setKonten(title).addView(listView);
    }

    /**
     * Called with the position of the tapped entry of the list.
     */
    protected void onEntryClick(int position) {
    }

    /**
     * Shows an entry's description in a dialog.
     */
    protected void showDeskripsi(String judul, String deskripsi) {
        // With a null listener, OK only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(judul)
                .setMessage(deskripsi)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Without a declared parent activity, Up acts like Back.
            if (getParentActivityIntent() == null) {
                onBackPressed();
            } else {
                NavUtils.navigateUpFromSameTask(this);
            }
            // Returning true keeps the event from reaching the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
