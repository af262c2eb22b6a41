// Stands in for the bank's front-end machine: answers CQRA10, CMRA76 and CMRA25 in GBK, one request a
// connection, from a folder of receipt files named <acc>_<yyyyMMdd>_<receiptNo>.<pdf|ofd>.
package frontend;

import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AbcFrontEnd {

    /** Serves the folder on this machine's port (0 for a free one) until the socket is closed. */
    public static ServerSocket start(int port, File folder) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    String request = new String(ByteStreams.toByteArray(socket.getInputStream()), "GBK");
                    socket.getOutputStream().write(answer(request, folder).getBytes("GBK"));
                } catch (IOException e) {
                    // the socket was closed, or the client went away
                }
            }
        }).start();
        return server;
    }

    private static String answer(String request, File folder) throws IOException {
        String code = tag(request, "CCTransCode");
        if (tag(request, "CorpNo").isEmpty() || tag(request, "OpNo").isEmpty()) {
            return "<ap><RespCode>E001</RespCode><RespInfo>CorpNo or OpNo is empty</RespInfo></ap>";
        }
        if (!Arrays.asList("CQRA10", "CMRA76", "CMRA25").contains(code)) {
            return "<ap><RespCode>E002</RespCode><RespInfo>unknown code " + code + "</RespInfo></ap>";
        }
        StringBuilder answer = new StringBuilder("<ap><RespCode>0000</RespCode><RespInfo>OK</RespInfo>");
        String prefix = tag(request, "DbAccNo") + "_" + tag(request, "TransDate") + "_";
        String suffix = "." + tag(request, "FileType").toLowerCase();
        File[] files = folder.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            if (!name.startsWith(prefix) || !name.endsWith(suffix)) {
                continue;
            }
            String receiptNo = name.substring(prefix.length(), name.length() - suffix.length());
            if (code.equals("CMRA76") && !receiptNo.equals(tag(request, "ReceiptNo"))) {
                continue;
            }
            answer.append("<ReceiptNo>").append(receiptNo).append("</ReceiptNo>");
            if (!code.equals("CQRA10")) {
                answer.append("<FileContent>").append(Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())))
                    .append("</FileContent>");
            }
        }
        return answer.append("</ap>").toString();
    }

    private static String tag(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + name + ">(.*?)</" + name + ">").matcher(xml);
        return matcher.find() ? matcher.group(1) : "";
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }
}
