// Stand-in for the recipe server (web/prueba/api.php and web/prueba/images/), which is not to be
// had here. It answers the app's four api.php queries from recipes.json and images/<name> from
// images/ beside this package, on loopback; proxyAppHere points the app's URLs at it through the
// JVM's http.proxyHost / http.proxyPort, so the app's code keeps its hosts.
package recipeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecipeServer {

	private static final String DIR = "stubs/server/";
	private static final String PATH = "/web/prueba/";

	/** The request URIs seen, in order. */
	public final List<String> requests = new CopyOnWriteArrayList<>();
	private final JSONObject data;
	private final HttpServer server;

	public RecipeServer() throws IOException, JSONException {
		data = new JSONObject(new String(Files.readAllBytes(Paths.get(DIR + "recipes.json")),
				StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public void proxyAppHere() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		requests.add(uri.toString());
		byte[] body = null;
		try {
			if (uri.getPath().equals(PATH + "api.php")) {
				body = answer(uri.getQuery()).getBytes(StandardCharsets.UTF_8);
			} else if (uri.getPath().startsWith(PATH + "images/")) {
				Path file = Paths.get(DIR + "images", uri.getPath().substring(PATH.length() + 7));
				body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			if (body != null) {
				out.write(body);
			}
		}
	}

	/** No query: the categories; get_sub_cat, get_recipe, get_recipe_desc: the entries of that id. */
	private String answer(String query) throws JSONException {
		if (query == null) {
			return new JSONObject().put("recipe", data.getJSONArray("categories")).toString();
		}
		String[] param = query.split("=", 2);
		String array = param[0].equals("get_sub_cat") ? "sub_categories" : "recipes";
		String key = param[0].equals("get_sub_cat") ? "cid"
				: param[0].equals("get_recipe") ? "sub_cat_id" : "recipe_id";
		JSONArray all = data.getJSONArray(array);
		JSONArray found = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			if (all.getJSONObject(i).getString(key).equals(param.length > 1 ? param[1] : "")) {
				found.put(all.getJSONObject(i));
			}
		}
		return new JSONObject().put("recipe", found).toString();
	}
}
