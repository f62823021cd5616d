/*
 * Serializable participant record for one province, passed whole through the fragment's
 * saved-state bundle. PesertaFragment reads the name, the province image value, the photo URL and
 * the description lines; detailProvinsi is held here but not read there.
 */
package id.go.pelnodex.asn.mtqnasional2018.model;

import java.io.Serializable;

public class PesertaModel implements Serializable {
    private String namaProvinsi;
    private int[] detailProvinsi;
    private int gambarProvinsi;
    /**
     * Description lines, which PesertaFragment joins into one comma-separated HTML string.
     */
    private String[] deskripsiPeserta;
    private String urlGambarPeserta;

    /**
     * Arrays are stored by reference, so later changes to a caller's array also show up in this
     * model.
     */
    public PesertaModel(String namaProvinsi, int[] detailProvinsi, int gambarProvinsi, String[] deskripsiPeserta, String urlGambarPeserta) {
        this.namaProvinsi = namaProvinsi;
        this.detailProvinsi = detailProvinsi;
        this.gambarProvinsi = gambarProvinsi;
        this.deskripsiPeserta = deskripsiPeserta;
        this.urlGambarPeserta = urlGambarPeserta;
    }

    public String getNamaProvinsi() {
        return namaProvinsi;
    }

    public void setNamaProvinsi(String namaProvinsi) {
        this.namaProvinsi = namaProvinsi;
    }

    public int[] getDetailProvinsi() {
        return detailProvinsi;
    }

    public void setDetailProvinsi(int[] detailProvinsi) {
        this.detailProvinsi = detailProvinsi;
    }

    public int getGambarProvinsi() {
        return gambarProvinsi;
    }

    public void setGambarProvinsi(int gambarProvinsi) {
        this.gambarProvinsi = gambarProvinsi;
    }

    /**
     * Returns the stored array itself, so editing its elements changes the model.
     */
    public String[] getDeskripsiPeserta() {
        return deskripsiPeserta;
    }

    public void setDeskripsiPeserta(String[] deskripsiPeserta) {
        this.deskripsiPeserta = deskripsiPeserta;
    }

    public String getUrlGambarPeserta() {
        return urlGambarPeserta;
    }

    public void setUrlGambarPeserta(String urlGambarPeserta) {
        this.urlGambarPeserta = urlGambarPeserta;
    }
}
