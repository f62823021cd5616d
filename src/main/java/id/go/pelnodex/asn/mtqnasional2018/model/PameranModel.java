/*
 * Serializable type with no fields, so instances carry no data.
 */
package id.go.pelnodex.asn.mtqnasional2018.model;

import java.io.Serializable;

public class PameranModel implements Serializable {
}
