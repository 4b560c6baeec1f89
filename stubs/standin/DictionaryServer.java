// Stand-in for the online dictionary service (dictionaryapi.dev), which can't be had here. It
// answers GET <BASE>{word} in that service's shape from the small word file beside it, and other
// words with 404 and the service's error body.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class DictionaryServer {
    /** Path of the English entries: the app's dictionary.url is http://127.0.0.1:PORT + BASE. */
    public static final String BASE = "/api/v2/entries/en/";
    /** Read relative to the project directory, the working directory of Maven and the tests. */
    static final String WORDS = "stubs/standin/dictionary-words.json";
    static final String NOT_FOUND = "{\"title\":\"No Definitions Found\","
            + "\"message\":\"Sorry, no definitions were found for the word you looked for.\","
            + "\"resolution\":\"You can try the search again later or look on the web instead.\"}";

    private DictionaryServer() {
    }

    public static HttpServer start(int port) throws IOException {
        JsonArray entries;
        try (Reader reader = Files.newBufferedReader(Paths.get(WORDS), StandardCharsets.UTF_8)) {
            entries = JsonParser.parseReader(reader).getAsJsonArray();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, exchange -> {
            // getPath() is already decoded, so a word with a space matches as typed.
            String word = exchange.getRequestURI().getPath().substring(BASE.length());
            JsonArray found = new JsonArray();
            for (JsonElement entry : entries) {
                if (entry.getAsJsonObject().get("word").getAsString().equalsIgnoreCase(word)) {
                    found.add(entry);
                }
            }
            boolean ok = "GET".equals(exchange.getRequestMethod()) && found.size() > 0;
            byte[] body = (ok ? found.toString() : NOT_FOUND).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(ok ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
