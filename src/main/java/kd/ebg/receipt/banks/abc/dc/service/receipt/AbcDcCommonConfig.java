/*
 * Holds the per-login business settings for ABC_DC, bound to the bank version ID by the
 * EBConfigMarkType annotation, with each field keyed by its EBConfigMark name. ABCDCFileParser
 * builds it through EBConfigBuilder for the current login and reads abcPushMode from it. The
 * historychoose and receiptFileType keys match the options declared in AbcDcMetaDataImpl.
 */
package kd.ebg.receipt.banks.abc.dc.service.receipt;

import kd.ebg.receipt.banks.abc.dc.constants.Constants;
import kd.ebg.receipt.common.framework.receipt.constant.ConfigDataType;
import kd.ebg.receipt.common.framework.receipt.constant.ConfigType;
import kd.ebg.receipt.common.framework.receipt.mark.EBConfigMark;
import kd.ebg.receipt.common.framework.receipt.mark.EBConfigMarkType;

@EBConfigMarkType(configType = ConfigType.BANKBUSINESS, bankVersionID = Constants.bankVersionId)
public class AbcDcCommonConfig {

    /**
     * This uses the same key as the push option offered in AbcDcMetaDataImpl. ABCDCFileParser
     * reads this value and treats only "true" as the pushed layout.
     */
    @EBConfigMark(name = "abcPushMode", configName = "", dataType = ConfigDataType.OPTON,
        desc = "",
        defaultValue = "false",
        required = true)
    private String abcPushMode;

    /**
     * Keyed as isPushedFromMaster rather than by the field name; ABCDCFileParser decides the
     * layout from abcPushMode, not from this field.
     */
    @EBConfigMark(name = "isPushedFromMaster", configName = "", dataType = ConfigDataType.OPTON,
        optionValues = {"Y", "N"},
        defaultValue = "true",
        required = true,
        desc = "")
    private String pushWay;


    /**
     * Keyed as oppAccNo17LengthInDetail, with "true" and "false" as string values and "false" as
     * the default.
     */
    @EBConfigMark(name = "oppAccNo17LengthInDetail", configName = "", dataType = ConfigDataType.OPTON,
        optionValues = {"true", "false"},
        defaultValue = "false",
        required = true,
        desc = "")
    private String accNo17L;

    /**
     * log_CorpNo#【银企a】集团编号
     */
    @EBConfigMark(name = "CorpNo")
    private String CorpNo;

    /**
     * log_OpNo#【银企a】操作员号
     */
    @EBConfigMark(name = "OpNo")
    private String OpNo;

    /**
     * log_charset#字符编码
     */
    @EBConfigMark(name = "charset" , defaultValue = "GBK")
    private String charset;


    /**
     * Accepts the stored forms CMRA25 and CQRA10_CMRA76 and defaults to CMRA25, the same default
     * as the login option.
     */
    @EBConfigMark(name = "historychoose", configName = "", dataType = ConfigDataType.OPTON,
        desc = "",
        optionValues = {"CMRA25", "CQRA10_CMRA76"},
        defaultValue = "CMRA25",
        required = true)
    private String historychoose;

    /**
     * Declares no dataType or optionValues; it defaults to PDF, and its values are the
     * Constants.PDF and Constants.OFD strings that the login option stores.
     */
    @EBConfigMark(name = "receiptFileType", configName = "", desc = "",
        defaultValue = Constants.PDF,
        required = true)
    private String receiptFileType;

    public String getHistorychoose() {
        return historychoose;
    }

    public void setHistorychoose(String historychoose) {
        this.historychoose = historychoose;
    }

    /**
     * Returns the stored string unchanged, including null.
     */
    public String getAbcPushMode() {
        return abcPushMode;
    }

    public void setAbcPushMode(String abcPushMode) {
        this.abcPushMode = abcPushMode;
    }

    public String getPushWay() {
        return pushWay;
    }

    public void setPushWay(String pushWay) {
        this.pushWay = pushWay;
    }

    public String getAccNo17L() {
        return accNo17L;
    }

    public void setAccNo17L(String accNo17L) {
        this.accNo17L = accNo17L;
    }

    public String getCorpNo() {
        return CorpNo;
    }

    public void setCorpNo(String corpNo) {
        CorpNo = corpNo;
    }

    public String getOpNo() {
        return OpNo;
    }

    public void setOpNo(String opNo) {
        OpNo = opNo;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getReceiptFileType() {
        return receiptFileType;
    }

    public void setReceiptFileType(String receiptFileType) {
        this.receiptFileType = receiptFileType;
    }
}
