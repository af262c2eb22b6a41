// Stands in for the host platform: shows an option only while another field has the given value.
package kd.ebg.egf.common.model.bank;

public class ShowByFieldAndVal {
    private final String field;
    private final String value;

    public ShowByFieldAndVal(String field, String value) {
        this.field = field;
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }
}
