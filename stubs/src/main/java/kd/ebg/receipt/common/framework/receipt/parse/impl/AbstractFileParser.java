// Stands in for the host platform: splits a receipt file name into the fields a bank version reads.
package kd.ebg.receipt.common.framework.receipt.parse.impl;

import java.time.LocalDate;
import java.util.regex.Pattern;

public abstract class AbstractFileParser {
    private String[] parsed;

    public void parse(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String name = dot < 0 ? fileName : fileName.substring(0, dot);
        parsed = name.split(Pattern.quote(getFileSplit()), -1);
    }

    public String getParsedString(int index) {
        return parsed[index];
    }

    public abstract String getAccNo();

    public abstract LocalDate getDate();

    public abstract String getReceiptNo();

    public abstract String getOppAccNo();

    public abstract String getAmount();

    public abstract String getFileSplit();

    public abstract String getBankVersion();
}
