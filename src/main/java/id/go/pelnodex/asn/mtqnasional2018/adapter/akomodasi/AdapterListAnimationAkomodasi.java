/*
 * Binds hotel models to RecyclerView rows and passes taps to a listener that is set from outside.
 * Each bind fills the name, address and star rating and sets a fresh click handler. When the
 * position is past lastPosition, the bind raises lastPosition and, for the FADE_IN type, fades the
 * row from transparent to opaque over DURATION. lastPosition only grows, so rows that come back
 * into view after scrolling up appear without animation.
 */
package id.go.pelnodex.asn.mtqnasional2018.adapter.akomodasi;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import id.go.pelnodex.asn.mtqnasional2018.R;
import id.go.pelnodex.asn.mtqnasional2018.model.AkomodasiModel;

import java.util.List;

/**
 * Hotel rows (name, address, stars), animated by the given type the first time each row appears.
 */
public class AdapterListAnimationAkomodasi extends RecyclerView.Adapter<AdapterListAnimationAkomodasi.ViewHolder> {
    /**
     * Animation type that fades a row in.
     */
    public static final int FADE_IN = 2;
    /**
     * In milliseconds, the unit that ViewPropertyAnimator.setDuration takes.
     */
    private static final long DURATION = 500;

    private final Context ctx;
    private final int animationType;
    /**
     * Held as given and read again on each bind and each tap.
     */
    private final List<AkomodasiModel> items;
    /**
     * May stay null, and taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Highest position animated so far; rows at or below it are shown again without animation.
     */
    private int lastPosition = -1;

    public interface OnItemClickListener {
        void onItemClick(View view, AkomodasiModel obj, int position);
    }

    public AdapterListAnimationAkomodasi(Context context, int animationType, List<AkomodasiModel> items) {
        this.ctx = context;
        this.animationType = animationType;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nama, alamat;
        RatingBar bintang;

        ViewHolder(View v) {
            super(v);
            nama = (TextView) v.findViewById(R.id.text_nama_akomodasi);
            alamat = (TextView) v.findViewById(R.id.text_alamat_akomodasi);
            bintang = (RatingBar) v.findViewById(R.id.rating_akomodasi);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_akomodasi, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AkomodasiModel obj = items.get(position);
        holder.nama.setText(obj.getNamaHotel());
        holder.alamat.setText(obj.getAlamatHotel());
        holder.bintang.setRating(obj.getBintangHotel());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position is read when the row is tapped, not captured at bind time, so
                    // it follows the row if the items have moved since.
                    int pos = holder.getAdapterPosition();
                    onItemClickListener.onItemClick(view, items.get(pos), pos);
                }
            }
        });
        // Example: binding positions 0, 1 and 2 animates each one and leaves lastPosition at 2.
        // Binding position 1 again after a scroll skips the animation. Any type other than FADE_IN
        // only advances lastPosition.
        if (position > lastPosition) {
            lastPosition = position;
            if (animationType == FADE_IN) {
                // Alpha is set to 0 first because a recycled view may still be opaque from an
                // earlier bind.
                holder.itemView.setAlpha(0f);
                holder.itemView.animate().alpha(1f).setDuration(DURATION);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
