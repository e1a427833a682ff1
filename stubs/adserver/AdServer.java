// Stand-in for the ad server that VSERVURL names (an ad service, not rebuilt): a plain HTTP server
// on this machine that answers each request at /ad with the ad it was last given, in the JSON that
// VservADManager reads, and serves that ad's image at /image itself.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdServer {
	private final HttpServer server;
	private volatile int status = 200;
	private volatile String json = "{}";
	private volatile byte[] image = new byte[0];

	public AdServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/ad", exchange -> send(exchange, status, json.getBytes(StandardCharsets.UTF_8)));
		server.createContext("/image", exchange -> send(exchange, 200, image));
		server.start();
	}

	public void serveText(String text, String clickLink) {
		json = ad("text", text, clickLink);
		status = 200;
	}

	public void serveImage(byte[] png, String clickLink) {
		image = png;
		json = ad("image", "http://localhost:" + server.getAddress().getPort() + "/image", clickLink);
		status = 200;
	}

	/** Answers every ad request with this status and no ad. */
	public void failWith(int httpStatus) {
		status = httpStatus;
	}

	public void stop() {
		server.stop(0);
	}

	private static String ad(String type, String data, String clickLink) {
		try {
			JSONObject ad = new JSONObject();
			ad.put("action", new JSONArray().put(new JSONObject().put("data", clickLink)));
			ad.put("render", new JSONArray().put(new JSONObject().put("type", type).put("data", data)));
			return ad.toString();
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
