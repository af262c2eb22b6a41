/*
 * Lists one account's receipt numbers for a day. It reads the current login's config, then asks
 * the front end through AbcDcExchange without a receipt number. In push mode it asks nothing and
 * returns an empty list. The code sent is CQRA10 when historychoose equals CQRA10_CMRA76, and
 * CMRA25 otherwise.
 */
package kd.ebg.receipt.banks.abc.dc.service.receipt;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.receipt.banks.abc.dc.AbcDcMetaDataImpl;
import kd.ebg.receipt.common.framework.receipt.util.EBConfigBuilder;

/**
 * Lists the receipt numbers of an account's day, asked with the login's history interface.
 */
public class BankReceiptFetchListImpl implements IBankService {

    public List<String> fetchList(String accNo, LocalDate date) throws IOException {
        String bankLoginId = EBContext.getContext().getBankLoginID();
        // The config is built for whichever login EBContext holds on this thread, so the login ID
        // must be set before this call.
        AbcDcCommonConfig config = EBConfigBuilder.getInstance().buildConfig(AbcDcCommonConfig.class, bankLoginId);
        // 银行主动推送时，回单文件由银行推送，无需查询
        if (config.getAbcPushMode().equals("true")) {
            return new ArrayList<>();
        }
        String transCode = AbcDcMetaDataImpl.CQRA10_CMRA76.equals(config.getHistorychoose()) ? "CQRA10" : "CMRA25";
        // The numbers keep the answer's order because AbcDcExchange fills a LinkedHashMap. Any
        // file contents in the answer are dropped here.
        return new ArrayList<>(AbcDcExchange.send(config, transCode, accNo, date, null).keySet());
    }
}
