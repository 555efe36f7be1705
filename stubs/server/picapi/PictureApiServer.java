/*
 * Stand-in for the picture API at http://apis.baidu.com that the two list screens call, which
 * can't be had here. It is reached as an HTTP proxy (http.proxyHost=127.0.0.1,
 * http.proxyPort=PORT), so it answers by the request's path and query whatever the host. Its
 * entries come from pictures.txt beside it; each entry's picture is a small solid-colour PNG
 * served by this server itself. Run alone: java stubs/server/picapi/PictureApiServer.java PORT
 */
package picapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

public class PictureApiServer {

    private static final int PAGE_SIZE = 20;

    private final HttpServer server;
    private final List<String[]> jokes = new ArrayList<>();
    private final List<String[]> pictures = new ArrayList<>();

    /** Listens on 127.0.0.1:port (0 for a free one); entries from stubs/server/picapi/pictures.txt. */
    public PictureApiServer(int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/server/picapi/pictures.txt"))) {
            String[] f = line.split("\t");
            if (f[0].equals("joke")) {
                jokes.add(f);
            } else if (f[0].equals("picture")) {
                pictures.add(f);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        if (path.equals("/showapi_open_bus/showapi_joke/joke_pic")) {
            send(ex, "application/json", jokePage(Integer.parseInt(param(query, "page", "1"))));
        } else if (path.equals("/txapi/mvtp/meinv")) {
            send(ex, "application/json", picturePage(Integer.parseInt(param(query, "page", "1")),
                    Integer.parseInt(param(query, "num", "10"))));
        } else if (path.matches("/img/\\d+\\.png")) {
            send(ex, "image/png", png(Integer.parseInt(path.replaceAll("\\D", ""))));
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        }
    }

    private byte[] jokePage(int page) {
        StringBuilder list = new StringBuilder();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(page * PAGE_SIZE, jokes.size()); i++) {
            list.append(list.length() > 0 ? "," : "").append("{\"title\":").append(quote(jokes.get(i)[1]))
                    .append(",\"ct\":").append(quote(jokes.get(i)[2]))
                    .append(",\"img\":").append(quote(imageUrl(i))).append(",\"type\":2}");
        }
        int pages = (jokes.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        return ("{\"showapi_res_code\":0,\"showapi_res_body\":{\"contentlist\":[" + list
                + "],\"currentPage\":" + page + ",\"allPages\":" + pages + "}}").getBytes(StandardCharsets.UTF_8);
    }

    /** Page p of num pictures: entries (p-1)*num on, going round the list. */
    private byte[] picturePage(int page, int num) {
        StringBuilder json = new StringBuilder("{\"code\":200,\"msg\":\"success\"");
        for (int i = 0; i < num && !pictures.isEmpty(); i++) {
            int n = Math.floorMod((page - 1) * num + i, pictures.size());
            String url = imageUrl(jokes.size() + n);
            json.append(",\"").append(i).append("\":{\"title\":").append(quote(pictures.get(n)[1]))
                    .append(",\"picUrl\":").append(quote(url)).append(",\"url\":").append(quote(url)).append('}');
        }
        return json.append('}').toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Entry n's picture: its own hue, so every entry has a colour of its own. */
    private static byte[] png(int n) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((n * 0.618f) % 1f, 0.7f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private String imageUrl(int n) {
        return "http://127.0.0.1:" + port() + "/img/" + n + ".png";
    }

    private static String param(String query, String name, String otherwise) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return otherwise;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        PictureApiServer server = new PictureApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Picture API stand-in listening on 127.0.0.1:" + server.port()
                + " (use it as the HTTP proxy)");
    }
}
