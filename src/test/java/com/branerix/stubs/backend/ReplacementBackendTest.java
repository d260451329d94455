/*
 * The backend is started once for the whole class and stopped once after all tests, and the static
 * base URL is derived from its example server file in between. Each test builds a SOAP envelope
 * with envelope() and sends it through post(), which prefixes base and calls request(); request()
 * returns the status and body as a two-element string array. Replies are parsed into DOM elements
 * and searched with the BackendData helpers descendant, child, children and text. The create test
 * chains its calls: the id returned by the create is fed into the change, and the Show must then
 * list that id with its line.
 */
package com.branerix.stubs.backend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

import javax.net.ssl.HttpsURLConnection;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.branerix.stubs.backend.BackendData.child;
import static com.branerix.stubs.backend.BackendData.children;
import static com.branerix.stubs.backend.BackendData.descendant;
import static com.branerix.stubs.backend.BackendData.parse;
import static com.branerix.stubs.backend.BackendData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Starts the replacement back end on a free port and talks to it straight over HTTPS (the
 * certificate is trusted through javax.net.ssl.trustStore, set by the build): a list, a create, a
 * fault. Replies are read by local element names, as the app's parser reads them, with the element
 * names that the replacement (stubs/backend) writes.
 */
public class ReplacementBackendTest {

    /**
     * Root URL that every post() prefixes to its path; it is static so that the class-level
     * start() can fill it before any test runs.
     */
    private static String base;

    /**
     * Runs once before all tests, so every test shares one running backend and one base URL.
     */
    @BeforeClass
    public static void start() throws Exception {
        // The port actually bound is read back through ReplacementBackend.port() below.
        ReplacementBackend.start(0);
        // The example server file with the bound port: {B} = iu + ti.
        String server = ReplacementBackend.exampleServer();
        // value() fails the setup with an assertion if either key is missing from the server JSON.
        base = value(server, "iu") + value(server, "ti");
        // The URL is passed as the message so that a failure shows the actual base; the check ties
        // base to localhost over HTTPS on the bound port.
        assertTrue(base, base.startsWith("https://localhost:" + ReplacementBackend.port() + "/"));
    }

    @AfterClass
    public static void stop() {
        // Runs once after the last test and shuts down the backend that start() opened.
        ReplacementBackend.stop();
    }

    @Test
    public void listsWarehousesOfASite() throws Exception {
        // Company 100 asks for four warehouse attributes, filtered to those whose warehouseSite
        // equals SITE01.
        String[] reply = post("/LN/c4ws/services/Warehouse_v2", envelope("Warehouse_v2", "100",
                "<war:List><ListRequest><ControlArea><Selection>"
                        + "<selectionAttribute>Warehouse_v2.warehouse</selectionAttribute>"
                        + "<selectionAttribute>Warehouse_v2.warehouseDescription</selectionAttribute>"
                        + "<selectionAttribute>Warehouse_v2.warehouseAddress</selectionAttribute>"
                        + "<selectionAttribute>Warehouse_v2.warehouseAddressName</selectionAttribute>"
                        + "</Selection><Filter><LogicalExpression><logicalOperator>and</logicalOperator>"
                        + "<LogicalExpression><logicalOperator>and</logicalOperator><ComparisonExpression>"
                        + "<comparisonOperator>eq</comparisonOperator><attributeName>Warehouse_v2.warehouseSite</attributeName>"
                        + "<instanceValue>SITE01</instanceValue></ComparisonExpression></LogicalExpression>"
                        + "</LogicalExpression></Filter></ControlArea></ListRequest></war:List>", "war"), "Bearer token");
        // The reply body is the failure message, so a fault text shows up if the status is not
        // 200.
        assertEquals(reply[1], "200", reply[0]);
        // descendant searches at any depth by local name, so the SOAP envelope and body wrappers
        // need not be walked by hand.
        Element dataArea = descendant(parse(reply[1]).getDocumentElement(), "DataArea");
        List<String> codes = new ArrayList<>();
        // Each Warehouse_v2 child of DataArea is one listed warehouse; its code is collected for
        // the order check below.
        for (Element warehouse : children(dataArea, "Warehouse_v2")) {
            codes.add(text(warehouse, "warehouse"));
            // Every selected attribute must come back filled, not merely present.
            assertFalse(text(warehouse, "warehouseDescription").isEmpty());
            assertFalse(text(warehouse, "warehouseAddress").isEmpty());
            assertFalse(text(warehouse, "warehouseAddressName").isEmpty());
            // Only the selected attributes come back.
            assertNull(child(warehouse, "warehouseSite"));
        }
        // List equality is order-sensitive, so SITE01 must yield exactly these two warehouses,
        // with WH-MAIN first.
        assertEquals(List.of("WH-MAIN", "WH-PRJ1"), codes);
    }

