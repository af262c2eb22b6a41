/*
 * Pulls the account, date, receipt number, counterparty account and amount out of a parsed ABC_DC
 * receipt file name. Every getter except getDate and getBankVersion first builds AbcDcCommonConfig
 * for the login in the current EBContext, so a login context must be set before they are called.
 * Only an abcPushMode of exactly "true" selects the pushed layout, which changes the field
 * positions and the separator. Pushed names use "_", with the account at index 2, receipt number
 * 3, counterparty 4 and amount 5. Other names use "-", with the account at 0 and receipt number at
 * 2; the date is at index 1 in both.
 */
package kd.ebg.receipt.banks.abc.dc.service.receipt;

import java.time.LocalDate;

import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.utils.LocalDateUtil;
import kd.ebg.receipt.banks.abc.dc.constants.Constants;
import kd.ebg.receipt.banks.abc.dc.service.receipt.util.ReceiptFileConvertUtils;
import kd.ebg.receipt.common.core.utils.EBGStringUtils;
import kd.ebg.receipt.common.framework.receipt.parse.impl.AbstractFileParser;
import kd.ebg.receipt.common.framework.receipt.util.EBConfigBuilder;

public class ABCDCFileParser extends AbstractFileParser {

    @Override
    public String getAccNo() {
        String bankLoginId = EBContext.getContext().getBankLoginID();
        AbcDcCommonConfig config = EBConfigBuilder.getInstance().buildConfig(AbcDcCommonConfig.class, bankLoginId);
        // Uses a case-sensitive equals on the stored string, so values such as "TRUE" or "Y" count
        // as not pushed.
        boolean isPushedFromMaster = config.getAbcPushMode().equals("true");
        // 有主动推送的下载的，文件命名是有差异的
        if(isPushedFromMaster){
            return ReceiptFileConvertUtils.fixAccNoTo15Or19(getParsedString(2));
        }
        return ReceiptFileConvertUtils.fixAccNoTo15Or19(getParsedString(0));
    }

    @Override
    public LocalDate getDate() {
        // The date is at index 1 in both layouts, so no config lookup is needed here.
        return LocalDateUtil.parserDate(getParsedString(1));
    }

    @Override
    public String getReceiptNo() {
        String bankLoginId = EBContext.getContext().getBankLoginID();
        AbcDcCommonConfig config = EBConfigBuilder.getInstance().buildConfig(AbcDcCommonConfig.class, bankLoginId);
        boolean isPushedFromMaster = config.getAbcPushMode().equals("true");
        String receiptNo = "";
        // 有主动推送的下载的，文件命名是有差异的
        if(isPushedFromMaster){
            receiptNo = getParsedString(3);
        } else {
            receiptNo = getParsedString(2);
        }
        return receiptNo;
    }

    @Override
    public String getOppAccNo() {
        // 根据配置的银行推送模式，去获取文件中对应位置上的值
        String bankLoginId = EBContext.getContext().getBankLoginID();
        AbcDcCommonConfig config = EBConfigBuilder.getInstance().buildConfig(AbcDcCommonConfig.class, bankLoginId);
        boolean isPushedFromMaster = config.getAbcPushMode().equals("true");
        // Outside push mode the literal "e" is returned without reading the name.
        String oppAccNo = "e";
        // 有主动推送的下载的，文件命名是有差异的
        if(isPushedFromMaster){
            oppAccNo = getParsedString(4);
            // An empty field is returned as is, and only a non-empty one goes through
            // fixAccNoTo15Or19.
            if(EBGStringUtils.isNotEmpty(oppAccNo)){
                oppAccNo = ReceiptFileConvertUtils.fixAccNoTo15Or19(oppAccNo);
            }
        }
        return  oppAccNo;
    }

    @Override
    public String getAmount() {
        // 根据配置的银行推送模式，去获取文件中对应位置上的值
        String bankLoginId = EBContext.getContext().getBankLoginID();
        AbcDcCommonConfig config = EBConfigBuilder.getInstance().buildConfig(AbcDcCommonConfig.class, bankLoginId);
        boolean isPushedFromMaster = config.getAbcPushMode().equals("true");
        // Outside push mode this also returns "e"; in push mode the raw text at index 5 is
        // returned without any number parsing.
        String amount = "e";
        // 有主动推送的下载的，文件命名是有差异的
        if(isPushedFromMaster){
            amount = getParsedString(5);
        }
        return  amount;
    }

    @Override
    public String getFileSplit() {
        String bankLoginId = EBContext.getContext().getBankLoginID();
        AbcDcCommonConfig config = EBConfigBuilder.getInstance().buildConfig(AbcDcCommonConfig.class, bankLoginId);
        boolean isPushedFromMaster = config.getAbcPushMode().equals("true");
        // 有主动推送的下载的，文件命名是有差异的
        if(isPushedFromMaster){
            return "_";
        }
        return "-";
    }

    @Override
    public String getBankVersion() {
        return Constants.bankVersionId;
    }
}
