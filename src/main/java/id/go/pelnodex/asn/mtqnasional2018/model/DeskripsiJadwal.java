/*
 * Package-private, non-serializable pair of a date and an agenda text, held in public mutable
 * fields.
 */
package id.go.pelnodex.asn.mtqnasional2018.model;

import java.util.Date;

class DeskripsiJadwal {
    public Date tanggal;
    public String agenda;

    public DeskripsiJadwal(Date tanggal, String agenda) {
        this.tanggal = tanggal;
        this.agenda = agenda;
    }
}
