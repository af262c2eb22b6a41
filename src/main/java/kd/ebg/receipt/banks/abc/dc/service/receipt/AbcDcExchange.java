package kd.ebg.receipt.banks.abc.dc.service.receipt;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.net.Socket;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.ebg.egf.common.context.EBContext;

/**
 * Sends one request to the current login's bank front-end machine over its own TCP connection, in
 * the login's charset, and reads the receipts in the answer.
 */
class AbcDcExchange {

    private static final Pattern RECEIPT = Pattern.compile(
        "<ReceiptNo>(.*?)</ReceiptNo>(?:<FileContent>(.*?)</FileContent>)?");

    /**
     * Returns the answered receipt numbers, each with its file content, or with null where the code
     * answers numbers alone. A receipt number is sent where one is given.
     */
    static Map<String, byte[]> send(AbcDcCommonConfig config, String transCode, String accNo, LocalDate date,
        String receiptNo) throws IOException {
        String request = "<ap><CCTransCode>" + transCode + "</CCTransCode><CorpNo>" + config.getCorpNo()
            + "</CorpNo><OpNo>" + config.getOpNo() + "</OpNo><Cmp><DbAccNo>" + accNo + "</DbAccNo><TransDate>"
            + date.format(DateTimeFormatter.BASIC_ISO_DATE) + "</TransDate><FileType>" + config.getReceiptFileType()
            + "</FileType>" + (receiptNo == null ? "" : "<ReceiptNo>" + receiptNo + "</ReceiptNo>") + "</Cmp></ap>";
        String response;
        EBContext context = EBContext.getContext();
        try (Socket socket = new Socket(context.getHost(), context.getPort())) {
            socket.getOutputStream().write(request.getBytes(config.getCharset()));
            socket.shutdownOutput();
            response = new String(ByteStreams.toByteArray(socket.getInputStream()), config.getCharset());
        }
        if (!"0000".equals(tag(response, "RespCode"))) {
            throw new IOException(tag(response, "RespInfo"));
        }
        Map<String, byte[]> receipts = new LinkedHashMap<>();
        Matcher matcher = RECEIPT.matcher(response);
        while (matcher.find()) {
            receipts.put(matcher.group(1), matcher.group(2) == null ? null : Base64.getDecoder().decode(matcher.group(2)));
        }
        return receipts;
    }

    private static String tag(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + name + ">(.*?)</" + name + ">").matcher(xml);
        return matcher.find() ? matcher.group(1) : null;
    }
}
