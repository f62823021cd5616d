/*
 * Serializable pair of a gallery title and a link string, both stored as given and replaceable
 * through setters.
 */
package id.go.pelnodex.asn.mtqnasional2018.model;

import java.io.Serializable;

public class GaleriModel implements Serializable {
    private String judulGaleri;
    private String linkGaleri;

    /**
     * The parameter names differ from the fields: judul fills judulGaleri and link fills
     * linkGaleri.
     */
    public GaleriModel(String judul, String link) {
        this.judulGaleri = judul;
        this.linkGaleri = link;
    }

    public String getJudulGaleri() {
        return judulGaleri;
    }

    public void setJudulGaleri(String judulGaleri) {
        this.judulGaleri = judulGaleri;
    }

    public String getLinkGaleri() {
        return linkGaleri;
    }

    public void setLinkGaleri(String linkGaleri) {
        this.linkGaleri = linkGaleri;
    }
}
