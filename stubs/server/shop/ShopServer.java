// Stand-in for the shop's PHP web service, which cannot be had: answers the app's endpoints and its
// /cira/ pictures from stubs/catalogue.json and stubs/cira/, on http://shop.example (port 80) and
// https://webshop.example (port 443). stubs/hosts points both names at this machine.
package shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * start() reads the catalogue once and builds a TLS context from the PKCS12 trust store, with the
 * store password doubling as the key password. It then mounts the same two handlers on HTTP and
 * HTTPS on 127.0.0.1. The started flag, checked under the class lock, makes later calls return
 * before any port is bound again. answer() takes the endpoint from the last path segment minus
 * ".php" and decodes the POSTed form. It then scans the submenus and products, adding rows only
 * for the matching endpoint; row() copies fields and renames "a=b" pairs. picture() looks up only
 * the path's last name in stubs/cira and sends it as image/png, or answers 404.
 */
public class ShopServer {
    private static boolean started;

    /**
     * Starts both servers, once in a JVM. The TLS key is the one that the test JVM trusts
     * (javax.net.ssl.trustStore, made by the build).
     */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        final JsonObject catalogue = JsonParser.parseReader(new FileReader("stubs/catalogue.json")).getAsJsonObject();
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer server : new HttpServer[] {HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0), https}) {
            server.createContext("/Ecommerce/webservices/", exchange -> answer(catalogue, exchange));
            server.createContext("/cira/", ShopServer::picture);
            server.start();
        }
        started = true;
    }

    /**
     * One endpoint: {"endpoint": [rows]}, the rows picked from the catalogue by the POSTed fields.
     */
    static void answer(JsonObject catalogue, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1).replace(".php", "");
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.put(field[0], URLDecoder.decode(field[1], "UTF-8"));
            }
        }
        String name = form.getOrDefault("productname", "").toLowerCase();
        JsonArray submenus = catalogue.getAsJsonArray("submenus");
        JsonArray rows = new JsonArray();
        if (endpoint.equals("mainmenu")) {
            rows = catalogue.getAsJsonArray("menus");
        }
        for (JsonElement element : submenus) {
            JsonObject submenu = element.getAsJsonObject();
            if (endpoint.equals("submenulist") && text(submenu, "mainmenuid").equals(form.get("mainmenuid"))) {
                rows.add(row(submenu, "submenuid", "sub_category"));
            }
        }
        for (JsonElement element : catalogue.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            boolean named = !name.isEmpty() && text(product, "itemname").toLowerCase().contains(name);
            boolean asked = text(product, "id").equals(form.get("productid"));
            if (endpoint.equals("featured_product") && product.get("featured").getAsBoolean()) {
                rows.add(row(product, "pid=id", "pname=itemname", "pdiscount=itemdiscount", "imgurl=itemImage"));
            } else if (endpoint.equals("productlistsearch") && named) {
                JsonObject row = row(product, "id", "product_name=itemname");
                for (JsonElement submenu : submenus) {
                    if (text(submenu.getAsJsonObject(), "submenuid").equals(text(product, "categoryid"))) {
                        row.add("category_name", submenu.getAsJsonObject().get("sub_category"));
                    }
                }
                rows.add(row);
            } else if (endpoint.equals("productlist") && named
                    || endpoint.equals("allproductlist") && text(product, "categoryid").equals(form.get("categoryid"))) {
                rows.add(row(product, "id", "itemImage", "itemname", "itemrating", "itemuser", "itemsellprice",
                        "itemoriginalprice", "itemdiscount", "itemspecification"));
            } else if (endpoint.equals("Productimage") && asked) {
                for (JsonElement picture : product.getAsJsonArray("pictures")) {
                    JsonObject row = new JsonObject();
                    row.add("imageurl", picture);
                    rows.add(row);
                }
            } else if (endpoint.equals("productdetails") && asked) {
                rows.addAll(product.getAsJsonArray("highlights"));
            }
        }
        JsonObject body = new JsonObject();
        // The search's rows are the one array not named after its endpoint.
        body.add(endpoint.equals("productlistsearch") ? "productlist" : endpoint, rows);
        send(exchange, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A row with the named fields of from; "a=b" puts from's field b under a.
     */
    static JsonObject row(JsonObject from, String... fields) {
        JsonObject row = new JsonObject();
        for (String field : fields) {
            String[] names = field.split("=");
            row.add(names[0], from.get(names[names.length - 1]));
        }
        return row;
    }

    static String text(JsonObject from, String field) {
        return from.get(field).getAsString();
    }

    static void picture(HttpExchange exchange) throws IOException {
        File file = new File("stubs/cira", new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "image/png", Files.readAllBytes(file.toPath()));
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
