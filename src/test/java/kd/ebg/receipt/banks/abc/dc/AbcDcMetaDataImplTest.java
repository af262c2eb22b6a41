/*
 * Checks what AbcDcMetaDataImpl registers after baseConfigInit and metaDataInit: its version,
 * protocol, charset and bank name; the per-login options, in order, with their defaults and show
 * conditions; that each service class can be built through its no-argument constructor; and that
 * the property config names AbcDcCommonConfig.
 */
package kd.ebg.receipt.banks.abc.dc;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;
import kd.ebg.receipt.banks.abc.dc.service.receipt.AbcDcCommonConfig;

public class AbcDcMetaDataImplTest {

    @Test
    public void registersVersionOptionsAndServices() throws Exception {
        AbcDcMetaDataImpl meta = new AbcDcMetaDataImpl();
        meta.baseConfigInit();
        meta.metaDataInit();
        assertEquals(Arrays.asList("ABC_DC", "TCP", "GBK", "中国农业银行"),
            Arrays.asList(meta.getBankVersionID(), meta.getExchangeProtocol(), meta.getCharSet(), meta.getBankName()));

        List<String> options = new ArrayList<>();
        for (BankLoginConfig option : meta.getBankLoginReceiptBaseConfig()) {
            // Each option becomes key=default. An option shown only under another field's value
            // gets " if field=value" appended, for example isCheckOFDSign=true if
            // receiptFileType=OFD.
            options.add(option.getKey() + "=" + option.getDefaultValue() + (option.getShowByFieldAndVal() == null ? ""
                : " if " + option.getShowByFieldAndVal().getField() + "=" + option.getShowByFieldAndVal().getValue()));
        }
        assertEquals(Arrays.asList("abcPushMode=true", "historychoose=CMRA25", "receiptFileType=PDF",
            "is_support_today_receipt=false if receiptFileType=PDF", "isCheckOFDSign=true if receiptFileType=OFD"), options);

        for (Class<? extends IBankService> service : meta.getBizImplClasses()) {
            service.getDeclaredConstructor().newInstance();
        }
        assertEquals(AbcDcCommonConfig.class, meta.getPropertyConfig().getConfigClass());
    }
}
