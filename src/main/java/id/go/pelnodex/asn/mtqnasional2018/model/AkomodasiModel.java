/*
 * Serializable holder for one hotel entry: name, address, phone, website, star rating and image
 * URL, each with a plain getter and setter. No field is validated or copied, so null strings and
 * any float pass through unchanged.
 */
package id.go.pelnodex.asn.mtqnasional2018.model;

import java.io.Serializable;

public class AkomodasiModel implements Serializable {
    private String namaHotel;
    private String alamatHotel;
    private String telpHotel;
    private String websiteHotel;
    /**
     * Star rating stored as a float, so fractional values such as 3.5 are kept.
     */
    private float bintangHotel;
    private String urlGambarHotel;

    /**
     * The image URL is the fifth argument and the star rating the sixth. The first five arguments
     * are all strings, so mixing up their order still compiles.
     */
    public AkomodasiModel(String namaHotel, String alamatHotel, String telpHotel, String websiteHotel, String url, float bintanghotel) {
        this.bintangHotel = bintanghotel;
        this.namaHotel = namaHotel;
        this.alamatHotel = alamatHotel;
        this.telpHotel = telpHotel;
        this.websiteHotel = websiteHotel;
        this.urlGambarHotel = url;
    }

    public float getBintangHotel() {
        return bintangHotel;
    }

    public void setBintangHotel(float bintangHotel) {
        this.bintangHotel = bintangHotel;
    }

    public String getUrlGambarHotel() {
        return urlGambarHotel;
    }

    public void setUrlGambarHotel(String urlGambarHotel) {
        this.urlGambarHotel = urlGambarHotel;
    }

    public String getNamaHotel() {
        return namaHotel;
    }

    public void setNamaHotel(String namaHotel) {
        this.namaHotel = namaHotel;
    }

    public String getAlamatHotel() {
        return alamatHotel;
    }

    public void setAlamatHotel(String alamatHotel) {
        this.alamatHotel = alamatHotel;
    }

    public String getTelpHotel() {
        return telpHotel;
    }

    public void setTelpHotel(String telpHotel) {
        this.telpHotel = telpHotel;
    }

    public String getWebsiteHotel() {
        return websiteHotel;
    }

    public void setWebsiteHotel(String websiteHotel) {
        this.websiteHotel = websiteHotel;
    }
}
