/* Small working replacement of the app's CDN (which can't be had here), for runs and tests on this machine: it answers http://cdn.example/<key>, the address CosManager.toCdnUrl gives an upload, with the bytes the COS stand-in keeps under that key (the IM stand-in keeps the pictures users send in a bucket of that storage too). The run's hosts file (src/test/hosts, set as jdk.net.hosts.file in pom.xml's surefire argLine) points cdn.example at 127.0.0.1; the address has no port, so it listens on port 80. */
package com.zy.pelsatec.apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.cos.xml.transfer.TransferManager;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.concurrent.Executors;

/**
 * Started once a JVM by the first ApiServer. Port 80 needs root (as CI runs) or a lowered
 * net.ipv4.ip_unprivileged_port_start; where it is taken, the server that holds it (another run's
 * CDN stand-in) serves the same store, which lies in the temp directory.
 */
final class CdnServer {

    private static HttpServer server;

    private CdnServer() {
    }

    static synchronized void start() {
        if (server != null) return;
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
            http.createContext("/", CdnServer::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "cdn-stub");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            server = http;
            ApiServer.log("CDN stand-in at http://127.0.0.1:80 (cdn.example)");
        } catch (IOException e) {
            ApiServer.log("CDN stand-in not started on port 80: " + e.getMessage());
        }
    }

    /** GET /key: the stored object of that key, in whichever bucket holds it. */
    private static void handle(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().replaceAll("^/+", "");
        File found = null;
        File[] buckets = TransferManager.STORE.listFiles(File::isDirectory);
        if (!key.isEmpty() && !key.contains("..") && buckets != null) {
            for (File bucket : buckets) {
                File f = new File(bucket, key);
                if (f.isFile()) found = f;
            }
        }
        ApiServer.log("CDN GET /" + key + (found == null ? " -> 404" : " -> " + found.length() + " bytes"));
        if (found == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] body = Files.readAllBytes(found.toPath());
        String type = URLConnection.guessContentTypeFromName(found.getName());
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
