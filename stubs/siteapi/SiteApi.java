// Stand-in for the marriage portal site's API: a small server on loopback that serves GET /new_bride.php
// from a profiles data file (a JSON array, see profiles.json beside this file).
package siteapi;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SiteApi {
    static final String[] FIELDS = {"km_regcode", "km_name", "km_dateofbirth", "km_height", "caste_name", "subcaste_name",
            "km_education_details", "km_star", "km_rasi", "km_city", "km_gender", "pho_imgPath"};

    /** Starts the server on a free loopback port; the app's mainUrl is then http://127.0.0.1:PORT/ */
    public static HttpServer start(final String profilesFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/new_bride.php", exchange -> {
            byte[] body;
            try {
                body = bridesPage(profilesFile).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
            } catch (JSONException | IOException e) {
                body = e.toString().getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(500, body.length);
            }
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** The brides among the profiles, with the fields the app reads: {"message_code":1,"data":[...]},
     * or {"message_code":0} when there are none. */
    static String bridesPage(String profilesFile) throws IOException, JSONException {
        JSONArray profiles = new JSONArray(new String(Files.readAllBytes(Paths.get(profilesFile)), StandardCharsets.UTF_8));
        JSONArray brides = new JSONArray();
        for (int i = 0; i < profiles.length(); i++) {
            JSONObject profile = profiles.getJSONObject(i);
            if ("female".equals(profile.getString("km_gender"))) {
                JSONObject bride = new JSONObject();
                for (String field : FIELDS) {
                    bride.put(field, profile.get(field));
                }
                brides.put(bride);
            }
        }
        JSONObject page = new JSONObject().put("message_code", brides.length() > 0 ? 1 : 0);
        if (brides.length() > 0) {
            page.put("data", brides);
        }
        return page.toString();
    }
}
