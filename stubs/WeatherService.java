// Stand-in for the weather web service, which can't be had here: a small HTTP server on the JDK's own
// com.sun.net.httpserver that answers GET /weather?district=ID with the district's current weather as JSON,
// read from districts.tsv beside this file, and answers a district it does not know with 404.
// Start it from the project's root: java stubs/WeatherService.java PORT (port 0 takes a free one).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class WeatherService {
    public static void main(String[] args) throws IOException {
        // district id -> {name, condition, temperature, humidity, wind}
        Map<String, String[]> districts = new HashMap<>();
        for (String line : Files.readAllLines(Path.of("stubs", "districts.tsv"))) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] fields = line.split("\t");
                districts.put(fields[0], fields);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/weather", exchange -> {
            String[] district = districts.get(districtOf(exchange));
            if (district == null) {
                answer(exchange, 404, "{\"error\":\"unknown district\"}");
            } else {
                answer(exchange, 200, String.format(
                        "{\"district\":\"%s\",\"name\":\"%s\",\"condition\":\"%s\",\"temperature\":%s,\"humidity\":%s,\"wind\":\"%s\"}",
                        (Object[]) district));
            }
        });
        server.start();
        System.out.println("Weather service on port " + server.getAddress().getPort());
    }

    private static String districtOf(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("district=")) {
                return URLDecoder.decode(pair.substring("district=".length()), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
