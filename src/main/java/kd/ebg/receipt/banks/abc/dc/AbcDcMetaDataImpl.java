/*
 * Registers the ABC_DC receipt channel with the framework. baseConfigInit sets the TCP protocol, a
 * timeout of 3 and the GBK charset, and metaDataInit sets the localized bank names, short name and
 * keywords. getBankLoginReceiptBaseConfig builds the per-login options: push mode, history
 * interface, file format, today-receipt and OFD signature check. Their keys are the same names
 * that AbcDcCommonConfig is keyed by. getBizImplClasses lists the three services for this channel,
 * and both sequence-ID lists are empty.
 */
package kd.ebg.receipt.banks.abc.dc;

import com.google.common.collect.Lists;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.constant.PropertiesOptions;
import kd.ebg.egf.common.framework.bank.api.IBankBatchSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.framework.conf.BankLoginConfigUtil;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.ShowByFieldAndVal;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;
import kd.ebg.receipt.banks.abc.dc.constants.Constants;
import kd.ebg.receipt.banks.abc.dc.service.receipt.BankReceiptDownloadImpl;
import kd.ebg.receipt.banks.abc.dc.service.receipt.BankReceiptFetchListImpl;
import kd.ebg.receipt.business.receipt.query.FileReceiptImpl;
import kd.ebg.receipt.common.framework.bank.meta.BankMetaDataCollector;
import kd.ebg.receipt.common.framework.bank.meta.template.FBEMetaDataTemplate;
import kd.ebg.receipt.common.framework.properties.BankPropertyConfig;

/**
 * Every value here is fixed in setters or return values, and none of the overrides read login
 * data.
 */
public class AbcDcMetaDataImpl extends FBEMetaDataTemplate implements BankMetaDataCollector {

    /**
     * Key of the history-interface option; AbcDcCommonConfig.historychoose is keyed by the same
     * name.
     */
    public static final String HISTORYCHOOSE = "historychoose";
    public static final String CMRA25 = "CMRA25";
    /**
     * Stored form of the combined interface, and one of the optionValues that AbcDcCommonConfig
     * lists for historychoose.
     */
    public static final String CQRA10_CMRA76 = "CQRA10_CMRA76";

    /**
     * Key of the file-format option; the today-receipt and OFD-signature options use it as their
     * visibility condition, and AbcDcCommonConfig reads it as receiptFileType.
     */
    public static final String RECEIPT_FORMAT = "receiptFileType";

    @Override
    public void baseConfigInit() {

        // Connection defaults for this channel; GBK matches the charset default declared in
        // AbcDcCommonConfig.
        setExchangeProtocol("TCP");
        setTimeOut(3);
        setCharSet("GBK");

    }

    @Override
    public void metaDataInit() {
        // Bank name, description and the first keyword all use resource key AbcDcMetaDataImpl_0,
        // so they show the same localized text.
        setBankName(ResManager.loadKDString("中国农业银行","AbcDcMetaDataImpl_0","ebg-receipt-banks-abc-dc"));
        // Constants.bankVersionId also binds AbcDcCommonConfig and the file parser to this version.
        setBankVersionID(Constants.bankVersionId);
        setBankShortName("ABC");
        setBankVersionName(ResManager.loadKDString("中国农业银行公网版","AbcDcMetaDataImpl_1","ebg-receipt-banks-abc-dc"));
        setDescription(ResManager.loadKDString("中国农业银行","AbcDcMetaDataImpl_0","ebg-receipt-banks-abc-dc"));
        // Three localized names are passed as keys; the first reuses the bank-name key _0, and the
        // other two use keys _2 and _3.
        setKeyNames(Lists.newArrayList(ResManager.loadKDString("中国农业银行","AbcDcMetaDataImpl_0","ebg-receipt-banks-abc-dc"),ResManager.loadKDString("农业银行","AbcDcMetaDataImpl_2","ebg-receipt-banks-abc-dc"),ResManager.loadKDString("农行","AbcDcMetaDataImpl_3","ebg-receipt-banks-abc-dc")));
    }

    @Override
    public boolean isSupportTodayReceipt() {
        // Reports today-receipt support unconditionally; the per-login is_support_today_receipt
        // option below is a separate setting whose default is "false".
        return true;
    }

    @Override
    public List<BankLoginConfig> getBankLoginExtraConfig() {
        // This channel has no extra login fields, and the method returns an empty list rather than
        // null.
        return Lists.newArrayList();
    }

