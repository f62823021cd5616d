/*
 * Serializable miscellany entry holding a category title, a subtitle, an int image value and a
 * description, each with a getter and a setter.
 */
package id.go.pelnodex.asn.mtqnasional2018.model;

import java.io.Serializable;

public class SerbaSerbiModel implements Serializable {
    private String kategoriJudul;
    private String subKategoriJudul;
    /**
     * The int is kept exactly as passed; no default applies because the only constructor always
     * sets it.
     */
    private int gambarSerba;
    private String deskripsiSerbaSerbi;

    /**
     * Stores the four arguments in field order, without checks.
     */
    public SerbaSerbiModel(String kategoriJudul, String subKategoriJudul, int gambarSerba, String deskripsiSerbaSerbi) {
        this.kategoriJudul = kategoriJudul;
        this.subKategoriJudul = subKategoriJudul;
        this.gambarSerba = gambarSerba;
        this.deskripsiSerbaSerbi = deskripsiSerbaSerbi;
    }

    public String getKategoriJudul() {
        return kategoriJudul;
    }

    public void setKategoriJudul(String kategoriJudul) {
        this.kategoriJudul = kategoriJudul;
    }

    public String getSubKategoriJudul() {
        return subKategoriJudul;
    }

    public void setSubKategoriJudul(String subKategoriJudul) {
        this.subKategoriJudul = subKategoriJudul;
    }

    public int getGambarSerba() {
        return gambarSerba;
    }

    public void setGambarSerba(int gambarSerba) {
        this.gambarSerba = gambarSerba;
    }

    /**
     * Returns the description text as stored, which is null if the object was constructed with
     * null.
     */
    public String getDeskripsiSerbaSerbi() {
        return deskripsiSerbaSerbi;
    }

    public void setDeskripsiSerbaSerbi(String deskripsiSerbaSerbi) {
        this.deskripsiSerbaSerbi = deskripsiSerbaSerbi;
    }
}
