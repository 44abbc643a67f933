/*
 * Stand-in for the app's two servers, the ad API (TAdAPi, and the initad path TIndexApi asks) and
 * the app-recommendation API (TCheckAppApi), which can't be reached from here. It listens on a
 * free port of 127.0.0.1; the app reaches it through the JVM settings http.proxyHost and
 * http.proxyPort, so no address in the app changes. It answers GET /<dir>/<script>.php?action=<a>
 * with the data file <script>_<a>.json of its data folder, and anything else with 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {
    /** The data files shipped beside this server. */
    public static final File DATA = new File("stubs/server/data");

    private final HttpServer server;
    private final File dataDir;
    private final AtomicInteger served = new AtomicInteger();

    private StandInServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    /** Starts on a free port and points the JVM's HTTP proxy settings at it. */
    public static StandInServer start(File dataDir) throws IOException {
        StandInServer standIn = new StandInServer(dataDir);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(standIn.server.getAddress().getPort()));
        return standIn;
    }

    /** How many requests have been answered so far. */
    public int served() {
        return served.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        File file = dataFile(exchange.getRequestURI());
        byte[] body;
        int status;
        if (file != null && file.isFile()) {
            status = 200;
            body = Files.readAllBytes(file.toPath());
        } else {
            status = 404;
            body = "{\"errorCode\":404,\"errorMsg\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
        served.incrementAndGet();
    }

    private File dataFile(URI uri) {
        String path = uri.getPath();
        String script = path.substring(path.lastIndexOf('/') + 1);
        if (!script.endsWith(".php") || uri.getRawQuery() == null) {
            return null;
        }
        for (String pair : uri.getRawQuery().split("&")) {
            if (pair.startsWith("action=")) {
                String action = pair.substring("action=".length());
                return new File(dataDir, script.substring(0, script.length() - 4) + "_" + action + ".json");
            }
        }
        return null;
    }
}
