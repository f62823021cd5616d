/*
 * Tests the participants grid against a local stub on port 8088 that answers one line per province
 * key. Each test writes the data file, starts PesertaActivity, and idles the main looper until no
 * progress dialog is showing, meaning every request got its callback. The tests then check the
 * grid, the bottom sheet opened by a tap, and the sheet's survival across recreation. They also
 * check the failure paths: an unknown key, no server, and a server that never answers. stopServers
 * runs after each test to free the port.
 */
package id.go.pelnodex.asn.mtqnasional2018.activity.peserta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.model.PesertaModel;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.MtqServer;

@RunWith(RobolectricTestRunner.class)
public class PesertaActivityTest {
    /**
     * The 34 province keys in grid order. The key at index i gets count i + 5, so aceh has 5 and
     * kalut, at index 33, has 38.
     */
    private static final String[] KEYS = ("aceh sumut sumbar riau jambi sumsel bengkulu lampung jabar jakarta jateng diy "
            + "jatim bali ntb ntt kalbar kalteng kalsel kaltim sulut sulteng sulsel sultra papua maluku malut banten "
            + "gorontalo belitung kepri papuabarat sulbar kalut").split(" ");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer server;
    /**
     * A listening socket that queues connections but never replies, used for the time-out case.
     */
    private ServerSocket silent;

    @After
    public void stopServers() throws Exception {
        if (server != null) server.stop(0);
        if (silent != null) silent.close();
    }

    /** The stand-in on 8088 with "key|Kafilah <b>key</b>|index + 5" for every key but leftOut. */
    private void startServer(String leftOut) throws Exception {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < KEYS.length; i++) {
            // With leftOut null, all 34 keys are written. A named key is omitted, so the service
            // does not know it.
            if (!KEYS[i].equals(leftOut)) data.append(KEYS[i] + "|Kafilah <b>" + KEYS[i] + "</b>|" + (i + 5) + "\n");
        }
        File file = tmp.newFile();
        Files.writeString(file.toPath(), data);
        server = MtqServer.start(8088, file);
    }

    /** Volley answers on its own threads and delivers on the main looper: idle it until the condition holds. */
    private static void await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        // Fails through the assertion once the time is up. The 10 ms sleep between rounds lets
        // background threads deliver their results.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** Every request shows a progress dialog that each of its callbacks dismisses. */
    private static boolean allAnswered() {
        // Any progress dialog still showing means a request without its callback. Dialogs of other
        // kinds are ignored.
        return ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String button(AlertDialog dialog, int which) {
        return dialog.getButton(which).getText().toString();
    }

    @Test
    public void gridShowsProvincesAndTapOpensBottomSheet() throws Exception {
        startServer(null);
        ActivityController<PesertaActivity> controller = Robolectric.buildActivity(PesertaActivity.class).setup();
        PesertaActivity activity = controller.get();
        await(PesertaActivityTest::allAnswered, 60000);

        RecyclerView grid = activity.findViewById(R.id.recycler_peserta);
        // One item per key, and position 0 is Aceh with count 0 + 5.
        assertEquals(34, grid.getAdapter().getItemCount());
        View aceh = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Aceh", text(aceh, R.id.text_nama_peserta_item));
        assertEquals("5 Peserta", text(aceh, R.id.text_jumlah_peserta_item));
        // Scrolling then idling binds the last holder, which may not exist before the scroll.
        grid.scrollToPosition(33);
        shadowOf(Looper.getMainLooper()).idle();
        View kalut = grid.findViewHolderForAdapterPosition(33).itemView;
        assertEquals("Kalimantan Utara", text(kalut, R.id.text_nama_peserta_item));
        // Index 33 gives 33 + 5 = 38.
        assertEquals("38 Peserta", text(kalut, R.id.text_jumlah_peserta_item));

        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is a DialogFragment found by its tag.
        Dialog sheet = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("dialog fragment peserta")).getDialog();
        View content = sheet.getWindow().getDecorView();
        assertEquals("Aceh", text(content, R.id.text_name_peserta_fragment));
        // The bold tags from the data line are rendered away, leaving "Kafilah aceh".
        assertEquals("Kafilah aceh", text(content, R.id.text_deskripsi_peserta_fragment));
        // Glide decodes the province's drawable off the main thread, then sets the round image.
        ImageView round = content.findViewById(R.id.image_appbar_peserta_kecil);
        await(() -> round.getDrawable() != null, 30000);

        // Rotation recreates the screen and the sheet, which keeps its province.
        controller.recreate();
        // Recreation sends the requests again. The test waits for them before reading the restored
        // sheet from the new activity's fragment manager.
        await(PesertaActivityTest::allAnswered, 60000);
        sheet = ((DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("dialog fragment peserta")).getDialog();
        content = sheet.getWindow().getDecorView();
        assertEquals("Aceh", text(content, R.id.text_name_peserta_fragment));
        content.findViewById(R.id.bt_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The close button is expected to dismiss the sheet.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void errorsLeaveHolderEmptyOrShowTheirDialogs() throws Exception {
        // A key the service does not know: its holders stay empty and the message is logged.
        startServer("sumut");
        PesertaActivity activity = Robolectric.buildActivity(PesertaActivity.class).setup().get();
        await(PesertaActivityTest::allAnswered, 60000);
        // Index 1 is sumut, whose line the server lacks. Its holder keeps the defaults of null
        // text and count 0.
        PesertaModel sumut = activity.daftarPeserta.get(1);
        assertNull(sumut.getDeskripsiPeserta()[0]);
        assertEquals(0, sumut.getDetailProvinsi()[0]);
        // Exactly two "pesan error:" lines are expected for the one missing key.
        assertEquals(2, ShadowLog.getLogsForTag("PesertaActivity").stream()
                .filter(l -> l.msg.startsWith("pesan error:")).count());

        // No server: the connection dialog.
        server.stop(0);
        // Set to null so that stopServers does not stop it a second time.
        server = null;
        Robolectric.buildActivity(PesertaActivity.class).setup();
        await(PesertaActivityTest::allAnswered, 60000);
        // The latest dialog is the connection error, whose two buttons lead to the settings or
        // exit.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Pergi Ke Pengaturan", button(dialog, DialogInterface.BUTTON_POSITIVE));
        assertEquals("Keluar", button(dialog, DialogInterface.BUTTON_NEGATIVE));

        // A server that takes the connection and never answers: the time-out dialog after Volley's
        // 2.5 s and its one retry of 5 s.
        silent = new ServerSocket(8088, 100, InetAddress.getLoopbackAddress());
        Robolectric.buildActivity(PesertaActivity.class).setup();
        // Waits for an AlertDialog rather than for allAnswered, because the time-out path takes
        // about 7.5 s.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 30000);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Tutup", button(dialog, DialogInterface.BUTTON_POSITIVE));
        // The message is compared with the app's own string resource.
        assertEquals(activity.getString(R.string.txt_sedang_terganggu), text(dialog.getWindow().getDecorView(), android.R.id.message));
        // Closing the socket ends the waiting requests, so none is left for the next test.
        silent.close();
        silent = null;
        await(PesertaActivityTest::allAnswered, 60000);
    }
}
