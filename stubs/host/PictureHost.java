package host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

/**
 * Stand-in for the picture and feed hosts that the app names (i.imgur.com,
 * www.wallpaper-host.example), which can't be reached here. It serves, on 127.0.0.1, each
 * http://HOST/PATH as the file folder/HOST/PATH, or a 404 where there is none. The JVM reaches it
 * as its HTTP proxy (http.proxyHost, http.proxyPort), so the app's URLs stay as they are.
 */
public final class PictureHost {

	private final HttpServer server;

	private PictureHost(final File folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// A proxy is asked for the absolute URL, host included.
			URI uri = exchange.getRequestURI();
			File file = new File(new File(folder, String.valueOf(uri.getHost())), uri.getPath());
			if (file.isFile()) {
				exchange.sendResponseHeaders(200, file.length());
				try (OutputStream out = exchange.getResponseBody()) {
					Files.copy(file.toPath(), out);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
	}

	/** Serves folder and points the JVM's http:// URLs at it. */
	public static PictureHost start(File folder) throws IOException {
		PictureHost host = new PictureHost(folder);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(host.server.getAddress().getPort()));
		return host;
	}

	public void stop() {
		server.stop(0);
	}
}