    @Test
    public void createsARequisitionAndAddsALine() throws Exception {
        // The create sends PurchaseOfficeID PO1 and ReceiptWarehouse WH-MAIN but leaves
        // ReceiptWarehouseAddressCode empty; the checks below expect the backend to fill in the
        // related fields.
        String[] created = post("/LN/c4ws/services/Requisition_WT", envelope("Requisition_WT", "0100",
                "<req:Create><CreateRequest><ControlArea LocalTime=\"true\" /><DataArea><Requisition_WT><Requisition>"
                        + "<RequisitionID>RQ1</RequisitionID><Urgent>no</Urgent><Text>Chairs</Text><BuyerID>E0002</BuyerID>"
                        + " <CurrencyCode>USD </CurrencyCode><ReferenceA></ReferenceA><ReferenceB></ReferenceB>"
                        + "<ApproverDepartmentID>AD01</ApproverDepartmentID><PurchaseOfficeID>PO1</PurchaseOfficeID>"
                        + "<ProjectID></ProjectID><ElementID></ElementID><ActivityID></ActivityID><Extension></Extension>"
                        + "<CostComponentID></CostComponentID><ReceiptWarehouse>WH-MAIN</ReceiptWarehouse>"
                        + "<ReceiptWarehouseAddressCode></ReceiptWarehouseAddressCode> <Site>SITE01</Site>"
                        + "</Requisition></Requisition_WT></DataArea></CreateRequest></req:Create>", "req"), "Bearer token");
        // As above, the reply body is the message, so a failed create shows its fault.
        assertEquals(created[1], "200", created[0]);
        // The created requisition sits in a Requisition child of Requisition_WT.
        Element requisition = child(descendant(parse(created[1]).getDocumentElement(), "Requisition_WT"), "Requisition");
        String id = text(requisition, "RequisitionID");
        // The returned id is the sent RQ1 followed by exactly six digits, so the sent id is not
        // echoed unchanged.
        assertTrue(id, id.matches("RQ1[0-9]{6}"));
        // Status is a nested element, and its code child carries the state.
        assertEquals("created", text(child(requisition, "Status"), "code"));
        // The description is looked up from the sent PO1.
        assertEquals("Central purchasing", text(requisition, "PurchaseOfficeDescription"));
        // Sent empty, the address code comes back as ADR000001, taken from warehouse WH-MAIN.
        assertEquals("ADR000001", text(requisition, "ReceiptWarehouseAddressCode"));

        // This must follow the create because it changes the requisition under the id that the
        // create returned, adding one line with actionType create.
        String[] added = post("/LN/c4ws/services/Requisition_WT", envelope("Requisition_WT", "0100",
                "<req:Change><ChangeRequest><ControlArea LocalTime=\"true\" /><DataArea><Requisition_WT actionType=\"change\">"
                        + "<Requisition actionType=\"createOrChange\"><RequisitionID>" + id + "</RequisitionID>"
                        + "<RequisitionLine actionType=\"create\"><Item>         BOLT-M8</Item><ItemPicture>null</ItemPicture>"
                        + "<Urgent>no</Urgent><LineText></LineText><BuyfromBP>SUP001</BuyfromBP>"
                        + "<OrderQuantity><Value>100</Value><UOM>pcs</UOM></OrderQuantity><Price><Value></Value><Currency>USD</Currency></Price>"
                        + "<RequestedDate>null</RequestedDate><WarehouseID>WH-MAIN</WarehouseID><BuyerID>E0002</BuyerID>"
                        + "<ReceiptAddressCode>ADR000001</ReceiptAddressCode><Site>SITE01</Site><Converted>no </Converted>"
                        + "<ConvertedTo></ConvertedTo><ConvertedOrder>  </ConvertedOrder>"
                        + "<GeneralLedgerCode>630300/CC200/         /NORTH</GeneralLedgerCode>"
                        + "</RequisitionLine></Requisition></Requisition_WT></DataArea></ChangeRequest></req:Change>", "req"), "Bearer token");
        // The reply body is again the message, so a refused change shows its fault.
        assertEquals(added[1], "200", added[0]);
        Element changed = child(descendant(parse(added[1]).getDocumentElement(), "Requisition_WT"), "Requisition");
        // The change keeps the requisition id it was sent.
        assertEquals(id, text(changed, "RequisitionID"));
        Element line = child(changed, "RequisitionLine");
        // The first line added to a requisition gets line number 10.
        assertEquals("10", text(line, "LineNumber"));
        // The leading spaces of the item code come back unchanged, so neither the backend nor
        // text() trims them.
        assertEquals("         BOLT-M8", text(line, "Item"));
        // The price was sent empty with currency USD, and the backend supplies 0.25.
        assertEquals("0.25", text(child(line, "Price"), "Value"));
        // Amount = quantity × price with two decimals: 100 × 0.25 = 25.00.
        assertEquals("25.00", text(child(line, "Amount"), "Value"));
        // AccountID equals the first slash-separated segment of the sent GeneralLedgerCode,
        // 630300/CC200/…/NORTH.
        assertEquals("630300", text(child(line, "LedgerAccount"), "AccountID"));

        // The initial Show lists the new requisition with its line.
        String[] shown = post("/LN/c4ws/services/Requisition_WT", envelope("Requisition_WT", "0100",
                "<req:Show><ShowRequest><DataArea><Requisition_WT><GetRequisitions>yes</GetRequisitions>"
                        + "<GetUserInfo>yes</GetUserInfo></Requisition_WT></DataArea></ShowRequest></req:Show>", "req"), "Bearer token");
        // The Show data sits directly under Requisition_WT, next to UserInfo.
        Element data = descendant(parse(shown[1]).getDocumentElement(), "Requisition_WT");
        // GetUserInfo yes makes the reply carry a UserInfo element whose Company is 100.
        assertEquals("100", text(child(data, "UserInfo"), "Company"));
        boolean found = false;
        // found is reassigned on every match, so the last requisition with this id decides, and it
        // passes only with exactly one line.
        for (Element r : children(data, "Requisition")) {
            if (text(r, "RequisitionID").equals(id)) found = children(r, "RequisitionLine").size() == 1;
        }
        assertTrue(found);
    }

