/*
 * Replacement for the back end the app calls, which cannot be had here: a small HTTPS server on
 * this machine's loopback interface that answers every request the app builds in BdeRepository.
 *
 * - SOAP services: POST {iu}{ti}/LN/c4ws/services/<Service>. The app sends no SOAPAction, so the
 *   server goes by the operation element of the body (List, Show, Create, Change, Submit, Destroy,
 *   GetGeneralLedgerData, GetDimensionTypeList, PriceConversionForItem) and by its namespace
 *   (.../businessinterface/<Service>; it wins over the path, so a BusinessPartner_v3 body sent to
 *   the UOM_v2 path is answered as BusinessPartner_v3). Replies: Envelope/Body/<op>Response/
 *   <op>Response/DataArea with one element per record (see BackendData and RequisitionService).
 * - Document store: POST .../IDM/api/bc (upload, JSON), POST .../IDM/api/items/search (a query such
 *   as /MDS_GenericDocument[@A="x" AND @B="y"], JSON list back), GET .../IDM/api/items/<pid>/
 *   resource/stream (the stored bytes).
 * - User details: GET .../Mingle/SocialService.Svc/User/Detail or .../ifsservice/usermgt/v2/users/me,
 *   one JSON that carries both UserDetailList[0] and response.userlist[0].
 * - Test connection: GET of the server URL itself ("/" or "/<tenant>"): {"versionNumber": "..."}.
 *
 * Every request but the test connection needs "Authorization: Bearer <non-empty token>" (401 with a
 * body otherwise). Business errors are HTTP 500 with a SOAP Fault whose faultstring the app shows;
 * every error has a body. The master data comes from stubs/backend/data.xml; requisitions, new
 * addresses and uploaded documents live in memory until stop().
 *
 * Start: ReplacementBackend.start(port) (0 = any free port; returns the bound port), stop(), port(),
 * baseUrl(), exampleServer() (stubs/servers/example.ionapi with the bound port), or
 *   java -Dbackend.keystore=target/backend-keystore.p12 -cp target/test-classes \
 *        com.branerix.stubs.backend.ReplacementBackend [port]
 * Port: argument, else system property backend.port, else 8443 (the port of example.ionapi).
 * Certificate: the PKCS12 key store of system property backend.keystore (default
 * target/backend-keystore.p12, alias backend, password changeit), made by the build with keytool;
 * clients trust it through javax.net.ssl.trustStore=target/backend-truststore.p12.
 * Data file: system property backend.data, else stubs/backend/data.xml under the project.
 * Under Robolectric, server and client need Robolectric's Conscrypt provider off
 * (-Drobolectric.conscryptMode=OFF, or @ConscryptMode(OFF) on the test): with it installed, the JDK's
 * TLS fails to initialise (sun.security.ssl.NamedGroup: "unhandled field class ECFieldF2m").
 */
package com.branerix.stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.branerix.stubs.backend.BackendData.child;
import static com.branerix.stubs.backend.BackendData.children;
import static com.branerix.stubs.backend.BackendData.descendant;
import static com.branerix.stubs.backend.BackendData.escape;
import static com.branerix.stubs.backend.BackendData.name;
import static com.branerix.stubs.backend.BackendData.text;

public final class ReplacementBackend {

    /** The port of example.ionapi, used when no port is given. */
    public static final int DEFAULT_PORT = 8443;
    static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String NAMESPACE_PREFIX = "http://www.branerix.com/businessinterface/";
    private static final String EXAMPLE_URL = "https://localhost:" + DEFAULT_PORT + "/";

    private static final Pattern SOAP_PATH = Pattern.compile("(.*)/LN/c4ws/services/([^/]+)/?");
    private static final Pattern UPLOAD_PATH = Pattern.compile("(.*)/IDM/api/bc/?");
    private static final Pattern SEARCH_PATH = Pattern.compile("(.*)/IDM/api/items/search/?");
    private static final Pattern STREAM_PATH = Pattern.compile("(.*)/IDM/api/items/([^/]+)/resource/stream/?");
    private static final Pattern USER_PATH = Pattern.compile(".*/(Mingle/SocialService\\.Svc/User/Detail|ifsservice/usermgt/v2/users/me)/?");