    @Override
    public List<BankLoginConfig> getBankLoginReceiptBaseConfig() {
        // Today-receipt switch, stored as "true" or "false" with "false" as the default; it is
        // created before the returned list because its visibility rule is set on the object first.
        BankLoginConfig todayReceiptConfig = BankLoginConfigUtil.getMlBankLoginConfig("is_support_today_receipt",
            new MultiLangEnumBridge("是否支持当日回单","AbcDcMetaDataImpl_12","ebg-receipt-banks-abc-dc"),
            new MultiLangEnumBridge("1.如果支持，则会自动创建当日回单。","AbcDcMetaDataImpl_13","ebg-receipt-banks-abc-dc"),
            Lists.newArrayList(
                PropertiesOptions.YES_NAME,
                PropertiesOptions.NO_NAME),
            Lists.newArrayList("true","false"),
            "false", false, false, false);
        // With this rule the option is shown only while receiptFileType is PDF, and choosing OFD
        // hides it.
        todayReceiptConfig.setShowByFieldAndVal(new ShowByFieldAndVal(RECEIPT_FORMAT, Constants.PDF));
        // OFD signature check switch, stored as "true" or "false" and defaulting to "true", so
        // verification stays on unless the login picks no.
        BankLoginConfig checkOfdSignConfig = BankLoginConfigUtil.getMlBankLoginConfig("isCheckOFDSign",
            new MultiLangEnumBridge("是否对OFD回单及对账单文件验签","AbcDcMetaDataImpl_14","ebg-receipt-banks-abc-dc"),
            new MultiLangEnumBridge("默认需要验签，选择否时关闭验签功能。","AbcDcMetaDataImpl_15","ebg-receipt-banks-abc-dc"),
            Lists.newArrayList(
                PropertiesOptions.YES_NAME,
                PropertiesOptions.NO_NAME),
            Lists.newArrayList("true","false"),
            "true", false, false, false);
        // Shown only while receiptFileType is OFD; since the two switches depend on different
        // format values, at most one of them is visible at a time.
        checkOfdSignConfig.setShowByFieldAndVal(new ShowByFieldAndVal(RECEIPT_FORMAT, Constants.OFD));
        // Options appear in this order, so these two options come after the format option whose
        // value controls their visibility. The history option stores CQRA10_CMRA76 but displays it
        // as CQRA10+CMRA76.
        return Lists.newArrayList(
            BankLoginConfigUtil.getMlBankLoginConfig("abcPushMode",
                new MultiLangEnumBridge("是否银行主动推送回单","AbcDcMetaDataImpl_4","ebg-receipt-banks-abc-dc"),
                new MultiLangEnumBridge("默认请选择'是'，银行主动推送文件；若需要通过erp接口下载则选'否'，要求回单量小于50m每日，且不保存7天前的历史回单，且回单任务不展示每单的详情","AbcDcMetaDataImpl_5","ebg-receipt-banks-abc-dc"),
                Lists.newArrayList(
                    PropertiesOptions.YES_NAME,
                    PropertiesOptions.NO_NAME),
                Lists.newArrayList("true","false"),
                "true", false, false, false),
            BankLoginConfigUtil.getMlBankLoginConfig(HISTORYCHOOSE,
                new MultiLangEnumBridge("历史回单下载接口选择","AbcDcMetaDataImpl_6","ebg-receipt-banks-abc-dc"),
                Lists.newArrayList(new MultiLangEnumBridge("历史回单下载接口选择","AbcDcMetaDataImpl_7","ebg-receipt-banks-abc-dc"),
                    new MultiLangEnumBridge("1）CMRA25，默认选项","AbcDcMetaDataImpl_8","ebg-receipt-banks-abc-dc"),
                    new MultiLangEnumBridge("2）CQRA10+CMRA76","AbcDcMetaDataImpl_9","ebg-receipt-banks-abc-dc")),
                Lists.newArrayList(new MultiLangEnumBridge(CMRA25, "", ""),
                    new MultiLangEnumBridge("CQRA10+CMRA76", "", "")),
                Lists.newArrayList(
                    CMRA25,
                    CQRA10_CMRA76),
                CMRA25, false, false),
            BankLoginConfigUtil.getMlBankLoginConfig(RECEIPT_FORMAT,
                new MultiLangEnumBridge("回单文件格式","AbcDcMetaDataImpl_10","ebg-receipt-banks-abc-dc"),
                new MultiLangEnumBridge("支持PDF和OFD两种回单文件格式，默认是PDF格式。","AbcDcMetaDataImpl_11","ebg-receipt-banks-abc-dc"),
                Lists.newArrayList(new MultiLangEnumBridge("PDF", "", ""),
                    new MultiLangEnumBridge("OFD", "", "")),
                Lists.newArrayList(Constants.PDF, Constants.OFD),
                Constants.PDF, false, false, false

            ),
            todayReceiptConfig,checkOfdSignConfig
        );
    }

    @Override
    public List<Class<? extends IBankService>> getBizImplClasses() {
        // The services for this channel are the shared file receipt query plus the ABC_DC
        // list-fetch and download implementations.
        return Lists.newArrayList(
            FileReceiptImpl.class,
            BankReceiptFetchListImpl.class,
            BankReceiptDownloadImpl.class
        );
    }

    @Override
    public boolean isShowOFDSignConfig() {
        // Returns true unconditionally, so the OFD signature setting is reported as shown for this
        // bank.
        return true;
    }

    @Override
    public List<Class<? extends IBankBatchSeqIDCreator>> getBatchSeqIDClasses() {
        // Returns an empty list, so this channel registers no batch sequence-ID creator; the
        // detail list below is empty too.
        return Lists.newArrayList();
    }

    @Override
    public List<Class<? extends IBankDetailSeqIDCreator>> getDetailSeqIDClasses() {
        return Lists.newArrayList();
    }

    @Override
    public BankPropertyConfig getPropertyConfig() {
        // Returns a new BankBusinessConfig on every call; nothing is cached here.
        return new BankBusinessConfig();
    }

}
