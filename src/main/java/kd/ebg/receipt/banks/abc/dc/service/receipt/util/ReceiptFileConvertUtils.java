package kd.ebg.receipt.banks.abc.dc.service.receipt.util;

/**
 * The bank's accounts have 15 or 19 digits, and a receipt file name may carry the 2-digit province
 * code before them.
 */
public class ReceiptFileConvertUtils {

    public static String fixAccNoTo15Or19(String accNo) {
        if (accNo.length() == 17 || accNo.length() == 21) {
            return accNo.substring(2);
        }
        return accNo;
    }
}
