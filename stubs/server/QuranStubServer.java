// Stands in for the app's two servers on this machine: the API server of ConstantasQuran.BASE_URL
// (API_DONATUR: the donors list; API_UPDATE: the translation updates for a key) and the audio server
// of ConstantasQuran.BASE_URL_DOWNLOAD_AUDIO (one MP3 per qori path and three-digit surah number).
// Not part of the app's build. Run: java stubs/server/QuranStubServer.java <port> <data dir>
// and start the app with -Dquranesia.base_url=http://127.0.0.1:<port>/api/
// -Dquranesia.audio_url=http://127.0.0.1:<port>/quran/
// Data dir layout:
//   donatur.json                 GET /api/donatur            (JSON array of donors)
//   update/<key>.json            GET /api/update/<key>       ("[]" when the file is absent)
//   quran/<qori path>/<NNN>.mp3  GET /quran/<qori path>/<NNN>.mp3  (404 when absent)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class QuranStubServer {
    static Path data;

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        data = Paths.get(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/donatur", ex -> send(ex, "application/json; charset=utf-8", data.resolve("donatur.json"), null));
        server.createContext("/api/update/", ex -> {
            String key = ex.getRequestURI().getPath().substring("/api/update/".length());
            send(ex, "application/json; charset=utf-8", data.resolve("update").resolve(key + ".json"), "[]");
        });
        server.createContext("/quran/", ex -> send(ex, "audio/mpeg", data.resolve(ex.getRequestURI().getPath().substring(1)), null));
        server.start();
        System.out.println("QuranStubServer on http://127.0.0.1:" + port + "/ serving " + data.toAbsolutePath());
    }

    // Sends the file, else the fallback body, else 404; only GET is served.
    static void send(HttpExchange ex, String type, Path file, String fallback) throws IOException {
        byte[] body;
        int status = 200;
        if (!"GET".equals(ex.getRequestMethod())) {
            status = 405;
            body = new byte[0];
        } else if (Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
        } else if (fallback != null) {
            body = fallback.getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
            type = "text/plain";
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
