// Part of the stand-in backend: one port for both of the app's clients, as the real backend's host serves both:
// Retrofit speaks http://host:port/ (Settings.BACKEND_URL), the kmm client https://host:port/ (FKSettings.BACKEND_DOMAIN).
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** Accepts on one port and hands each connection to the HTTPS server when it opens with a TLS handshake, else to the HTTP one. */
final class SharedPort {
    private static final int TLS_HANDSHAKE = 0x16;
    private final ServerSocket socket;

    SharedPort(int port, int httpPort, int httpsPort) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        daemon(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    daemon(() -> forward(client, httpPort, httpsPort));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    int port() { return socket.getLocalPort(); }

    void close() throws IOException { socket.close(); }

    private static void forward(Socket client, int httpPort, int httpsPort) {
        try {
            InputStream in = client.getInputStream();
            int first = in.read();
            if (first < 0) { client.close(); return; }
            Socket server = new Socket("127.0.0.1", first == TLS_HANDSHAKE ? httpsPort : httpPort);
            server.getOutputStream().write(first);
            daemon(() -> pipe(in, server));
            pipe(server.getInputStream(), client);
            server.close();
            client.close();
        } catch (IOException e) {
            try { client.close(); } catch (IOException ignored) { }
        }
    }

    /** Copies until the end of the input, then ends the output. */
    private static void pipe(InputStream in, Socket to) {
        byte[] buf = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) >= 0; ) { out.write(buf, 0, n); out.flush(); }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "backend-port");
        t.setDaemon(true);
        t.start();
    }
}
