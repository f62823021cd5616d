/*
 * Serializable record for one competition entry, with a title, a subtitle, an int image value and
 * a description text, all of which can be set after construction.
 */
package id.go.pelnodex.asn.mtqnasional2018.model;

import java.io.Serializable;

public class BidangLombaModel implements Serializable {
    private String mataLomba;
    private String subMataLomba;
    /**
     * A plain int passed through unchanged; nothing here checks which values are valid.
     */
    private int gambar;
    private String deskripsi;

    /**
     * Stores the four arguments as given, with no null or range checks.
     */
    public BidangLombaModel(String mataLomba,String subMataLomba, int gambar, String deskripsi) {
        this.mataLomba = mataLomba;
        this.subMataLomba = subMataLomba;
        this.gambar = gambar;
        this.deskripsi = deskripsi;
    }

    public String getMataLomba() {
        return mataLomba;
    }

    public void setMataLomba(String mataLomba) {
        this.mataLomba = mataLomba;
    }

    public String getSubMataLomba() {
        return subMataLomba;
    }

    public void setSubMataLomba(String subMataLomba) {
        this.subMataLomba = subMataLomba;
    }

    public int getGambar() {
        return gambar;
    }

    public void setGambar(int gambar) {
        this.gambar = gambar;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }
}
