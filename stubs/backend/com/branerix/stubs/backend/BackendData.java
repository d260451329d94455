/*
 * Part of the replacement for the back end the app calls (see ReplacementBackend.java): the master
 * data read from stubs/backend/data.xml, and the List, Show and Create operations of the list
 * services (Company, Site_ES, Warehouse_v2, Item_v3, Address_v3, ...), with the request's Filter
 * and Selection applied to that data. Records are kept in the element shape of the replies; the
 * descriptions and other looked-up fields are joined in from the records they name.
 */
package com.branerix.stubs.backend;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import java.io.InputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class BackendData {

    /** The key element of each kind of record, used by Show and by every look-up. */
    static final Map<String, String> KEYS = new LinkedHashMap<>();
    /** How a kind of record is named in a fault text. */
    static final Map<String, String> LABELS = new LinkedHashMap<>();

    static {
        String[][] kinds = {
                {"Company", "CompanyNumber", "Company"},
                {"Site_ES", "SiteID", "Site"},
                {"Warehouse_v2", "warehouse", "Warehouse"},
                {"Department_v2", "departmentCode", "Department"},
                {"Employee_v2", "employeeCode", "Employee"},
                {"Project_WT", "ProjectID", "Project"},
                {"GeneralProjects_WT", "project", "General project"},
                {"CostComponent_v2", "costComponentCode", "Cost component"},
                {"Currency_v2", "currencyCode", "Currency"},
                {"UOM_v2", "UOMCode", "Unit"},
                {"BusinessPartner_v3", "businessPartnerCode", "Business partner"},
                {"Item_v3", "itemCode", "Item"},
                {"Address_v3", "addressCode", "Address"},
                {"Country", "countryCode", "Country"},
                {"ApprovalDepartment", "ApproverDepartmentID", "Approver department"},
                {"REQFFNumber", "ID", "Requisition series"},
                {"ProductCatalog", "CatalogID", "Product catalog"},
                {"RequisitionStatus", "code", "Status"},
                {"DimensionType", "Type", "Dimension type"},
                {"LedgerAccount", "AccountID", "Ledger account"},
                {"GLCode", "GeneralLedgerCode", "General ledger code"},
                {"Requisition", "RequisitionID", "Requisition"},
        };
        for (String[] kind : kinds) {
            KEYS.put(kind[0], kind[1]);
            LABELS.put(kind[0], kind[2]);
        }
    }

    /** The services answered by the generic List/Show/Create (Requisition_WT has its own, RequisitionService). */
    static final List<String> LIST_SERVICES = List.of("Company", "Site_ES", "Warehouse_v2", "Department_v2",
            "Employee_v2", "Project_WT", "GeneralProjects_WT", "CostComponent_v2", "Currency_v2", "UOM_v2",
            "BusinessPartner_v3", "Item_v3", "Address_v3", "Country");

    /**
     * Joins: {where, code element, kind of record it names, key there, "from:to" copies...}. A
     * record at `where` whose code names an existing record gets the listed elements of that record.
     * The order matters: a record is joined before the records that copy from it.
     */
    static final String[][] JOINS = {
            {"Warehouse_v2", "warehouseAddress", "Address_v3", "addressCode", "name:warehouseAddressName"},
            {"Site_ES", "DefaultWarehouse", "Warehouse_v2", "warehouse", "warehouseDescription:DefaultWarehouseDescription",
                    "warehouseAddress:DefaultWarehouseAddress", "warehouseAddressName:DefaultWarehouseAddressName"},
            {"Site_ES", "PurchaseWarehouse", "Warehouse_v2", "warehouse", "warehouseDescription:PurchaseWarehouseDescription",
                    "warehouseAddress:PurchaseWarehouseAddress", "warehouseAddressName:PurchaseWarehouseAddressName"},
            {"Site_ES", "SiteAddress", "Address_v3", "addressCode", "name:SiteAddressName"},
            {"Department_v2", "address", "Address_v3", "addressCode", "name:addressName"},
            {"Department_v2", "siteID", "Site_ES", "SiteID", "SiteDescription:siteDescription"},
            {"Project_WT", "AddressCode", "Address_v3", "addressCode", "name:AddressName", "formattedAddressLine01:AddressLine"},
            {"Project_WT", "DefaultWarehouse", "Warehouse_v2", "warehouse", "warehouseDescription:DefaultWarehouseDescription",
                    "warehouseAddress:DefaultWarehouseAddress", "warehouseAddressName:DefaultWareHouseAddressName"},
            {"Item_v3", "defaultWarehouse", "Warehouse_v2", "warehouse", "warehouseDescription:defaultWarehouseDescription",
                    "warehouseAddress:DefaultWarehouseAddress", "warehouseAddressName:DefaultWarehouseAddressName"},
            {"Item_v3", "PurchaseWarehouse", "Warehouse_v2", "warehouse", "warehouseDescription:PurchaseWarehouseDescription",
                    "warehouseAddress:PurchaseWarehouseAddress", "warehouseAddressName:PurchaseWarehouseAddressName"},
            {"Item_v3", "PurchaseBuyFromBP", "BusinessPartner_v3", "businessPartnerCode", "name:PurchaseBuyFromBPDescription"},
            {"Item_v3", "PurchaseBuyer", "Employee_v2", "employeeCode", "name:PurchaseBuyerDescription"},
            {"Item_v3", "costComponent", "CostComponent_v2", "costComponentCode", "description:costComponentDescription"},
            {"Item_v3", "project", "Project_WT", "ProjectID", "ProjectDescription:projectDescription"},
            {"Item_v3/Sites", "Site", "Site_ES", "SiteID", "SiteDescription:SiteDescription"},
            {"Item_v3/Sites", "DefaultWarehouse", "Warehouse_v2", "warehouse", "warehouseDescription:DefaultWarehouseDescription",
                    "warehouseAddress:DefaultWarehouseAddress", "warehouseAddressName:DefaultWarehouseAddressName"},
            {"Item_v3/Sites", "PurchaseWarehouse", "Warehouse_v2", "warehouse", "warehouseDescription:PurchaseWarehouseDescription",
                    "warehouseAddress:PurchaseWarehouseAddress", "warehouseAddressName:PurchaseWarehouseAddressName"},
            {"ApprovalDepartment/Approver", "ApproverID", "Employee_v2", "employeeCode", "name:ApproverName"},
            {"LedgerAccount/Dimension", "Type", "DimensionType", "Type", "Name:Name"},
            // The user's settings, and requisitions with their lines (joined again for every reply).
            {"UserInfo", "EmployeeID", "Employee_v2", "employeeCode", "name:EmployeeName"},
            {"UserInfo", "DepartmentID", "Department_v2", "departmentCode", "description:DepartmentDescription"},
            {"UserInfo", "BuyerID", "Employee_v2", "employeeCode", "name:BuyerDescription"},
            {"UserInfo", "PurchaseOfficeID", "Department_v2", "departmentCode", "description:PurchaseOfficeDescription"},
            {"UserInfo", "ApproverDepartmentID", "ApprovalDepartment", "ApproverDepartmentID",
                    "ApproverDepartmentDescription:ApproverDepartmentDescription"},
            {"UserInfo", "ProductCatalogID", "ProductCatalog", "CatalogID", "CatalogDescription:ProductCatalogDescription"},
            {"UserInfo", "Company", "Company", "CompanyNumber", "CompanyDescription:CompanyDescription", "IsSitesActive:SitesActive"},
            {"Requisition", "BuyerID", "Employee_v2", "employeeCode", "name:BuyerDescription"},
            {"Requisition", "PurchaseOfficeID", "Department_v2", "departmentCode", "description:PurchaseOfficeDescription"},
            {"Requisition", "ApproverDepartmentID", "ApprovalDepartment", "ApproverDepartmentID",
                    "ApproverDepartmentDescription:ApproverDepartmentDescription"},
            {"Requisition", "ReceiptWarehouse", "Warehouse_v2", "warehouse", "warehouseDescription:ReceiptWarehouseDescription"},
            {"Requisition", "ReceiptWarehouseAddressCode", "Address_v3", "addressCode", "name:ReceiptWarehouseAddressName"},
            {"Requisition", "ProjectID", "Project_WT", "ProjectID", "ProjectDescription:ProjectDescription"},
            {"Requisition", "CostComponentID", "CostComponent_v2", "costComponentCode", "description:CostComponentDesc"},
            {"Requisition", "Site", "Site_ES", "SiteID", "SiteDescription:SiteDescription"},
            {"Requisition", "CurrencyCode", "Currency_v2", "currencyCode", "description:CurrencyDescription"},
            {"Requisition/RequisitionLine", "BuyfromBP", "BusinessPartner_v3", "businessPartnerCode", "name:BuyfromBPDescription"},
            {"Requisition/RequisitionLine", "WarehouseID", "Warehouse_v2", "warehouse", "warehouseDescription:WarehouseDescription",
                    "warehouseAddress:WarehouseAddress", "warehouseAddressName:WarehouseAddressName"},
            {"Requisition/RequisitionLine", "BuyerID", "Employee_v2", "employeeCode", "name:BuyerDescription"},
            {"Requisition/RequisitionLine", "ReceiptAddressCode", "Address_v3", "addressCode", "name:ReceiptAddressName"},
            {"Requisition/RequisitionLine", "ProjectID", "Project_WT", "ProjectID", "ProjectDescription:ProjectDescription"},
            {"Requisition/RequisitionLine", "CostComponentID", "CostComponent_v2", "costComponentCode", "description:CostComponentDesc"},
            {"Requisition/RequisitionLine", "Site", "Site_ES", "SiteID", "SiteDescription:SiteDescription"},
    };

    final Document doc;
    private final Map<String, List<Element>> records = new LinkedHashMap<>();

    BackendData(Path file) throws Exception {
        try (InputStream in = Files.newInputStream(file)) {
            doc = builder().newDocumentBuilder().parse(in);
        }
        for (Element record : children(doc.getDocumentElement())) {
            records.computeIfAbsent(name(record), k -> new ArrayList<>()).add(record);
        }
        for (Element address : list("Address_v3")) enrichAddress(address);
        for (String[] join : JOINS) {
            if (join[0].startsWith("Requisition") || join[0].startsWith("UserInfo")) continue;
            String[] path = join[0].split("/");
            for (Element record : list(path[0])) {
                for (Element target : at(record, path)) join(target, join);
            }
        }
    }

    /** Every record of a kind, in data order; the list is live (creates add to it). */
    List<Element> list(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** The one record of a kind (User, UserInfo, VersionNumber), or null. */
    Element single(String kind) {
        List<Element> list = list(kind);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The record of this kind whose key is the code (compared without surrounding blanks; company
     * numbers also without leading zeros, as the app sends "0100" for company 100).
     */
    Element get(String kind, String code) {
        String key = KEYS.get(kind);
        String wanted = code == null ? "" : code.trim();
        if (wanted.isEmpty()) return null;
        for (Element record : list(kind)) {
            String have = text(record, key).trim();
            if (kind.equals("Company") ? sameCompany(have, wanted) : have.equals(wanted)) return record;
        }
        return null;
    }

    static boolean sameCompany(String a, String b) {
        return a.replaceFirst("^0+(?=.)", "").equals(b.trim().replaceFirst("^0+(?=.)", ""));
    }

    /** As get, but a missing record is a business error. */
    Element require(String kind, String code) {
        Element record = get(kind, code);
        if (record == null) throw BackendFault.business(LABELS.get(kind) + " " + code.trim() + " does not exist.");
        return record;
    }

    // The list services

    /** A List: the records of the service that pass the Filter, cut down to the Selection. */
    String list(String service, Element operation) {
        Element filter = descendant(operation, "Filter");
        List<String> selection = new ArrayList<>();
        Element selectionElement = descendant(operation, "Selection");
        if (selectionElement != null) {
            for (Element attribute : children(selectionElement, "selectionAttribute")) selection.add(attribute.getTextContent().trim());
        }
        StringBuilder reply = new StringBuilder();
        for (Element record : list(service)) {
            if (filter == null || passes(record, filter, service)) write(reply, project(record, selection, service));
        }
        return reply.toString();
    }

    /** A Show: the record named by the first element of the request's record. */
    String show(String service, Element dataArea) {
        Element request = dataArea == null ? null : child(dataArea, service);
        List<Element> keys = request == null ? List.of() : children(request);
        if (keys.isEmpty()) throw BackendFault.client("A Show of " + service + " needs the " + KEYS.get(service) + " of the record.");
        String code = keys.get(0).getTextContent().trim();
        StringBuilder reply = new StringBuilder();
        for (Element record : list(service)) {
            if (text(record, name(keys.get(0))).trim().equals(code)) write(reply, record);
        }
        if (reply.length() == 0) throw BackendFault.business(LABELS.get(service) + " " + code + " does not exist.");
        return reply.toString();
    }

    /**
     * Create of an address: the code sent is the address series, and the new address gets the
     * series followed by the next free number. Country, state and city must be known.
     */
    String createAddress(Element dataArea, String defaultSeries) {
        Element request = dataArea == null ? null : child(dataArea, "Address_v3");
        if (request == null) throw BackendFault.client("A Create of Address_v3 needs an Address_v3 element.");
        String series = text(request, "addressCode").trim();
        if (series.isEmpty()) series = defaultSeries;
        if (series.isEmpty()) throw BackendFault.business("An address series is required.");
        if (text(request, "name").trim().isEmpty()) throw BackendFault.business("The address name is required.");
        String country = text(request, "country").trim();
        if (country.isEmpty()) throw BackendFault.business("The country of the address is required.");
        require("Country", country);
        String state = text(request, "stateOrProvince").trim();
        if (!state.isEmpty() && state(country, state) == null) {
            throw BackendFault.business("State " + state + " does not exist in country " + country + ".");
        }
        String city = text(request, "city").trim();
        if (!city.isEmpty() && city(country, state, city) == null) {
            throw BackendFault.business("City " + city + " does not exist in " + (state.isEmpty() ? "country " + country : "state " + state) + ".");
        }
        List<String> codes = new ArrayList<>();
        for (Element address : list("Address_v3")) codes.add(text(address, "addressCode").trim());
        Element address = doc.createElement("Address_v3");
        set(address, "addressCode", nextCode(series, codes));
        for (String field : new String[]{"name", "country", "stateOrProvince", "city", "postalCode", "streetName",
                "houseNumber", "building", "floor", "unit"}) {
            set(address, field, text(request, field).trim());
        }
        enrichAddress(address);
        list("Address_v3").add(address);
        return serialize(address);
    }

    /** The State record of a country, or null. */
    Element state(String country, String state) {
        for (Element record : list("State")) {
            if (text(record, "Country").trim().equals(country) && text(record, "StateID").trim().equals(state)) return record;
        }
        return null;
    }

    /** A City of the country (and of the state when one is given), or null. */
    Element city(String country, String state, String city) {
        for (Element record : list("State")) {
            if (!text(record, "Country").trim().equals(country)) continue;
            if (!state.isEmpty() && !text(record, "StateID").trim().equals(state)) continue;
            for (Element c : children(record, "City")) {
                if (text(c, "CityID").trim().equals(city)) return c;
            }
        }
        return null;
    }

    /** Country, state and city descriptions, the formatted address lines and the search key. */
    void enrichAddress(Element address) {
        String country = text(address, "country").trim();
        String state = text(address, "stateOrProvince").trim();
        Element countryRecord = get("Country", country);
        if (countryRecord != null) set(address, "countryDescription", text(countryRecord, "description"));
        Element stateRecord = state(country, state);
        if (stateRecord != null) set(address, "stateOrProvinceDescription", text(stateRecord, "StateDescription"));
        Element cityRecord = city(country, state, text(address, "city").trim());
        if (cityRecord != null) set(address, "cityDescription", text(cityRecord, "CityDescription"));
        if (child(address, "formattedAddressLine01") == null) {
            List<String> lines = new ArrayList<>();
            lines.add(text(address, "name").trim());
            lines.add((text(address, "streetName").trim() + " " + text(address, "houseNumber").trim()).trim());
            List<String> parts = new ArrayList<>();
            for (String part : new String[]{"building", "floor", "unit"}) {
                if (!text(address, part).trim().isEmpty()) parts.add(text(address, part).trim());
            }
            lines.add(String.join(", ", parts));
            String cityName = text(address, "cityDescription").trim().isEmpty() ? text(address, "city").trim() : text(address, "cityDescription").trim();
            lines.add((text(address, "postalCode").trim() + " " + cityName).trim());
            lines.add(text(address, "stateOrProvinceDescription").trim());
            lines.add(text(address, "countryDescription").trim());
            int number = 1;
            for (String line : lines) {
                if (!line.isEmpty()) set(address, String.format("formattedAddressLine%02d", number++), line);
            }
        }
        if (child(address, "searchKey") == null) set(address, "searchKey", text(address, "name").trim().toUpperCase(Locale.ROOT));
    }

    /** The formatted lines of an address (none for an unknown code). */
    List<String> formattedLines(String code) {
        List<String> lines = new ArrayList<>();
        Element address = get("Address_v3", code);
        if (address == null) return lines;
        for (int i = 1; i <= 9; i++) {
            String line = text(address, String.format("formattedAddressLine%02d", i)).trim();
            if (!line.isEmpty()) lines.add(line);
        }
        return lines;
    }

    /** The formatted lines of an address joined by ", ", or "" for an unknown code. */
    String addressLines(String code) {
        return String.join(", ", formattedLines(code));
    }

    /** Applies the joins for `path` to the element, then to its children with joins of their own. */
    void joinAll(Element element, String path) {
        for (String[] join : JOINS) {
            if (join[0].equals(path)) join(element, join);
        }
        for (Element child : children(element)) {
            String childPath = path + "/" + name(child);
            for (String[] join : JOINS) {
                if (join[0].equals(childPath)) {
                    joinAll(child, childPath);
                    break;
                }
            }
        }
    }

    private void join(Element element, String[] join) {
        Element target = get(join[2], text(element, join[1]));
        if (target == null) return;
        for (int i = 4; i < join.length; i++) {
            String[] copy = join[i].split(":");
            set(element, copy[1], text(target, copy[0]));
        }
    }

    /** The elements under a record along path[1..]. */
    private static List<Element> at(Element record, String[] path) {
        List<Element> current = List.of(record);
        for (int i = 1; i < path.length; i++) {
            List<Element> next = new ArrayList<>();
            for (Element element : current) next.addAll(children(element, path[i]));
            current = next;
        }
        return current;
    }

    /**
     * The series followed by the next number after the highest one in use with that series, padded
     * to nine characters in all (at least three digits). Example: RQ1 with RQ1000004 in use gives
     * RQ1000005.
     */
    static String nextCode(String series, List<String> codes) {
        long highest = 0;
        for (String code : codes) {
            if (code.startsWith(series) && code.length() > series.length() && code.substring(series.length()).matches("[0-9]+")) {
                highest = Math.max(highest, Long.parseLong(code.substring(series.length())));
            }
        }
        int digits = Math.max(3, 9 - series.length());
        return series + String.format("%0" + digits + "d", highest + 1);
    }

    // Filters and selections

    /** True when the record passes every expression of the Filter (an empty one passes all). */
    static boolean passes(Element record, Element filter, String service) {
        for (Element expression : children(filter)) {
            if (!holds(record, expression, service)) return false;
        }
        return true;
    }

    private static boolean holds(Element record, Element expression, String service) {
        String kind = name(expression);
        if (kind.equals("LogicalExpression")) {
            String operator = text(expression, "logicalOperator").trim().toLowerCase(Locale.ROOT);
            List<Element> operands = new ArrayList<>();
            for (Element operand : children(expression)) {
                if (!name(operand).equals("logicalOperator")) operands.add(operand);
            }
            if (operator.equals("or")) {
                if (operands.isEmpty()) return true;
                for (Element operand : operands) if (holds(record, operand, service)) return true;
                return false;
            }
            if (!operator.equals("and") && !operator.isEmpty()) {
                throw BackendFault.client("The logical operator " + operator + " is not supported.");
            }
            for (Element operand : operands) if (!holds(record, operand, service)) return false;
            return true;
        }
        if (!kind.equals("ComparisonExpression")) {
            throw BackendFault.client("The filter element " + kind + " is not supported.");
        }
        String operator = text(expression, "comparisonOperator").trim().toLowerCase(Locale.ROOT);
        String attribute = text(expression, "attributeName").trim();
        String value = child(expression, "emptyValue") != null ? "" : text(expression, "instanceValue").trim();
        List<String> values = valuesAt(record, attribute, service);
        switch (operator) {
            case "eq":
                return values.contains(value);
            case "ne":
                return !values.contains(value);
            case "like": {
                Pattern pattern = likePattern(value);
                for (String v : values) if (pattern.matcher(v).matches()) return true;
                return false;
            }
            case "lt":
            case "le":
            case "gt":
            case "ge":
                for (String v : values) {
                    int order = compare(v, value);
                    if (operator.equals("lt") ? order < 0 : operator.equals("le") ? order <= 0
                            : operator.equals("gt") ? order > 0 : order >= 0) {
                        return true;
                    }
                }
                return false;
            default:
                throw BackendFault.client("The comparison operator " + operator + " is not supported.");
        }
    }

    /** like: % stands for any text, everything else is literal; case does not count. */
    static Pattern likePattern(String like) {
        StringBuilder regex = new StringBuilder();
        String[] parts = like.split("%", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) regex.append(".*");
            regex.append(Pattern.quote(parts[i]));
        }
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL);
    }

    /** Numbers compare as numbers, everything else (dates included) as text. */
    private static int compare(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b));
        } catch (NumberFormatException notNumbers) {
            return a.compareTo(b);
        }
    }

    /**
     * The values of an attribute such as Item_v3.Sites.Site: the texts of every element along the
     * path (the leading service name is dropped). A path that is not in the record gives one empty
     * value.
     */
    static List<String> valuesAt(Element record, String attribute, String service) {
        String[] path = attribute.split("\\.");
        int start = path.length > 1 && (path[0].equals(service) || path[0].equals(name(record))) ? 1 : 0;
        List<Element> current = List.of(record);
        for (int i = start; i < path.length; i++) {
            List<Element> next = new ArrayList<>();
            for (Element element : current) next.addAll(children(element, path[i]));
            current = next;
        }
        List<String> values = new ArrayList<>();
        for (Element element : current) values.add(element.getTextContent().trim());
        if (values.isEmpty()) values.add("");
        return values;
    }

    /** A selected path; `all` means the element with everything under it. */
    private static final class Selected {
        boolean all;
        final Map<String, Selected> children = new LinkedHashMap<>();
    }

    /** The record with only the selected elements (all of it when nothing is selected). */
    Element project(Element record, List<String> selection, String service) {
        if (selection.isEmpty()) return record;
        Selected root = new Selected();
        for (String attribute : selection) {
            String[] path = attribute.split("\\.");
            int start = path.length > 1 && path[0].equals(service) ? 1 : 0;
            Selected node = root;
            for (int i = start; i < path.length; i++) {
                if (path[i].equals("*")) break;
                node = node.children.computeIfAbsent(path[i], k -> new Selected());
            }
            node.all = true;
        }
        return project(record, root);
    }

    private Element project(Element element, Selected selected) {
        Element copy = doc.createElement(name(element));
        for (Element child : children(element)) {
            Selected s = selected.children.get(name(child));
            if (s == null) continue;
            if (s.all) {
                copy.appendChild(child.cloneNode(true));
            } else if (!children(child).isEmpty()) {
                copy.appendChild(project(child, s));
            }
        }
        return copy;
    }

    // XML

    static DocumentBuilderFactory builder() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setIgnoringComments(true);
        // No DTDs or external entities in requests. The parser that Android's class path brings under
        // Robolectric may not know these features; it reads no external entities either.
        for (String feature : new String[]{"http://apache.org/xml/features/disallow-doctype-decl", XMLConstants.FEATURE_SECURE_PROCESSING}) {
            try {
                factory.setFeature(feature, true);
            } catch (Exception unknownFeature) {
                // kept as the parser has it
            }
        }
        return factory;
    }

    static Document parse(String xml) throws Exception {
        return builder().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    static String name(Node node) {
        String local = node.getLocalName();
        if (local != null) return local;
        String name = node.getNodeName();
        return name.substring(name.indexOf(':') + 1);
    }

    static List<Element> children(Element element) {
        List<Element> children = new ArrayList<>();
        if (element == null) return children;
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) children.add((Element) node);
        }
        return children;
    }

    static List<Element> children(Element element, String name) {
        List<Element> children = new ArrayList<>();
        for (Element child : children(element)) {
            if (name(child).equals(name)) children.add(child);
        }
        return children;
    }

    static Element child(Element element, String name) {
        for (Element child : children(element)) {
            if (name(child).equals(name)) return child;
        }
        return null;
    }

    /** The first element with this name at any depth under the element, or null. */
    static Element descendant(Element element, String name) {
        for (Element child : children(element)) {
            if (name(child).equals(name)) return child;
            Element found = descendant(child, name);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of the first child with this name, as it stands; "" when there is none. */
    static String text(Element element, String name) {
        Element child = element == null ? null : child(element, name);
        return child == null ? "" : child.getTextContent();
    }

    /** Sets the text of the first child with this name, adding the child when there is none. */
    static Element set(Element element, String name, String value) {
        Element child = child(element, name);
        if (child == null) {
            child = element.getOwnerDocument().createElement(name);
            element.appendChild(child);
        }
        child.setTextContent(value == null ? "" : value);
        return child;
    }

    static void remove(Element element, String name) {
        for (Element child : children(element, name)) element.removeChild(child);
    }

    static String serialize(Element element) {
        StringBuilder xml = new StringBuilder();
        write(xml, element);
        return xml.toString();
    }

    /**
     * Writes the element without attributes or prefixes. Blank text between child elements is
     * left out; the text of a leaf is written as it stands (item codes begin with blanks).
     */
    static void write(StringBuilder xml, Element element) {
        String name = name(element);
        xml.append('<').append(name).append('>');
        boolean leaf = children(element).isEmpty();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                write(xml, (Element) node);
            } else if (leaf && (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE)) {
                xml.append(escape(node.getNodeValue()));
            }
        }
        xml.append("</").append(name).append('>');
    }

    static String escape(String text) {
        StringBuilder escaped = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }
}
