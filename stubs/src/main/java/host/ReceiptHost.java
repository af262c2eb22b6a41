// Stands in for the host platform: registers ABC_DC, serves one bank login from a settings file, and
// reads the fields of a receipt folder's file names.
package host;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.model.bank.ShowByFieldAndVal;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;
import kd.ebg.egf.common.utils.LocalDateUtil;
import kd.ebg.receipt.banks.abc.dc.AbcDcMetaDataImpl;
import kd.ebg.receipt.banks.abc.dc.service.receipt.ABCDCFileParser;
import kd.ebg.receipt.banks.abc.dc.service.receipt.BankReceiptDownloadImpl;
import kd.ebg.receipt.banks.abc.dc.service.receipt.BankReceiptFetchListImpl;

public class ReceiptHost {

    /** Takes the settings file, the account, the day as yyyyMMdd and the receipt folder. */
    public static void main(String[] args) throws Exception {
        AbcDcMetaDataImpl meta = new AbcDcMetaDataImpl();
        meta.baseConfigInit();
        meta.metaDataInit();
        System.out.println(meta.getBankName() + " " + meta.getBankVersionID() + " " + meta.getExchangeProtocol() + " "
            + meta.getCharSet());
        for (BankLoginConfig option : meta.getBankLoginReceiptBaseConfig()) {
            ShowByFieldAndVal show = option.getShowByFieldAndVal();
            System.out.println("option " + option.getKey() + ", default " + option.getDefaultValue()
                + (show == null ? "" : ", shown when " + show.getField() + "=" + show.getValue()));
        }
        System.out.println("services " + meta.getBizImplClasses());
        System.out.println("config " + meta.getPropertyConfig().getConfigClass());

        Properties settings = new Properties();
        try (Reader reader = new FileReader(args[0])) {
            settings.load(reader);
        }
        EBContext context = EBContext.getContext();
        context.setBankLoginID((String) settings.remove("bankLoginId"));
        context.setHost((String) settings.remove("host"));
        context.setPort(Integer.parseInt((String) settings.remove("port")));
        for (String key : settings.stringPropertyNames()) {
            System.setProperty(context.getBankLoginID() + "." + key, settings.getProperty(key));
        }

        String accNo = args[1];
        LocalDate date = LocalDateUtil.parserDate(args[2]);
        File folder = new File(args[3]);
        if (!"true".equals(settings.getProperty("abcPushMode"))) {
            List<String> receiptNos = new BankReceiptFetchListImpl().fetchList(accNo, date);
            System.out.println("receipts " + receiptNos);
            folder.mkdirs();
            System.out.println("downloaded " + new BankReceiptDownloadImpl().download(accNo, date, receiptNos, folder));
        }
        ABCDCFileParser parser = new ABCDCFileParser();
        File[] files = folder.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            parser.parse(file.getName());
            System.out.println(file.getName() + ": account " + parser.getAccNo() + ", date " + parser.getDate()
                + ", receipt " + parser.getReceiptNo() + ", counterparty " + parser.getOppAccNo() + ", amount "
                + parser.getAmount());
        }
    }
}
