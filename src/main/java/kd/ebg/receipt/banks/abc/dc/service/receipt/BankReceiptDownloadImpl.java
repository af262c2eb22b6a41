package kd.ebg.receipt.banks.abc.dc.service.receipt;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.receipt.banks.abc.dc.AbcDcMetaDataImpl;
import kd.ebg.receipt.common.framework.receipt.util.EBConfigBuilder;

/**
 * Downloads the listed receipts of an account's day into a folder, named in the downloaded layout
 * that ABCDCFileParser reads: account, date and receipt number, split on "-".
 */
public class BankReceiptDownloadImpl implements IBankService {

    public List<File> download(String accNo, LocalDate date, List<String> receiptNos, File dir) throws IOException {
        String bankLoginId = EBContext.getContext().getBankLoginID();
        AbcDcCommonConfig config = EBConfigBuilder.getInstance().buildConfig(AbcDcCommonConfig.class, bankLoginId);
        Map<String, byte[]> receipts = new LinkedHashMap<>();
        if (AbcDcMetaDataImpl.CQRA10_CMRA76.equals(config.getHistorychoose())) {
            // CMRA76 answers one receipt a request.
            for (String receiptNo : receiptNos) {
                receipts.putAll(AbcDcExchange.send(config, "CMRA76", accNo, date, receiptNo));
            }
        } else {
            // CMRA25 answers the whole day, of which the listed receipts are kept.
            receipts.putAll(AbcDcExchange.send(config, "CMRA25", accNo, date, null));
            receipts.keySet().retainAll(receiptNos);
        }
        List<File> files = new ArrayList<>();
        for (Map.Entry<String, byte[]> receipt : receipts.entrySet()) {
            File file = new File(dir, accNo + "-" + date.format(DateTimeFormatter.BASIC_ISO_DATE) + "-"
                + receipt.getKey() + "." + config.getReceiptFileType().toLowerCase());
            Files.write(file.toPath(), receipt.getValue());
            files.add(file);
        }
        return files;
    }
}
