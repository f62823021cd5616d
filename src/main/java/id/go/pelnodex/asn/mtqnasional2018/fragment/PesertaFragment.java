/*
 * Shows one participant record in a bottom sheet dialog. onCreateDialog inflates the layout, fills
 * in the province image, the photo, the name and the HTML description from pesertaModel, and
 * registers a state callback. The sheet swaps two headers by changing their height, not their
 * visibility. When expanded, the app bar gets the theme's action bar height and the profile block
 * drops to zero; when collapsed, the reverse happens. Dragging the sheet to hidden or pressing the
 * close button dismisses the fragment.
 */
package id.go.pelnodex.asn.mtqnasional2018.fragment;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.model.PesertaModel;
import id.go.pelnodex.asn.mtqnasional2018.utils.Tools;

import java.util.Arrays;
import java.util.Objects;

/**
 * Bottom sheet showing one PesertaModel; setPesertaModel must be called before the dialog is
 * first created, since onCreateDialog reads it without a null check. The saved state keeps it for
 * a fragment that the system recreates.
 */
public class PesertaFragment extends BottomSheetDialogFragment {
    private PesertaModel pesertaModel;
    /**
     * Created in onCreateDialog and used again in onStart, so onStart depends on the dialog having
     * been built first.
     */
    private BottomSheetBehavior mBehavior;

    private ImageView gambar;
    private TextView deskripsi;
    private AppBarLayout app_bar_layout;
    private LinearLayout lyt_profile;
    private String html;
    private String result;
    private static final String TAG = "PesertaFragment";

    public void setPesertaModel(PesertaModel pesertaModel) {
        this.pesertaModel = pesertaModel;
    }

    /**
     * The public no-argument constructor lets the framework recreate the fragment; after
     * recreation the model returns only through the saved bundle.
     */
    public PesertaFragment(){}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A restored bundle replaces any model set earlier, using the same key that
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            pesertaModel = (PesertaModel) savedInstanceState.getSerializable("pesertaModel");
        }
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.fragment_peserta, null);
        dialog.setContentView(view);
        // setContentView wraps the layout in the sheet container, and the behavior belongs to that
        // container, so it is looked up on the parent rather than on the inflated view.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        mBehavior.setPeekHeight(-1);

        app_bar_layout = (AppBarLayout) view.findViewById(R.id.app_bar_layout);
        lyt_profile = (LinearLayout) view.findViewById(R.id.lyt_profile_peserta);
        ImageView provinsi =  (ImageView) view.findViewById(R.id.image_appbar_peserta_kecil);
        Tools.displayImageRound(getActivity(), provinsi, pesertaModel.getGambarProvinsi());
        gambar = (ImageView) view.findViewById(R.id.image_appbar_peserta);
        Glide.with(this).load(pesertaModel.getUrlGambarPeserta()).into(gambar);

        ((TextView) view.findViewById(R.id.text_name_peserta_fragment)).setText(pesertaModel.getNamaProvinsi());
        ((TextView) view.findViewById(R.id.name_toolbar_fragment_peserta)).setText(pesertaModel.getNamaProvinsi());
        deskripsi = (TextView) view.findViewById(R.id.text_deskripsi_peserta_fragment);

        // Joins the description lines. For {"<b>A</b>", "B"}, Arrays.toString gives "[<b>A</b>,
        // B]", and removing every bracket leaves "<b>A</b>, B", which is then parsed as HTML;
        // brackets inside the lines themselves are removed too.
        html = Arrays.toString(pesertaModel.getDeskripsiPeserta());

        result = html.replaceAll("\\[", "").replaceAll("]", "");
        Log.d(TAG,"tampilan string deskripsi : " + result);

        deskripsi.setText(Html.fromHtml(result));

        // Starts with the app bar at zero height, so only the profile header shows until the sheet
        // is expanded.
        hideView(app_bar_layout);
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                if (BottomSheetBehavior.STATE_EXPANDED == i) {
                    showView(app_bar_layout, getActionBarSize());
                    hideView(lyt_profile);
                }

                if (BottomSheetBehavior.STATE_COLLAPSED == i) {
                    hideView(app_bar_layout);
                    showView(lyt_profile, getActionBarSize());
                }

                // A sheet dragged to hidden also dismisses the fragment.
                if (BottomSheetBehavior.STATE_HIDDEN == i) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            } });

        ((ImageButton) view.findViewById(R.id.bt_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return dialog;
    }

    /**
     * Sets the view's height to size pixels; setLayoutParams is what makes the new height take
     * effect on the next layout pass.
     */
    private void showView(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = size;
        view.setLayoutParams(params);
    }

    /**
     * Reads the theme's actionBarSize attribute in pixels, truncated to an int, or 0 if the theme
     * lacks it. Throws if the fragment has no context.
     */
    private int getActionBarSize() {
        TypedArray styledAttributes = Objects.requireNonNull(getContext()).getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int size = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        return size;
    }

    /**
     * Shrinks a view to zero height while leaving its visibility unchanged; this is the
     * counterpart of showView.
     */
    private void hideView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = 0;
        view.setLayoutParams(params);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("pesertaModel", pesertaModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start puts the sheet in the collapsed state, whose callback shows the profile
        // header and hides the app bar.
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }


}
