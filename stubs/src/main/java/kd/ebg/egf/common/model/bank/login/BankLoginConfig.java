// Stands in for the host platform: one per-login option.
package kd.ebg.egf.common.model.bank.login;

import kd.ebg.egf.common.model.bank.ShowByFieldAndVal;

public class BankLoginConfig {
    private final String key;
    private final String defaultValue;
    private ShowByFieldAndVal showByFieldAndVal;

    public BankLoginConfig(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public ShowByFieldAndVal getShowByFieldAndVal() {
        return showByFieldAndVal;
    }

    public void setShowByFieldAndVal(ShowByFieldAndVal showByFieldAndVal) {
        this.showByFieldAndVal = showByFieldAndVal;
    }
}