    private static ReplacementBackend running;

    private final HttpsServer server;
    private final ExecutorService executor;
    private final BackendData data;
    private final RequisitionService requisitions;
    private final List<StoredDocument> documents = new ArrayList<>();
    private final boolean log;

    /** A document of the store: its attributes, file name, type and bytes. */
    private static final class StoredDocument {
        String pid;
        String entityName;
        final Map<String, String> attributes = new LinkedHashMap<>();
        String fileName;
        String mimeType;
        byte[] bytes;
    }

    private ReplacementBackend(int port) throws Exception {
        data = new BackendData(dataFile());
        requisitions = new RequisitionService(data);
        log = Boolean.getBoolean("backend.log");
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "replacement-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
    }

    // Start and stop

    /**
     * Starts the server on the port (0 = any free port) with fresh data and returns the bound
     * port. When it already runs, it is left as it is and its port is returned.
     */
    public static synchronized int start(int port) {
        if (running == null) {
            try {
                running = new ReplacementBackend(port);
            } catch (Exception e) {
                throw new IllegalStateException("The replacement back end cannot start: " + e, e);
            }
        }
        return port();
    }

    /** Starts on the port of system property backend.port, else DEFAULT_PORT. */
    public static int start() {
        return start(Integer.getInteger("backend.port", DEFAULT_PORT));
    }

    /** Stops the server; what it kept in memory (requisitions, addresses, documents) is gone. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    public static synchronized boolean isRunning() {
        return running != null;
    }

    /** The bound port; the server must run. */
    public static synchronized int port() {
        if (running == null) throw new IllegalStateException("The replacement back end is not running.");
        return running.server.getAddress().getPort();
    }

    /** https://localhost:<port>/, the "iu" and "pu" of the server file. */
    public static String baseUrl() {
        return "https://localhost:" + port() + "/";
    }

