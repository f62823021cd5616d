package id.go.pelnodex.asn.mtqnasional2018.activity.peserta;

/**
 * The two one-element holders that deskripsiPeserta returns: the description and the participant
 * count of one province, written in place once the web service answers.
 */
public class PesertaObject {
    private String[] deskripsiPesertaObject;
    private int[] jumlahPesertaObject;

    public PesertaObject(String[] deskripsiPesertaObject, int[] jumlahPesertaObject) {
        // The arrays are kept, not copied, so values written into them later show through the
        // getters.
        this.deskripsiPesertaObject = deskripsiPesertaObject;
        this.jumlahPesertaObject = jumlahPesertaObject;
    }

    public String[] getDeskripsiPesertaObject() {
        return deskripsiPesertaObject;
    }

    public int[] getJumlahPesertaObject() {
        return jumlahPesertaObject;
    }
}
