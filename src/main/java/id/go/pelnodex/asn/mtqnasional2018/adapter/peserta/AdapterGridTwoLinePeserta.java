/*
 * Binds province models to grid cells and passes taps on a cell to a listener that is set from
 * outside. Each bind sets the province image and name, and formats the count held at index 0 of
 * the model's detail array with the txt_jumlah_peserta string. A later write into that array
 * therefore shows only when the cell is bound again.
 */
package id.go.pelnodex.asn.mtqnasional2018.adapter.peserta;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.model.PesertaModel;

import java.util.List;

/**
 * Grid cells of the provinces: image, name and participant count.
 */
public class AdapterGridTwoLinePeserta extends RecyclerView.Adapter<AdapterGridTwoLinePeserta.OriginalViewHolder> {

    private Context ctx;
    /**
     * Kept as given, and each bind reads its entry again.
     */
    private List<PesertaModel> items;
    /**
     * May stay null, and taps then do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, PesertaModel pesertaModel, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterGridTwoLinePeserta(Context context, List<PesertaModel> items) {
        this.ctx = context;
        this.items = items;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView nama;
        public TextView jumlah;

        public OriginalViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.image_peserta_item);
            nama = (TextView) v.findViewById(R.id.text_nama_peserta_item);
            jumlah = (TextView) v.findViewById(R.id.text_jumlah_peserta_item);
        }
    }

    @Override
    public OriginalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without being attached, so the parent's layout params apply
        // and the RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_peserta, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OriginalViewHolder holder, final int position) {
        final PesertaModel pesertaModel = items.get(position);
        holder.image.setImageResource(pesertaModel.getGambarProvinsi());
        holder.nama.setText(pesertaModel.getNamaProvinsi());
        // The count is read from the model's holder at bind time, since the answer fills it later.
        holder.jumlah.setText(ctx.getString(R.string.txt_jumlah_peserta, pesertaModel.getDetailProvinsi()[0]));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // Passes the model and position captured at this bind. If the items move
                    // without a rebind, the position can differ from the cell's current place.
                    mOnItemClickListener.onItemClick(view, pesertaModel, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