    /** The example server file with https://localhost:8443/ replaced by this server's base URL. */
    public static String exampleServer() throws IOException {
        String text = new String(Files.readAllBytes(projectFile("backend.example", "stubs/servers/example.ionapi")), StandardCharsets.UTF_8);
        return text.replace(EXAMPLE_URL, baseUrl());
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("backend.log") == null) System.setProperty("backend.log", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT);
        start(port);
        System.out.println("Replacement back end on " + baseUrl() + " (data " + dataFile() + "); Ctrl+C stops it.");
        // The server's own dispatcher thread keeps the process alive.
    }

    static Path dataFile() {
        return projectFile("backend.data", "stubs/backend/data.xml");
    }

    /**
     * A file named by a system property, else found under the working directory or a directory
     * above it (the project root when run from target/ or a module directory).
     */
    private static Path projectFile(String property, String relative) {
        String named = System.getProperty(property);
        if (named != null) return Paths.get(named);
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve(relative);
            if (Files.exists(candidate)) return candidate;
        }
        return Paths.get(relative);
    }

    private static SSLContext sslContext() throws Exception {
        Path keyStoreFile = projectFile("backend.keystore", "target/backend-keystore.p12");
        char[] password = System.getProperty("backend.keystore.password", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    // Requests

    /** A reply: status, content type and body. */
    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply xml(int status, String xml) {
            return new Reply(status, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(int status, String json) {
            return new Reply(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        String path = exchange.getRequestURI().getRawPath();
        boolean soap = SOAP_PATH.matcher(path).matches();
        String operation = "";
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            if (method.equals("GET") && !served(path)) {
                reply = version();
            } else {
                String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)
                        || authorization.substring(7).trim().isEmpty()) {
                    throw new BackendFault(401, "soapenv:Client", "A bearer token is required.");
                }
                synchronized (this) {
                    Matcher m;
                    if ((m = SOAP_PATH.matcher(path)).matches()) {
                        expect(method, "POST");
                        String[] op = new String[1];
                        reply = Reply.xml(200, soap(m.group(2), new String(body, StandardCharsets.UTF_8), op));
                        operation = op[0];
                    } else if (UPLOAD_PATH.matcher(path).matches()) {
                        expect(method, "POST");
                        reply = upload(new String(body, StandardCharsets.UTF_8));
                    } else if ((m = SEARCH_PATH.matcher(path)).matches()) {
                        expect(method, "POST");
                        reply = search(new String(body, StandardCharsets.UTF_8), exchange, m.group(1));
                    } else if ((m = STREAM_PATH.matcher(path)).matches()) {
                        expect(method, "GET");
                        reply = stream(URLDecoder.decode(m.group(2), StandardCharsets.UTF_8));
                    } else if (USER_PATH.matcher(path).matches()) {
                        expect(method, "GET");
                        reply = user();
                    } else {
                        throw new BackendFault(404, "soapenv:Client", "Nothing is served at " + path + ".");
                    }
                }
            }
        } catch (BackendFault fault) {
            reply = error(fault, soap);
        } catch (Exception e) {
            reply = error(new BackendFault(500, "soapenv:Server", "The server failed: " + e), soap);
            if (log) e.printStackTrace();
        }
        if (log) {
            System.err.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + (operation.isEmpty() ? "" : " " + operation)
                    + " -> " + reply.status);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** True for the paths of the services; a GET of any other path is the test connection. */
    private static boolean served(String path) {
        return SOAP_PATH.matcher(path).matches() || UPLOAD_PATH.matcher(path).matches() || SEARCH_PATH.matcher(path).matches()
                || STREAM_PATH.matcher(path).matches() || USER_PATH.matcher(path).matches();
    }

    private static void expect(String method, String wanted) {
        if (!method.equals(wanted)) throw new BackendFault(405, "soapenv:Client", "Use " + wanted + " here, not " + method + ".");
    }

    /**
     * Errors of the SOAP services, and every 500 (the app shows the faultstring of any 500), are a
     * SOAP Fault; the other errors of the JSON services are {"ErrorList":[{"Message":...}]}.
     */
    private static Reply error(BackendFault fault, boolean soap) {
        String message = fault.getMessage();
        if (soap || fault.status == 500) {
            return Reply.xml(fault.status, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS + "\"><soapenv:Body><soapenv:Fault>"
                    + "<faultcode>" + fault.faultCode + "</faultcode><faultstring>" + escape(message) + "</faultstring>"
                    + "</soapenv:Fault></soapenv:Body></soapenv:Envelope>");
        }
        return Reply.json(fault.status, "{\"ErrorList\":[{\"Code\":" + fault.status + ",\"Message\":" + Json.quote(message) + "}]}");
    }

    /** The envelope of a SOAP service; op[0] gets the operation for the log. */
    private String soap(String pathService, String body, String[] op) {
        Document request;
        try {
            request = BackendData.parse(body);
        } catch (Exception e) {
            throw BackendFault.client("The request is not well-formed XML: " + e.getMessage());
        }
        Element envelope = request.getDocumentElement();
        Element soapBody = name(envelope).equals("Envelope") ? child(envelope, "Body") : null;
        Element operation = soapBody == null || children(soapBody).isEmpty() ? null : children(soapBody).get(0);
        if (operation == null) throw BackendFault.client("The request has no SOAP Envelope/Body with an operation.");
        String operationName = name(operation);
        op[0] = operationName;
        String namespace = operation.getNamespaceURI() == null ? "" : operation.getNamespaceURI();
        String service = namespace.startsWith(NAMESPACE_PREFIX) ? namespace.substring(NAMESPACE_PREFIX.length()) : pathService;
        if (namespace.isEmpty()) namespace = NAMESPACE_PREFIX + service;
        Element header = child(envelope, "Header");
        String company = text(descendant(header == null ? envelope : header, "Activation"), "company").trim();
        Element dataArea = descendant(operation, "DataArea");
        String content;
        if (service.equals("Requisition_WT")) {
            content = requisitions.handle(operationName, dataArea, company);
        } else if (!BackendData.LIST_SERVICES.contains(service)) {
            throw new BackendFault(404, "soapenv:Client", "The service " + service + " is not available.");
        } else if (operationName.equals("List")) {
            content = data.list(service, operation);
        } else if (operationName.equals("Show")) {
            content = data.show(service, dataArea);
        } else if (operationName.equals("Create") && service.equals("Address_v3")) {
            content = data.createAddress(dataArea, text(data.single("UserInfo"), "DefaultAddressSeries").trim());
        } else {
            throw BackendFault.client("The service " + service + " has no operation " + operationName + ".");
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS + "\"><soapenv:Body>"
                + "<ns:" + operationName + "Response xmlns:ns=\"" + escape(namespace) + "\">"
                + "<" + operationName + "Response><DataArea>" + content + "</DataArea></" + operationName + "Response>"
                + "</ns:" + operationName + "Response></soapenv:Body></soapenv:Envelope>";
    }

    private Reply version() {
        return Reply.json(200, "{\"versionNumber\":" + Json.quote(text(data.doc.getDocumentElement(), "VersionNumber").trim())
                + ",\"name\":\"replacement back end\"}");
    }

    /** Both shapes the app reads: UserDetailList[0] and response.userlist[0]. */
    private Reply user() {
        Element user = data.single("User");
        if (user == null) throw new BackendFault(404, "", "The data file has no User.");
        StringBuilder detail = new StringBuilder("{");
        for (String field : new String[]{"UserName", "UserGUID", "Email", "FirstName", "LastName", "PersonId", "Title"}) {
            if (detail.length() > 1) detail.append(',');
            detail.append(Json.quote(field)).append(':').append(Json.quote(text(user, field).trim()));
        }
        detail.append('}');
        return Reply.json(200, "{\"UserDetailList\":[" + detail + "],\"response\":{\"userlist\":[{\"id\":"
                + Json.quote(text(user, "UserGUID").trim()) + ",\"ifsPersonId\":" + Json.quote(text(user, "IfsPersonId").trim()) + "}]}}");
    }

    // Document store

    /** Stores {"item":{"entityName","attrs":{"attr":[{name,value}...]},"resrs":{"res":[{filename,base64,mimetype}]}}}. */
    @SuppressWarnings("unchecked")
    private Reply upload(String body) {
        Map<String, Object> item;
        try {
            item = (Map<String, Object>) ((Map<String, Object>) Json.parse(body)).get("item");
        } catch (RuntimeException e) {
            throw new BackendFault(400, "", "The upload is not the expected JSON: " + e.getMessage());
        }
        if (item == null) throw new BackendFault(400, "", "The upload has no item.");
        StoredDocument document = new StoredDocument();
        document.entityName = String.valueOf(item.getOrDefault("entityName", ""));
        if (document.entityName.isEmpty()) throw new BackendFault(400, "", "The item has no entityName.");
        for (Object attribute : list(map(item.get("attrs")).get("attr"))) {
            Map<String, Object> a = map(attribute);
            document.attributes.put(String.valueOf(a.get("name")), String.valueOf(a.getOrDefault("value", "")));
        }
        List<Object> resources = list(map(item.get("resrs")).get("res"));
        if (resources.isEmpty()) throw new BackendFault(400, "", "The item has no resource (res) to store.");
        Map<String, Object> resource = map(resources.get(0));
        document.fileName = String.valueOf(resource.getOrDefault("filename", ""));
        document.mimeType = String.valueOf(resource.getOrDefault("mimetype", "application/octet-stream"));
        try {
            document.bytes = Base64.getMimeDecoder().decode(String.valueOf(resource.getOrDefault("base64", "")));
        } catch (IllegalArgumentException e) {
            throw new BackendFault(400, "", "The base64 of " + document.fileName + " does not decode: " + e.getMessage());
        }
        if (document.fileName.isEmpty() || document.bytes.length == 0) {
            throw new BackendFault(400, "", "The resource needs a filename and non-empty base64 content.");
        }
        document.pid = document.entityName + "-" + (documents.size() + 1) + "-1-LATEST";
        documents.add(document);
        return Reply.json(200, "{\"item\":" + describe(document, null) + "}");
    }

    private static final Pattern QUERY = Pattern.compile("\\s*/(\\w+)\\s*(?:\\[(.*)])?\\s*", Pattern.DOTALL);
    private static final Pattern CONDITION = Pattern.compile("@(\\w+)\\s*=\\s*\"([^\"]*)\"");

    /** Answers a query such as /MDS_GenericDocument[@A="x" AND @B="y"] with the matching documents. */
    private Reply search(String query, HttpExchange exchange, String prefix) {
        Matcher m = QUERY.matcher(query);
        if (!m.matches()) throw new BackendFault(400, "", "The query " + query.trim() + " is not understood.");
        String conditions = m.group(2) == null ? "" : m.group(2);
        if (conditions.replaceAll("\"[^\"]*\"", "").matches("(?is).*\\bOR\\b.*")) throw new BackendFault(400, "", "Only AND is supported in a query.");
        Map<String, String> wanted = new LinkedHashMap<>();
        Matcher c = CONDITION.matcher(conditions);
        while (c.find()) wanted.put(c.group(1), c.group(2));
        Map<String, String> parameters = parameters(exchange.getRequestURI().getRawQuery());
        int offset = Integer.parseInt(parameters.getOrDefault("$offset", "0"));
        int limit = Integer.parseInt(parameters.getOrDefault("$limit", "20"));
        List<StoredDocument> found = new ArrayList<>();
        for (StoredDocument document : documents) {
            boolean matches = document.entityName.equals(m.group(1));
            for (Map.Entry<String, String> condition : wanted.entrySet()) {
                matches &= condition.getValue().equals(document.attributes.get(condition.getKey()));
            }
            if (matches) found.add(document);
        }
        String base = "https://" + exchange.getRequestHeaders().getFirst("Host") + prefix;
        StringBuilder items = new StringBuilder();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
            if (items.length() > 0) items.append(',');
            items.append(describe(found.get(i), base));
        }
        return Reply.json(200, "{\"items\":{\"item\":[" + items + "],\"count\":" + found.size() + "}}");
    }

    private Reply stream(String pid) {
        for (StoredDocument document : documents) {
            if (document.pid.equals(pid)) return new Reply(200, document.mimeType, document.bytes);
        }
        throw new BackendFault(404, "", "There is no document " + pid + ".");
    }

    /** A document as JSON: pid, entityName, attrs, and its resource (with the stream url when base is given). */
    private static String describe(StoredDocument document, String base) {
        StringBuilder attributes = new StringBuilder();
        for (Map.Entry<String, String> a : document.attributes.entrySet()) {
            if (attributes.length() > 0) attributes.append(',');
            attributes.append("{\"name\":").append(Json.quote(a.getKey())).append(",\"type\":\"1\",\"value\":")
                    .append(Json.quote(a.getValue())).append('}');
        }
        String url = base == null ? "" : ",\"url\":" + Json.quote(base + "/IDM/api/items/" + document.pid + "/resource/stream?%24webdav=false");
        return "{\"pid\":" + Json.quote(document.pid) + ",\"entityName\":" + Json.quote(document.entityName)
                + ",\"attrs\":{\"attr\":[" + attributes + "]},\"resrs\":{\"res\":[{\"filename\":" + Json.quote(document.fileName)
                + ",\"mimetype\":" + Json.quote(document.mimeType) + ",\"size\":" + document.bytes.length + url + "}]}}";
    }

    private static Map<String, String> parameters(String rawQuery) {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (rawQuery == null) return parameters;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals < 0) continue;
            parameters.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        return parameters;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Map.of();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : List.of();
    }
}