    @Test
    public void answersFaultsWithABody() throws Exception {
        // A create with an empty PurchaseOfficeID must be refused.
        String[] fault = post("/LN/c4ws/services/Requisition_WT", envelope("Requisition_WT", "100",
                "<req:Create><CreateRequest><DataArea><Requisition_WT><Requisition><RequisitionID>RQ1</RequisitionID>"
                        + "<PurchaseOfficeID></PurchaseOfficeID></Requisition></Requisition_WT></DataArea></CreateRequest></req:Create>",
                "req"), "Bearer token");
        // request() reads the error stream for statuses of 400 and above, which is why a 500 still
        // yields a body here.
        assertEquals("500", fault[0]);
        // The fault text is compared exactly, including the final period.
        assertEquals("A purchase office is required.", descendant(parse(fault[1]).getDocumentElement(), "faultstring").getTextContent());

        // A Bearer header with no token is refused with 401, and the body sent is not a SOAP
        // envelope at all.
        String[] unauthorized = post("/LN/c4ws/services/Company", "<x/>", "Bearer ");
        assertEquals("401", unauthorized[0]);
        // Even the 401 reply is a SOAP fault with a faultstring.
        assertNotNull(descendant(parse(unauthorized[1]).getDocumentElement(), "faultstring"));

        // The test connection needs no token.
        String[] version = request("GET", ReplacementBackend.baseUrl(), null, null);
        // Null body and null authorization mean a plain GET with no Authorization header and no
        // output stream.
        assertEquals("200", version[0]);
        // The version reply is flat JSON; value() fails if versionNumber is missing, and the check
        // also rejects an empty value.
        assertTrue(version[1], value(version[1], "versionNumber").length() > 0);
    }

    // HTTP

    private static String[] post(String path, String body, String authorization) throws Exception {
        // Relies on base having been set by start(); path is appended as is.
        return request("POST", base + path, body, authorization);
    }

    /** {status, body} over plain HttpsURLConnection. */
    private static String[] request(String method, String url, String body, String authorization) throws Exception {
        // The cast requires an https URL, because an http URL would open a connection that is not
        // an HttpsURLConnection.
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "text/xml");
        // Null leaves the header out entirely; the version check depends on this.
        if (authorization != null) connection.setRequestProperty("Authorization", authorization);
        // With no body, output is never enabled and nothing is written, which keeps the GET free
        // of a request body.
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request and waits for the status, which must be known before
        // choosing the stream to read.
        int status = connection.getResponseCode();
        // For statuses of 400 and above, getInputStream throws, so the error stream is read
        // instead, which lets fault bodies be checked.
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            // The status is returned as a string, so tests compare it with literals such as "200".
            return new String[]{String.valueOf(status), new String(in.readAllBytes(), StandardCharsets.UTF_8)};
        }
    }

    /**
     * For example, envelope("Requisition_WT", "0100", op, "req") binds prefix req to a namespace
     * ending in Requisition_WT, puts <company>0100</company> inside req:Activation in the header,
     * and wraps op in the SOAP body.
     */
    private static String envelope(String service, String company, String operation, String prefix) {
        // The operation XML must use the same prefix that is declared here, or its elements fall
        // outside the service namespace.
        return "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:" + prefix
                + "=\"http://www.branerix.com/businessinterface/" + service + "\"><soapenv:Header><" + prefix + ":Activation>"
                + "<company>" + company + "</company></" + prefix + ":Activation></soapenv:Header><soapenv:Body>" + operation
                + "</soapenv:Body></soapenv:Envelope>";
    }

    /** A string value of a flat JSON object. */
    private static String value(String json, String key) {
        // Matches "key" then a colon with optional spaces and captures everything up to the next
        // double quote, so only string values are found and a number would fail the assertion.
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        // Takes the first match, and on failure the message shows the key and the whole JSON.
        assertTrue(key + " in " + json, m.find());
        return m.group(1);
    }
}
