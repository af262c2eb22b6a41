/*
 * Returns AbcDcCommonConfig, the same class that the fetch and download services fill per login
 * through EBConfigBuilder.
 */
package kd.ebg.receipt.banks.abc.dc;

import kd.ebg.receipt.banks.abc.dc.service.receipt.AbcDcCommonConfig;
import kd.ebg.receipt.common.framework.properties.BankPropertyConfig;

/**
 * Names the bank-business config of ABC_DC.
 */
public class BankBusinessConfig extends BankPropertyConfig {

    @Override
    public Class<?> getConfigClass() {
        return AbcDcCommonConfig.class;
    }
}
