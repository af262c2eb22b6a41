// Stands in for the host platform: names a bank version's bank-business config class.
package kd.ebg.receipt.common.framework.properties;

public abstract class BankPropertyConfig {
    public abstract Class<?> getConfigClass();
}
