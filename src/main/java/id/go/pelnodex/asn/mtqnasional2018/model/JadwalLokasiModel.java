/*
 * Serializable entry for one schedule or location item: a title, a subtitle, an int image value
 * and a description. It has the same shape as BidangLombaModel and SerbaSerbiModel, and every
 * field can be replaced after construction.
 */
package id.go.pelnodex.asn.mtqnasional2018.model;

import java.io.Serializable;

public class JadwalLokasiModel implements Serializable {
    private String jadwalLokasi;
    private String subJadwalLokasi;
    /**
     * The int is kept as given; its meaning is left to the code that reads it.
     */
    private int gambarJadwalLokasi;
    private String deskripsiJadwalLokasi;

    /**
     * Takes the fields in declaration order and stores them unchecked, so null strings stay null.
     */
    public JadwalLokasiModel(String jadwalLokasi,String subJadwalLokasi, int gambarJadwalLokasi, String deskripsiJadwalLokasi) {
        this.jadwalLokasi = jadwalLokasi;
        this.subJadwalLokasi = subJadwalLokasi;
        this.gambarJadwalLokasi = gambarJadwalLokasi;
        this.deskripsiJadwalLokasi = deskripsiJadwalLokasi;
    }

    public String getJadwalLokasi() {
        return jadwalLokasi;
    }

    public void setJadwalLokasi(String jadwalLokasi) {
        this.jadwalLokasi = jadwalLokasi;
    }

    public String getSubJadwalLokasi() {
        return subJadwalLokasi;
    }

    public void setSubJadwalLokasi(String subJadwalLokasi) {
        this.subJadwalLokasi = subJadwalLokasi;
    }

    public int getGambarJadwalLokasi() {
        return gambarJadwalLokasi;
    }

    public void setGambarJadwalLokasi(int gambarJadwalLokasi) {
        this.gambarJadwalLokasi = gambarJadwalLokasi;
    }

    public String getDeskripsiJadwalLokasi() {
        return deskripsiJadwalLokasi;
    }

    public void setDeskripsiJadwalLokasi(String deskripsiJadwalLokasi) {
        this.deskripsiJadwalLokasi = deskripsiJadwalLokasi;
    }
}
