/*
 * Stand-in for the GPS tracking server (Wialon IPS over TCP) that the app's wialon_module sends its points to, which
 * cannot be had here. Per connection it reads lines and ignores empty ones; a login
 * "#L#<imei>;<password>" is answered "#AL#1" when the IMEI is known (the users of the back-end data file, or a list
 * given), else "#AL#0"; a data packet "#B#item|item|..." is parsed item by item
 * (DDMMYY;HHMMSS;ddmm.mmmm;N|S;dddmm.mmmm;E|W;speed;course;altitude;satellites, NA for speed to satellites) and
 * answered "#AB#<number of items accepted>"; a malformed item is not counted. Accepted points are kept per IMEI
 * and printed one line each.
 * Run: java stubs.servers.WialonServer [port] [data file]
 */
package stubs.servers;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WialonServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("ddMMuuHHmmss").withResolverStyle(ResolverStyle.STRICT);

    /** One accepted point: UTC time in ms, latitude and longitude in degrees; null where NA was sent. */
    public static final class Point {
        public final long time;
        public final double lat, lon;
        public final Double speed, course, altitude;
        public final Integer satellites;
        Point(long time, double lat, double lon, Double speed, Double course, Double altitude, Integer satellites) {
            this.time = time; this.lat = lat; this.lon = lon;
            this.speed = speed; this.course = course; this.altitude = altitude; this.satellites = satellites;
        }
        @Override public String toString() {
            return java.time.Instant.ofEpochMilli(time) + " " + lat + "," + lon + " speed=" + speed + " course=" + course
                    + " alt=" + altitude + " sats=" + satellites;
        }
    }

    private final ServerSocket server;
    private final Set<String> imeis;
    private final Map<String, List<Point>> points = new HashMap<>();

    private WialonServer(int port, Collection<String> imeis) throws IOException {
        this.imeis = new HashSet<>(imeis);
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> serve(socket), "wialon-connection");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    if (!server.isClosed()) e.printStackTrace();
                }
            }
        }, "wialon-accept");
        acceptor.start();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port), knowing these IMEIs. */
    public static WialonServer start(int port, Collection<String> imeis) throws IOException {
        return new WialonServer(port, imeis);
    }

    /** Starts on 127.0.0.1 (port 0 = a free port), knowing the IMEIs of the users in the back-end data file. */
    public static WialonServer start(int port, Path dataFile) throws IOException {
        List<String> imeis = new ArrayList<>();
        for (JsonNode u : BackendServer.JSON.readTree(dataFile.toFile()).path("users")) imeis.add(u.path("imei").asText());
        return start(port, imeis);
    }

    public int port() { return server.getLocalPort(); }

    public void stop() throws IOException { server.close(); }

    /** The points accepted so far for this IMEI, in arrival order. */
    public synchronized List<Point> points(String imei) {
        return new ArrayList<>(points.containsKey(imei) ? points.get(imei) : new ArrayList<Point>());
    }

    private void serve(Socket socket) {
        try (Socket s = socket;
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
             Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8)) {
            String imei = null;
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                String answer;
                if (line.startsWith("#L#")) {
                    String id = line.substring(3).split(";", -1)[0];
                    imei = imeis.contains(id) ? id : null;
                    answer = imei != null ? "#AL#1" : "#AL#0";
                } else if (line.startsWith("#B#")) {
                    int accepted = 0;
                    if (imei != null) for (String item : line.substring(3).split("\\|")) if (accept(imei, item)) accepted++;
                    answer = "#AB#" + accepted;
                } else {
                    continue; // empty lines and packets the app never sends get no answer
                }
                System.out.println("[wialon] " + (line.startsWith("#B#") ? "#B# of " + line.split("\\|").length + " items" : line) + " -> " + answer);
                out.write(answer + "\r\n");
                out.flush();
            }
        } catch (IOException e) {
            System.out.println("[wialon] connection ended: " + e);
        }
    }

    /** Parses one #B# item; keeps and prints it when well formed. */
    private boolean accept(String imei, String item) {
        String[] f = item.split(";", -1);
        if (f.length != 10 || !f[0].matches("\\d{6}") || !f[1].matches("\\d{6}")) return false;
        try {
            long time = LocalDateTime.parse(f[0] + f[1], TIME).toInstant(ZoneOffset.UTC).toEpochMilli();
            Point p = new Point(time, degrees(f[2], f[3], "N", "S", 90), degrees(f[4], f[5], "E", "W", 180),
                    number(f[6], false), number(f[7], false), number(f[8], true),
                    f[9].equals("NA") ? null : Integer.valueOf(f[9]));
            synchronized (this) {
                if (!points.containsKey(imei)) points.put(imei, new ArrayList<Point>());
                points.get(imei).add(p);
            }
            System.out.println("[wialon] " + imei + " " + p);
            return true;
        } catch (RuntimeException e) { // DateTimeParseException, NumberFormatException, IllegalArgumentException
            return false;
        }
    }

    /** "ddmm.mmmm" (or "dddmm.mmmm") with its hemisphere letter, in signed degrees. */
    private static double degrees(String value, String hemisphere, String plus, String minus, int max) {
        if (!value.matches("\\d+(\\.\\d+)?") || !(hemisphere.equals(plus) || hemisphere.equals(minus)))
            throw new IllegalArgumentException(value + ";" + hemisphere);
        double v = Double.parseDouble(value);
        int deg = (int) (v / 100);
        double minutes = v - deg * 100;
        if (minutes >= 60 || deg + minutes / 60 > max) throw new IllegalArgumentException(value);
        return (hemisphere.equals(minus) ? -1 : 1) * (deg + minutes / 60);
    }

    private static Double number(String value, boolean signed) {
        if (value.equals("NA")) return null;
        if (!value.matches(signed ? "-?\\d+(\\.\\d+)?" : "\\d+(\\.\\d+)?")) throw new IllegalArgumentException(value);
        return Double.valueOf(value);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 20332;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/data/sample.json");
        WialonServer server = start(port, dataFile);
        System.out.println("[wialon] listening on 127.0.0.1:" + server.port() + " for the IMEIs of " + dataFile);
    }
}
