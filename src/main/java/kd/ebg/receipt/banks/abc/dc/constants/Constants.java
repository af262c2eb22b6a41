/*
 * Holds the bank version ID and the two stored receipt-format values.
 */
package kd.ebg.receipt.banks.abc.dc.constants;

public interface Constants {
    String bankVersionId = "ABC_DC";
    String PDF = "PDF";
    String OFD = "OFD";

}
