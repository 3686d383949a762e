// Stand-in for the two web services the plug-in asks: the Spigot update service and the TeamSpeak
// server status service. It serves their two paths over HTTPS on this machine from a small data file.
package host;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class WebServices {

	static final String PASSWORD = "changeit";

	private final File data;
	private HttpsServer server;

	private WebServices(File data) {
		this.data = data;
	}

	/**
	 * Serves on port 443 of this machine. The key pair and the trust store that clients point
	 * javax.net.ssl.trustStore at are made with keytool in the folder on first start.
	 */
	public static WebServices start(File data, File folder) throws Exception {
		File keyStore = keys(folder);
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStore)) {
			ks.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, PASSWORD.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		WebServices web = new WebServices(data);
		web.server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		web.server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		web.server.createContext("/legacy/update.php", web::update);
		web.server.createContext("/serverstatus/", web::teamspeak);
		web.server.start();
		return web;
	}

	public void stop() {
		server.stop(0);
	}

	public static File keys(File folder) throws IOException, InterruptedException {
		File keyStore = new File(folder, "keystore.p12");
		File trustStore = new File(folder, "truststore.p12");
		if (!trustStore.exists()) {
			folder.mkdirs();
			String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
			keytool(keytool, "-genkeypair", "-alias", "web", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
					"-dname", "CN=web services stand-in", "-ext", "SAN=dns:api.spigotmc.org,dns:api.planetteamspeak.com",
					"-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
			File cert = new File(folder, "web.crt");
			keytool(keytool, "-exportcert", "-alias", "web", "-keystore", keyStore.getPath(), "-storepass", PASSWORD, "-file", cert.getPath());
			keytool(keytool, "-importcert", "-noprompt", "-alias", "web", "-file", cert.getPath(),
					"-keystore", trustStore.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
		}
		return keyStore;
	}

	private static void keytool(String... command) throws IOException, InterruptedException {
		Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
		if (process.waitFor() != 0) {
			throw new IOException("keytool failed: " + String.join(" ", command));
		}
	}

	// The data file is read on every request, so a change shows at once.
	private Properties data() throws IOException {
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(data)) {
			properties.load(in);
		}
		return properties;
	}

	// One line: the newest version of the resource.
	private void update(HttpExchange exchange) throws IOException {
		String version = data().getProperty("update.version", "");
		answer(exchange, 200, version + "\n");
	}

	// One line of JSON about the TeamSpeak server at the address that ends the path.
	private void teamspeak(HttpExchange exchange) throws IOException {
		String address = exchange.getRequestURI().getPath().substring("/serverstatus/".length());
		Properties p = data();
		String key = "teamspeak." + address + ".";
		if (p.getProperty(key + "name") == null) {
			answer(exchange, 404, "{\"status\":\"error\",\"result\":{\"message\":\"unknown server\"}}\n");
			return;
		}
		answer(exchange, 200, "{\"status\":\"success\",\"result\":{\"name\":\"" + p.getProperty(key + "name").replace("\"", "\\\"")
				+ "\",\"online\":" + Boolean.parseBoolean(p.getProperty(key + "online")) + ",\"users\":"
				+ Integer.parseInt(p.getProperty(key + "users", "0")) + ",\"slots\":" + Integer.parseInt(p.getProperty(key + "slots", "0")) + "}}\n");
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** Arguments: the data file (default stubs/web.properties) and the key folder (default stubs/target/web). */
	public static void main(String[] args) throws Exception {
		File data = new File(args.length > 0 ? args[0] : "stubs/web.properties");
		File folder = new File(args.length > 1 ? args[1] : "stubs/target/web");
		start(data, folder);
		System.out.println("Web services stand-in on https://127.0.0.1:443 from " + data);
	}
}
