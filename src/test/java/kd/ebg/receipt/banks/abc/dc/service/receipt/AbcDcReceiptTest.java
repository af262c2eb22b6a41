/*
 * Runs the fetch and download services against an AbcFrontEnd on a free local port that serves a
 * temporary folder of receipt files. It checks the numbers listed, the files written and the
 * fields ABCDCFileParser reads from names in both layouts. Settings go into system properties
 * under the login's id and are never cleared, so each test uses its own id. The context is per
 * thread, so login must run on the test's thread before any service call.
 */
package kd.ebg.receipt.banks.abc.dc.service.receipt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import frontend.AbcFrontEnd;
import kd.ebg.egf.common.context.EBContext;

public class AbcDcReceiptTest {

    /**
     * Fifteen digits, so "61" + ACC is 17 long, a length that
     * ReceiptFileConvertUtils.fixAccNoTo15Or19 cuts back to ACC.
     */
    private static final String ACC = "123456789012345";
    private static final LocalDate DAY = LocalDate.of(2024, 1, 5);

    @ClassRule
    public static TemporaryFolder temp = new TemporaryFolder();

    private static ServerSocket frontEnd;

    /** Starts a front end that holds R1 and R2 as PDF and R3 as OFD. */
    @BeforeClass
    public static void startFrontEnd() throws IOException {
        // Each file's content is its own short name, for example the bytes of "R1.pdf", so a
        // download can be compared byte for byte.
        for (String receipt : Arrays.asList("R1.pdf", "R2.pdf", "R3.ofd")) {
            Files.write(temp.newFile(ACC + "_20240105_" + receipt).toPath(), receipt.getBytes());
        }
        frontEnd = AbcFrontEnd.start(0, temp.getRoot());
    }

    @AfterClass
    public static void stopFrontEnd() throws IOException {
        frontEnd.close();
    }

    /** Serves the login on this thread, with its stored settings given as key and value pairs. */
    private static void login(String id, String... settings) {
        EBContext.getContext().setBankLoginID(id);
        EBContext.getContext().setHost("localhost");
        EBContext.getContext().setPort(frontEnd.getLocalPort());
        // Settings are read as key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < settings.length; i += 2) {
            System.setProperty(id + "." + settings[i], settings[i + 1]);
        }
    }

    @Test
    public void parserReadsThePushedAndTheDownloadedLayouts() {
        login("pushed", "abcPushMode", "true");
        ABCDCFileParser parser = new ABCDCFileParser();
        // The empty field between the two underscores must come back as an empty counterparty
        // rather than being dropped.
        parser.parse("P_20240105_61" + ACC + "_R9__12.50.pdf");
        assertEquals(ACC, parser.getAccNo());
        assertEquals(DAY, parser.getDate());
        assertEquals("R9", parser.getReceiptNo());
        assertEquals("", parser.getOppAccNo());
        assertEquals("12.50", parser.getAmount());
        parser.parse("P_20240105_" + ACC + "_R9_61" + ACC + "_1.00.pdf");
        assertEquals(ACC, parser.getOppAccNo());

        // The parser built under "pushed" reads the "-" layout once the login's abcPushMode is
        // false, so the layout follows the login current when parsing, not when constructing.
        login("downloaded", "abcPushMode", "false");
        parser.parse("61" + ACC + "-20240105-R9.ofd");
        assertEquals(ACC, parser.getAccNo());
        assertEquals(DAY, parser.getDate());
        assertEquals("R9", parser.getReceiptNo());
    }

    /** Downloads the receipts, and checks the one file written and what the parser reads back from its name. */
    private static void assertDownloads(List<String> receiptNos, String receipt) throws IOException {
        File dir = temp.newFolder();
        List<File> files = new BankReceiptDownloadImpl().download(ACC, DAY, receiptNos, dir);
        assertEquals(Collections.singletonList(new File(dir, ACC + "-20240105-" + receipt)), files);
        assertArrayEquals(receipt.getBytes(), Files.readAllBytes(files.get(0).toPath()));
        ABCDCFileParser parser = new ABCDCFileParser();
        parser.parse(files.get(0).getName());
        assertEquals(ACC, parser.getAccNo());
        assertEquals(DAY, parser.getDate());
        // substring(0, 2) takes "R2" from "R2.pdf", so this holds only for two-character receipt
        // numbers.
        assertEquals(receipt.substring(0, 2), parser.getReceiptNo());
    }

    @Test
    public void cmra25FetchesTheDayAndDownloadsTheListedReceipts() throws IOException {
        login("cmra25", "abcPushMode", "false", "CorpNo", "C01", "OpNo", "01");
        // R3.ofd is left out because, with no receiptFileType set, the front end is asked for PDF
        // files. Asking for R2 alone makes CMRA25 fetch the whole day and keep only R2.
        assertEquals(Arrays.asList("R1", "R2"), new BankReceiptFetchListImpl().fetchList(ACC, DAY));
        assertDownloads(Collections.singletonList("R2"), "R2.pdf");
    }

    @Test
    public void cqra10FetchesAndCmra76DownloadsEachReceipt() throws IOException {
        login("cmra76", "abcPushMode", "false", "CorpNo", "C01", "OpNo", "01", "historychoose", "CQRA10_CMRA76",
            "receiptFileType", "OFD");
        List<String> receiptNos = new BankReceiptFetchListImpl().fetchList(ACC, DAY);
        assertEquals(Collections.singletonList("R3"), receiptNos);
        assertDownloads(receiptNos, "R3.ofd");
    }

    @Test
    public void pushModeFetchesNothingAndAnEmptyCorpNoFails() throws IOException {
        login("push", "abcPushMode", "true");
        assertEquals(Collections.emptyList(), new BankReceiptFetchListImpl().fetchList(ACC, DAY));
        // CorpNo falls back to its unset value, the front end answers E001, and AbcDcExchange
        // throws with the RespInfo text as the message.
        login("nocorp", "abcPushMode", "false", "OpNo", "01");
        try {
            new BankReceiptFetchListImpl().fetchList(ACC, DAY);
            fail();
        } catch (IOException e) {
            assertEquals("CorpNo or OpNo is empty", e.getMessage());
        }
    }
}
