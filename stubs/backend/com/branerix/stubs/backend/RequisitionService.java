/*
 * Part of the replacement for the back end the app calls (see ReplacementBackend.java): the
 * Requisition_WT service. Show (the user's settings, series, catalogs, approver departments,
 * requisitions and statuses; or the states and cities of a country), Create, Change (header, a new
 * line, a changed line, cancel), Submit and Destroy of requisitions and lines, price conversion and
 * the ledger account, general ledger code and dimension look-ups. Requisitions live in memory from
 * the data file on; every change is checked against the master data first and fails with a fault
 * without changing anything.
 */
package com.branerix.stubs.backend;

import org.w3c.dom.Element;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static com.branerix.stubs.backend.BackendData.child;
import static com.branerix.stubs.backend.BackendData.children;
import static com.branerix.stubs.backend.BackendData.name;
import static com.branerix.stubs.backend.BackendData.nextCode;
import static com.branerix.stubs.backend.BackendData.remove;
import static com.branerix.stubs.backend.BackendData.serialize;
import static com.branerix.stubs.backend.BackendData.set;
import static com.branerix.stubs.backend.BackendData.text;
import static com.branerix.stubs.backend.BackendData.write;

final class RequisitionService {

    /** Statuses in which a requisition or line may still be changed. */
    private static final List<String> EDITABLE = List.of("created", "modified", "rejected");

    /** What the client sends for a requisition header; the rest is the server's. */
    private static final String[] HEADER_FIELDS = {"Urgent", "Text", "BuyerID", "CurrencyCode", "ReferenceA",
            "ReferenceB", "RequisitionDate", "RequestedDate", "ApproverDepartmentID", "PurchaseOfficeID", "ProjectID",
            "ElementID", "ActivityID", "Extension", "CostComponentID", "ReceiptWarehouse", "ReceiptWarehouseAddressCode",
            "Site"};

    /** What the client sends for a line. */
    private static final String[] LINE_FIELDS = {"Item", "ItemDescription", "ItemPicture", "Urgent", "LineText",
            "BuyfromBP", "OrderQuantity/Value", "OrderQuantity/UOM", "Price/Value", "Price/Currency", "RequestedDate",
            "WarehouseID", "BuyerID", "ReceiptAddressCode", "ProjectID", "ActivityID", "ElementID", "Extension",
            "CostComponentID", "Site", "Converted", "ConvertedTo", "ConvertedOrder", "GeneralLedgerCode"};

    private final BackendData data;

    RequisitionService(BackendData data) {
        this.data = data;
    }

    /** The content of DataArea in the reply to `operation`. */
    String handle(String operation, Element dataArea, String company) {
        Element request = dataArea == null ? null : child(dataArea, "Requisition_WT");
        if (request == null) throw BackendFault.client("The request has no DataArea/Requisition_WT element.");
        String content;
        switch (operation) {
            case "Show": content = show(request, company); break;
            case "Create": content = create(requisitionOf(request), company); break;
            case "Change": content = change(requisitionOf(request), company); break;
            case "Submit": content = submit(requisitionOf(request)); break;
            case "Destroy": content = destroy(requisitionOf(request)); break;
            case "GetGeneralLedgerData": content = generalLedgerData(request); break;
            case "GetDimensionTypeList": content = dimensionValues(request); break;
            case "PriceConversionForItem": content = priceConversion(request); break;
            default: throw BackendFault.client("Requisition_WT has no operation " + operation + ".");
        }
        return "<Requisition_WT>" + content + "</Requisition_WT>";
    }

    private static Element requisitionOf(Element request) {
        Element requisition = child(request, "Requisition");
        if (requisition == null) throw BackendFault.client("The request has no Requisition element.");
        return requisition;
    }

    // Show

    private String show(Element request, String requestedCompany) {
        StringBuilder xml = new StringBuilder();
        if (child(request, "GetCitiesForCountry") != null) {
            // An unknown country has no states: an empty reply.
            String country = text(request, "GetCitiesForCountry").trim();
            for (Element state : data.list("State")) {
                if (!text(state, "Country").trim().equals(country)) continue;
                Element copy = (Element) state.cloneNode(true);
                remove(copy, "Country");
                write(xml, copy);
            }
            return xml.toString();
        }
        String company = company(requestedCompany);
        if (asked(request, "GetUserInfo")) write(xml, userInfo(company));
        if (asked(request, "GetREQFFNumbers")) for (Element series : data.list("REQFFNumber")) write(xml, series);
        if (asked(request, "GetProductCatalogs")) for (Element catalog : data.list("ProductCatalog")) write(xml, catalog(catalog));
        if (asked(request, "GetApprovalDepartments")) {
            for (Element department : data.list("ApprovalDepartment")) write(xml, department);
        }
        if (asked(request, "GetRequisitions")) {
            // The signed-in user's requisitions in this company.
            String requester = text(settings(), "EmployeeID").trim();
            for (Element requisition : data.list("Requisition")) {
                if (BackendData.sameCompany(requisition.getAttribute("company"), company)
                        && text(requisition, "Requester").trim().equals(requester)) {
                    write(xml, view(requisition));
                }
            }
        }
        if (asked(request, "GetRequisitionStatuses")) for (Element status : data.list("RequisitionStatus")) write(xml, status);
        Element one = child(request, "Requisition");
        if (one != null) write(xml, view(data.require("Requisition", text(one, "RequisitionID"))));
        return xml.toString();
    }

    private static boolean asked(Element request, String name) {
        return yes(text(request, name));
    }

    /** The company of the Activation header when it is a known one, else the user's own. */
    private String company(String requested) {
        Element company = data.get("Company", requested);
        return company != null ? text(company, "CompanyNumber").trim() : text(settings(), "Company").trim();
    }

    private Element settings() {
        Element settings = data.single("UserInfo");
        if (settings == null) throw BackendFault.business("The data file has no UserInfo.");
        return settings;
    }

    private boolean setting(String name) {
        return yes(text(settings(), name));
    }

    private boolean sitesActive(String company) {
        return yes(text(data.get("Company", company), "IsSitesActive"));
    }

    static boolean yes(String value) {
        String v = value == null ? "" : value.trim();
        return v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("true");
    }

    /** The user's settings for a company, with the descriptions and address lines joined in. */
    private Element userInfo(String company) {
        Element info = (Element) settings().cloneNode(true);
        set(info, "Company", company);
        data.joinAll(info, "UserInfo");
        remove(info, "AddressLine");
        for (String line : data.formattedLines(text(info, "AddressCode"))) {
            info.appendChild(data.doc.createElement("AddressLine")).setTextContent(line);
        }
        return info;
    }

    /** A catalog whose Item elements (item codes in the data) become the items' records. */
    private Element catalog(Element catalog) {
        Element copy = (Element) catalog.cloneNode(true);
        expandItems(copy);
        return copy;
    }

    private void expandItems(Element group) {
        for (Element child : children(group)) {
            if (name(child).equals("Item") && children(child).isEmpty()) {
                Element item = findItem(child.getTextContent());
                if (item == null) {
                    group.removeChild(child);
                    continue;
                }
                Element expanded = data.doc.createElement("Item");
                for (Element field : children(item)) expanded.appendChild(field.cloneNode(true));
                group.replaceChild(expanded, child);
            } else if (name(child).equals("Category")) {
                expandItems(child);
            }
        }
    }

    /** The item of a code; a code with a project segment (9 characters) also finds the plain item. */
    private Element findItem(String code) {
        if (code == null) return null;
        Element item = data.get("Item_v3", code);
        if (item == null && code.length() > 9) item = data.get("Item_v3", code.substring(9));
        return item;
    }

    private static boolean hasProjectSegment(String itemCode) {
        return itemCode.length() > 9 && !itemCode.substring(0, 9).isBlank();
    }

    // Create, Change, Submit, Destroy

    private String create(Element in, String requestedCompany) {
        String company = company(requestedCompany);
        Element requisition = newRequisition(text(in, "RequisitionID").trim(), company);
        merge(requisition, in, HEADER_FIELDS);
        if (text(requisition, "RequisitionDate").trim().isEmpty()) set(requisition, "RequisitionDate", now());
        checkHeader(requisition);
        data.list("Requisition").add(requisition);
        return serialize(view(requisition));
    }

    /** A requisition numbered from the series (the user's series when none is given), status created. */
    private Element newRequisition(String series, String company) {
        if (series.isEmpty()) series = text(settings(), "RequisitionSeries").trim();
        if (series.isEmpty()) throw BackendFault.business("A requisition series is required.");
        if (data.get("Requisition", series) != null) throw BackendFault.business("Requisition " + series + " already exists.");
        data.require("REQFFNumber", series);
        List<String> numbers = new ArrayList<>();
        for (Element requisition : data.list("Requisition")) numbers.add(text(requisition, "RequisitionID").trim());
        Element requisition = data.doc.createElement("Requisition");
        requisition.setAttribute("company", company);
        set(requisition, "RequisitionID", nextCode(series, numbers));
        set((Element) requisition.appendChild(data.doc.createElement("Status")), "code", "created");
        set(requisition, "RequisitionDate", now());
        set(requisition, "Requester", text(settings(), "EmployeeID").trim());
        set(requisition, "RequesterDepartment", text(settings(), "DepartmentID").trim());
        return requisition;
    }

    private String change(Element in, String requestedCompany) {
        String id = text(in, "RequisitionID").trim();
        Element line = child(in, "RequisitionLine");
        Element requisition = data.get("Requisition", id);
        if (line != null && "create".equals(line.getAttribute("actionType"))) {
            if (requisition == null) {
                // createOrChange on a series (or on nothing): a new requisition with the user's
                // defaults, which is kept only when its first line is accepted.
                if (!"createOrChange".equals(in.getAttribute("actionType"))
                        || (!id.isEmpty() && data.get("REQFFNumber", id) == null)) {
                    throw BackendFault.business("Requisition " + id + " does not exist.");
                }
                Element created = newRequisition(id, company(requestedCompany));
                set(created, "PurchaseOfficeID", text(settings(), "PurchaseOfficeID").trim());
                set(created, "CurrencyCode", text(settings(), "CurrencyCode").trim());
                if (setting("BuyerEnabled")) set(created, "BuyerID", text(settings(), "BuyerID").trim());
                if (!setting("WorkflowEnabled")) {
                    set(created, "ApproverDepartmentID", text(settings(), "ApproverDepartmentID").trim());
                }
                checkHeader(created);
                return addLine(created, line, true);
            }
            return addLine(requisition, line, false);
        }
        if (requisition == null) throw BackendFault.business("Requisition " + id + " does not exist.");
        if (line != null) return changeLine(requisition, line);
        if (child(in, "Status") != null) return changeStatus(requisition, text(child(in, "Status"), "code").trim());
        editable(requisition);
        Element changed = (Element) requisition.cloneNode(true);
        merge(changed, in, HEADER_FIELDS);
        checkHeader(changed);
        touched(changed);
        replace(requisition, changed);
        return serialize(view(changed));
    }

    private String addLine(Element requisition, Element in, boolean isNew) {
        if (!isNew) editable(requisition);
        Element changed = (Element) requisition.cloneNode(true);
        int highest = 0;
        for (Element existing : children(changed, "RequisitionLine")) {
            try {
                highest = Math.max(highest, Integer.parseInt(text(existing, "LineNumber").trim()));
            } catch (NumberFormatException ignored) {
                // a line number that is not a number does not count
            }
        }
        Element line = data.doc.createElement("RequisitionLine");
        String number = String.valueOf(highest + 10);
        set(line, "LineNumber", number);
        set((Element) line.appendChild(data.doc.createElement("Status")), "code", "created");
        merge(line, in, LINE_FIELDS);
        changed.appendChild(line);
        checkLine(line, changed);
        if (isNew) {
            data.list("Requisition").add(changed);
        } else {
            touched(changed);
            replace(requisition, changed);
        }
        return serialize(withLines(view(changed), List.of(number)));
    }

    private String changeLine(Element requisition, Element in) {
        String id = text(requisition, "RequisitionID").trim();
        String number = text(in, "LineNumber").trim();
        editable(requisition);
        Element changed = (Element) requisition.cloneNode(true);
        Element line = line(changed, number);
        String status = status(line);
        if (!EDITABLE.contains(status)) {
            throw BackendFault.business("Line " + number + " of requisition " + id + " has status " + status + " and cannot be changed.");
        }
        merge(line, in, LINE_FIELDS);
        if (status.equals("rejected")) set(child(line, "Status"), "code", "modified");
        checkLine(line, changed);
        touched(changed);
        replace(requisition, changed);
        return serialize(withLines(view(changed), List.of(number)));
    }

    /** A Change that sets the status: only canceled can be set this way. */
    private String changeStatus(Element requisition, String code) {
        String id = text(requisition, "RequisitionID").trim();
        if (!code.equals("canceled")) throw BackendFault.business("Status " + code + " cannot be set with a change.");
        String status = status(requisition);
        if (!EDITABLE.contains(status) && !status.equals("submitted")) {
            throw BackendFault.business("Requisition " + id + " has status " + status + " and cannot be canceled.");
        }
        set(child(requisition, "Status"), "code", "canceled");
        for (Element line : children(requisition, "RequisitionLine")) {
            if (!List.of("closed", "converted", "canceled").contains(status(line))) set(child(line, "Status"), "code", "canceled");
        }
        return serialize(view(requisition));
    }

    private String submit(Element in) {
        Element requisition = data.require("Requisition", text(in, "RequisitionID"));
        String id = text(requisition, "RequisitionID").trim();
        String status = status(requisition);
        if (!EDITABLE.contains(status)) {
            throw BackendFault.business("Requisition " + id + " has status " + status + " and cannot be submitted.");
        }
        if (children(requisition, "RequisitionLine").isEmpty()) {
            throw BackendFault.business("Requisition " + id + " has no lines and cannot be submitted.");
        }
        if (!setting("WorkflowEnabled") && text(requisition, "ApproverDepartmentID").trim().isEmpty()) {
            throw BackendFault.business("Requisition " + id + " needs an approver department before it is submitted.");
        }
        set(child(requisition, "Status"), "code", "submitted");
        for (Element line : children(requisition, "RequisitionLine")) {
            if (EDITABLE.contains(status(line))) set(child(line, "Status"), "code", "submitted");
        }
        return serialize(view(requisition));
    }

    /**
     * Without lines the whole requisition goes; with lines only those. The reply is the
     * requisition with what was deleted.
     */
    private String destroy(Element in) {
        Element requisition = data.require("Requisition", text(in, "RequisitionID"));
        String id = text(requisition, "RequisitionID").trim();
        String status = status(requisition);
        List<Element> lines = children(in, "RequisitionLine");
        if (lines.isEmpty()) {
            if (!EDITABLE.contains(status) && !status.equals("canceled")) {
                throw BackendFault.business("Requisition " + id + " has status " + status + " and cannot be deleted.");
            }
            Element deleted = view(requisition);
            data.list("Requisition").remove(requisition);
            return serialize(deleted);
        }
        editable(requisition);
        Element changed = (Element) requisition.cloneNode(true);
        List<String> numbers = new ArrayList<>();
        for (Element wanted : lines) {
            String number = text(wanted, "LineNumber").trim();
            Element line = line(changed, number);
            if (!EDITABLE.contains(status(line))) {
                throw BackendFault.business("Line " + number + " of requisition " + id + " has status " + status(line) + " and cannot be deleted.");
            }
            numbers.add(number);
        }
        Element deleted = withLines(view(requisition), numbers);
        for (String number : numbers) changed.removeChild(line(changed, number));
        replace(requisition, changed);
        return serialize(deleted);
    }

    private void editable(Element requisition) {
        String status = status(requisition);
        if (!EDITABLE.contains(status)) {
            throw BackendFault.business("Requisition " + text(requisition, "RequisitionID").trim() + " has status " + status
                    + " and cannot be changed.");
        }
    }

    /** A rejected requisition that is changed becomes modified. */
    private static void touched(Element requisition) {
        if (status(requisition).equals("rejected")) set(child(requisition, "Status"), "code", "modified");
    }

    private void replace(Element old, Element changed) {
        List<Element> requisitions = data.list("Requisition");
        requisitions.set(requisitions.indexOf(old), changed);
    }

    private static String status(Element record) {
        return text(child(record, "Status"), "code").trim();
    }

    private static Element line(Element requisition, String number) {
        for (Element line : children(requisition, "RequisitionLine")) {
            if (text(line, "LineNumber").trim().equals(number)) return line;
        }
        throw BackendFault.business("Requisition " + text(requisition, "RequisitionID").trim() + " has no line " + number + ".");
    }

    /** The view with only the lines of these numbers. */
    private static Element withLines(Element view, List<String> numbers) {
        for (Element line : children(view, "RequisitionLine")) {
            if (!numbers.contains(text(line, "LineNumber").trim())) view.removeChild(line);
        }
        return view;
    }

    /**
     * Copies the fields the request carries (an element that is present replaces the value, also
     * with an empty one). Values are trimmed, except the item code, whose leading project segment
     * may be blank, and the ledger account with its dimension values (a blank value is 9 blanks);
     * the text "null" counts as empty.
     */
    private void merge(Element target, Element in, String[] fields) {
        for (String field : fields) {
            String[] path = field.split("/");
            Element source = in;
            for (String step : path) source = source == null ? null : child(source, step);
            if (source == null) continue;
            String value = field.equals("Item") ? source.getTextContent().stripTrailing()
                    : field.equals("GeneralLedgerCode") ? source.getTextContent() : source.getTextContent().trim();
            if (value.equals("null")) value = "";
            Element parent = target;
            for (int i = 0; i < path.length - 1; i++) {
                Element group = child(parent, path[i]);
                if (group == null) group = (Element) parent.appendChild(data.doc.createElement(path[i]));
                parent = group;
            }
            set(parent, path[path.length - 1], value);
        }
    }

    // Checks

    private void checkHeader(Element requisition) {
        String purchaseOffice = text(requisition, "PurchaseOfficeID").trim();
        if (purchaseOffice.isEmpty()) throw BackendFault.business("A purchase office is required.");
        purchaseOffice(purchaseOffice);
        if (text(requisition, "CurrencyCode").trim().isEmpty()) set(requisition, "CurrencyCode", text(settings(), "CurrencyCode").trim());
        known(requisition, "CurrencyCode", "Currency_v2");
        known(requisition, "BuyerID", "Employee_v2");
        known(requisition, "ApproverDepartmentID", "ApprovalDepartment");
        known(requisition, "CostComponentID", "CostComponent_v2");
        known(requisition, "ReceiptWarehouse", "Warehouse_v2");
        known(requisition, "ReceiptWarehouseAddressCode", "Address_v3");
        checkProject(requisition);
        if (sitesActive(requisition.getAttribute("company"))) known(requisition, "Site", "Site_ES");
    }

    private void checkLine(Element line, Element requisition) {
        String itemCode = text(line, "Item");
        Element item = null;
        if (!itemCode.isBlank()) {
            item = findItem(itemCode);
            if (item == null) throw BackendFault.business("Item " + itemCode.trim() + " does not exist.");
            if (!hasProjectSegment(itemCode)) set(line, "Item", text(item, "itemCode"));
        } else if (text(line, "ItemDescription").isBlank()) {
            throw BackendFault.business("An item or an item description is required.");
        }
        Element quantity = group(line, "OrderQuantity");
        BigDecimal amount = number(text(quantity, "Value"));
        if (amount == null || amount.signum() <= 0) {
            throw BackendFault.business("The order quantity must be a number greater than zero.");
        }
        if (text(quantity, "UOM").isBlank() && item != null) {
            set(quantity, "UOM", text(item, "purchaseUOM").isBlank() ? text(item, "baseUOM").trim() : text(item, "purchaseUOM").trim());
        }
        if (text(quantity, "UOM").isBlank()) throw BackendFault.business("A unit is required for the order quantity.");
        data.require("UOM_v2", text(quantity, "UOM"));
        Element price = group(line, "Price");
        String currency = text(price, "Currency").trim();
        if (currency.isEmpty()) currency = text(requisition, "CurrencyCode").trim();
        if (currency.isEmpty()) currency = text(settings(), "CurrencyCode").trim();
        data.require("Currency_v2", currency);
        set(price, "Currency", currency);
        if (text(price, "Value").isBlank()) {
            if (item == null) throw BackendFault.business("A price is required for an item that is not in the item master.");
            set(price, "Value", price(item, currency));
        }
        BigDecimal value = number(text(price, "Value"));
        if (value == null || value.signum() < 0) {
            throw BackendFault.business("The price " + text(price, "Value").trim() + " is not a valid amount.");
        }
        known(line, "BuyfromBP", "BusinessPartner_v3");
        known(line, "WarehouseID", "Warehouse_v2");
        known(line, "BuyerID", "Employee_v2");
        known(line, "ReceiptAddressCode", "Address_v3");
        known(line, "CostComponentID", "CostComponent_v2");
        checkProject(line);
        if (sitesActive(requisition.getAttribute("company"))) known(line, "Site", "Site_ES");
        if (item != null && yes(text(item, "MandatoryProjectPeg")) && text(line, "ProjectID").isBlank()
                && !hasProjectSegment(itemCode)) {
            throw BackendFault.business("Item " + itemCode.trim() + " must be pegged to a project.");
        }
        String ledger = text(line, "GeneralLedgerCode").trim();
        if (text(line, "ProjectID").isBlank()) {
            if (ledger.replace("/", "").isBlank()) {
                if (setting("GLCodesMandatory")) {
                    throw BackendFault.business("A general ledger code is required for a line without a project.");
                }
            } else if (setting("UseGeneralLedgerForAccountEntry")) {
                data.require("GLCode", ledger);
            } else {
                ledgerAccount(ledger, true);
            }
        }
    }

    private Element group(Element parent, String name) {
        Element group = child(parent, name);
        return group != null ? group : (Element) parent.appendChild(data.doc.createElement(name));
    }

    /** A department that is a purchase office. */
    private void purchaseOffice(String code) {
        Element department = data.get("Department_v2", code);
        if (department == null || !text(department, "departmentType").trim().equals("pur.office")) {
            throw BackendFault.business("Purchase office " + code.trim() + " does not exist.");
        }
    }

    /** A code that is filled in must name a record of that kind. */
    private void known(Element record, String field, String kind) {
        String code = text(record, field).trim();
        if (!code.isEmpty()) data.require(kind, code);
    }

    /** Element, activity and extension need the project and must belong to it. */
    private void checkProject(Element record) {
        String projectID = text(record, "ProjectID").trim();
        Element project = projectID.isEmpty() ? null : data.require("Project_WT", projectID);
        String[][] parts = {{"ElementID", "Elements", "ElementID", "Element"}, {"ActivityID", "Activities", "ActivityID", "Activity"},
                {"Extension", "Extensions", "ExtensionID", "Extension"}};
        for (String[] part : parts) {
            String code = text(record, part[0]).trim();
            if (code.isEmpty()) continue;
            if (project == null) throw BackendFault.business(part[3] + " " + code + " needs a project.");
            if (projectPart(project, part[1], part[2], code) == null) {
                throw BackendFault.business(part[3] + " " + code + " does not exist in project " + projectID + ".");
            }
        }
    }

    private static Element projectPart(Element project, String group, String key, String code) {
        for (Element part : children(project, group)) {
            if (text(part, key).trim().equals(code)) return part;
        }
        return null;
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException | NullPointerException notANumber) {
            return null;
        }
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    // Views

    /** A requisition as the replies show it: the stored fields plus everything looked up. */
    private Element view(Element requisition) {
        Element view = (Element) requisition.cloneNode(true);
        view.removeAttribute("company");
        data.joinAll(view, "Requisition");
        describeStatus(view);
        describeProjectParts(view);
        String addressCode = text(view, "ReceiptWarehouseAddressCode").trim();
        if (addressCode.isEmpty()) {
            Element warehouse = data.get("Warehouse_v2", text(view, "ReceiptWarehouse"));
            if (warehouse != null) {
                addressCode = text(warehouse, "warehouseAddress").trim();
                set(view, "ReceiptWarehouseAddressCode", addressCode);
                set(view, "ReceiptWarehouseAddressName", text(warehouse, "warehouseAddressName"));
            }
        }
        set(view, "AddressLines", data.addressLines(addressCode));
        for (Element line : children(view, "RequisitionLine")) lineView(line);
        // The lines come last, after every header field.
        for (Element line : children(view, "RequisitionLine")) view.appendChild(line);
        return view;
    }

    private void lineView(Element line) {
        describeStatus(line);
        Element item = findItem(text(line, "Item"));
        if (item != null) {
            set(line, "ItemDescription", text(item, "description"));
            set(line, "ItemType", text(item, "itemType"));
            set(line, "MandatoryProjectPeg", text(item, "MandatoryProjectPeg"));
            set(line, "IsPurchaseReleaseToWarehouse", text(item, "IsPurchaseReleaseToWarehouse"));
            if (text(line, "ItemPicture").isBlank()) set(line, "ItemPicture", text(item, "ItemPicture"));
        }
        describeProjectParts(line);
        set(line, "AddressLines", data.addressLines(text(line, "ReceiptAddressCode")));
        Element quantity = child(line, "OrderQuantity");
        Element price = child(line, "Price");
        if (quantity != null && price != null) {
            set(price, "UOM", text(quantity, "UOM").trim());
            BigDecimal amount = number(text(quantity, "Value"));
            BigDecimal value = number(text(price, "Value"));
            if (amount != null && value != null) {
                Element total = (Element) line.appendChild(data.doc.createElement("Amount"));
                set(total, "Value", amount.multiply(value).setScale(2, RoundingMode.HALF_UP).toPlainString());
                set(total, "Currency", text(price, "Currency").trim());
            }
        }
        String ledger = text(line, "GeneralLedgerCode").trim();
        if (setting("UseGeneralLedgerForAccountEntry")) {
            Element code = data.get("GLCode", ledger);
            if (code != null) set(line, "GeneralLedgerCodeDescription", text(code, "Description"));
        } else if (!ledger.replace("/", "").isBlank()) {
            line.appendChild(ledgerAccount(ledger, false));
        }
    }

    private void describeStatus(Element record) {
        Element status = child(record, "Status");
        if (status == null) return;
        Element known = data.get("RequisitionStatus", text(status, "code"));
        set(status, "description", known == null ? "" : text(known, "description"));
    }

    private void describeProjectParts(Element record) {
        Element project = data.get("Project_WT", text(record, "ProjectID"));
        if (project == null) return;
        String[][] parts = {{"ElementID", "Elements", "ElementID", "ElementDescription", "ElementDescription"},
                {"ActivityID", "Activities", "ActivityID", "ActivityDescription", "ActivityDescription"},
                {"Extension", "Extensions", "ExtensionID", "ExtensionDescription", "ExtensionDescription"}};
        for (String[] part : parts) {
            Element found = projectPart(project, part[1], part[2], text(record, part[0]).trim());
            if (found != null) set(record, part[4], text(found, part[3]));
        }
    }

    /**
     * A ledger account written as the app writes it: the account, then one value per dimension of
     * the account, separated by "/" (a blank value is no value). With `check`, an unknown account,
     * a missing required value or an unknown value is a fault.
     */
    private Element ledgerAccount(String code, boolean check) {
        String[] parts = code.split("/", -1);
        String accountID = parts[0].trim();
        Element account = check ? data.require("LedgerAccount", accountID) : data.get("LedgerAccount", accountID);
        Element ledger = data.doc.createElement("LedgerAccount");
        set(ledger, "AccountID", accountID);
        if (account == null) return ledger;
        set(ledger, "Description", text(account, "Description"));
        List<Element> dimensions = children(account, "Dimension");
        if (check && parts.length - 1 > dimensions.size()) {
            throw BackendFault.business("Ledger account " + accountID + " has " + dimensions.size() + " dimensions, not " + (parts.length - 1) + ".");
        }
        for (int i = 0; i < dimensions.size(); i++) {
            Element dimension = dimensions.get(i);
            String type = text(dimension, "Type").trim();
            String value = i + 1 < parts.length ? parts[i + 1].trim() : "";
            Element valueRecord = dimensionValue(type, value);
            String required = text(dimension, "IsRequired").trim();
            if (check && value.isEmpty() && (required.equalsIgnoreCase("mandatory") || yes(required))) {
                throw BackendFault.business("Dimension " + text(dimension, "Name") + " is required for ledger account " + accountID + ".");
            }
            if (check && !value.isEmpty() && required.equalsIgnoreCase("no")) {
                throw BackendFault.business("Ledger account " + accountID + " does not use dimension " + text(dimension, "Name") + ".");
            }
            if (check && !value.isEmpty() && valueRecord == null) {
                throw BackendFault.business("Dimension value " + value + " does not exist for " + text(dimension, "Name") + ".");
            }
            Element out = (Element) ledger.appendChild(data.doc.createElement("Dimension"));
            set(out, "Type", type);
            set(out, "Name", text(dimension, "Name"));
            set(out, "IsRequired", text(dimension, "IsRequired"));
            set(out, "Value", value);
            set(out, "ValueDescription", text(valueRecord, "Description"));
        }
        return ledger;
    }

    private Element dimensionValue(String type, String value) {
        Element dimensionType = data.get("DimensionType", type);
        if (dimensionType == null || value.isEmpty()) return null;
        for (Element candidate : children(dimensionType, "DimensionValue")) {
            if (text(candidate, "Value").trim().equals(value)) return candidate;
        }
        return null;
    }

    // Ledger look-ups, price conversion

    private String generalLedgerData(Element request) {
        StringBuilder xml = new StringBuilder();
        if (child(request, "GetGLCodesForPO") != null) {
            knownPurchaseOffice(text(request, "GetGLCodesForPO"));
            for (Element code : data.list("GLCode")) write(xml, code);
        } else if (child(request, "GetLedgerAccountsForPO") != null) {
            knownPurchaseOffice(text(request, "GetLedgerAccountsForPO"));
            for (Element account : data.list("LedgerAccount")) write(xml, account);
        } else if (child(request, "GetDimensionTypesForPO") != null) {
            knownPurchaseOffice(text(request, "GetDimensionTypesForPO"));
            for (Element type : data.list("DimensionType")) {
                write(xml, data.project(type, List.of("Type", "Name", "IsSelectedInParameters"), "DimensionType"));
            }
        } else if (child(request, "Requisition") != null) {
            Element ledger = defaultLedgerAccount(child(request, "Requisition"));
            if (ledger != null) write(xml, ledger);
        } else {
            throw BackendFault.client("GetGeneralLedgerData needs GetGLCodesForPO, GetLedgerAccountsForPO, "
                    + "GetDimensionTypesForPO or a Requisition.");
        }
        return xml.toString();
    }

    private void knownPurchaseOffice(String code) {
        if (!code.trim().isEmpty()) purchaseOffice(code);
    }

    /**
     * The first DefaultLedgerAccount rule of the data whose conditions (PurchaseOfficeID and the
     * line's BuyfromBP, Item, WarehouseID, BuyerID, Site) all hold; none gives no account.
     */
    private Element defaultLedgerAccount(Element requisition) {
        Element line = child(requisition, "RequisitionLine");
        knownPurchaseOffice(text(requisition, "PurchaseOfficeID"));
        for (Element rule : data.list("DefaultLedgerAccount")) {
            boolean holds = true;
            for (Element condition : children(rule)) {
                String field = name(condition);
                if (field.equals("GeneralLedgerCode")) continue;
                String actual = field.equals("PurchaseOfficeID") ? text(requisition, field).trim() : text(line, field).trim();
                if (field.equals("Item")) {
                    Element item = findItem(text(line, "Item"));
                    actual = item == null ? actual : text(item, "itemCode").trim();
                }
                if (!condition.getTextContent().trim().equals(actual)) holds = false;
            }
            if (holds) return ledgerAccount(text(rule, "GeneralLedgerCode").trim(), false);
        }
        return null;
    }

    private String dimensionValues(Element request) {
        knownPurchaseOffice(text(request, "GetDimensionsListForPO"));
        String type = text(request, "DimensionType").trim();
        if (type.isEmpty()) throw BackendFault.business("A dimension type is required.");
        Element dimensionType = data.require("DimensionType", type);
        String accountID = text(request, "LedgerAccount").trim();
        Element reply = (Element) dimensionType.cloneNode(true);
        if (!accountID.isEmpty()) {
            // An account that does not use the dimension allows no value of it.
            Element account = data.require("LedgerAccount", accountID);
            boolean uses = false;
            for (Element dimension : children(account, "Dimension")) {
                uses |= text(dimension, "Type").trim().equals(type) && !text(dimension, "IsRequired").trim().equalsIgnoreCase("no");
            }
            if (!uses) remove(reply, "DimensionValue");
        }
        return serialize(reply);
    }

    private String priceConversion(Element request) {
        String number = text(request, "RequisitionNumberForPriceConversion").trim();
        Element line = child(child(request, "Requisition") == null ? request : child(request, "Requisition"), "RequisitionLine");
        String itemCode = text(line, "Item");
        if (itemCode.isBlank()) throw BackendFault.business("An item is required for a price.");
        Element item = findItem(itemCode);
        if (item == null) throw BackendFault.business("Item " + itemCode.trim() + " does not exist.");
        String currency = text(settings(), "CurrencyCode").trim();
        if (!number.isEmpty()) {
            Element requisition = data.get("Requisition", number);
            if (requisition == null && data.get("REQFFNumber", number) == null) {
                throw BackendFault.business("Requisition " + number + " does not exist.");
            }
            if (requisition != null && !text(requisition, "CurrencyCode").isBlank()) currency = text(requisition, "CurrencyCode").trim();
        }
        String site = text(line, "Site").trim();
        if (!site.isEmpty()) {
            data.require("Site_ES", site);
            List<Element> sites = children(item, "Sites");
            boolean available = sites.isEmpty();
            for (Element s : sites) available |= text(s, "Site").trim().equals(site);
            if (!available) throw BackendFault.business("Item " + itemCode.trim() + " is not available at site " + site + ".");
        }
        String uom = text(item, "purchaseUOM").isBlank() ? text(item, "baseUOM").trim() : text(item, "purchaseUOM").trim();
        Element priced = item;
        for (Element s : children(item, "Sites")) {
            // A site with its own purchase price overrides the item's.
            if (text(s, "Site").trim().equals(site) && !text(s, "purchasePriceValue").isBlank()) priced = s;
        }
        Element requisition = data.doc.createElement("Requisition");
        set(requisition, "RequisitionID", number);
        Element reply = (Element) requisition.appendChild(data.doc.createElement("RequisitionLine"));
        set(reply, "Item", itemCode.stripTrailing());
        Element price = (Element) reply.appendChild(data.doc.createElement("Price"));
        set(price, "Value", price(priced, currency));
        set(price, "Currency", currency);
        set(price, "UOM", uom);
        set((Element) reply.appendChild(data.doc.createElement("OrderQuantity")), "UOM", uom);
        return serialize(requisition);
    }

    /**
     * The purchase price of an item (or of an item's Sites group) in the currency, converted
     * through the exchange rates.
     */
    private String price(Element item, String currency) {
        BigDecimal price = number(text(item, "purchasePriceValue"));
        if (price == null) price = BigDecimal.ZERO;
        String from = text(item, "purchasePriceCurrency").trim();
        if (from.isEmpty() && name(item).equals("Sites")) from = text((Element) item.getParentNode(), "purchasePriceCurrency").trim();
        if (from.isEmpty() || from.equals(currency)) return price.toPlainString();
        BigDecimal converted = price.multiply(rate(from)).divide(rate(currency), 10, RoundingMode.HALF_UP);
        return converted.setScale(Math.max(2, price.scale()), RoundingMode.HALF_UP).toPlainString();
    }

    /** Value of one unit of the currency in the base currency (ExchangeRate records of the data). */
    private BigDecimal rate(String currency) {
        for (Element rate : data.list("ExchangeRate")) {
            if (text(rate, "Currency").trim().equals(currency)) {
                BigDecimal value = number(text(rate, "Rate"));
                if (value != null && value.signum() > 0) return value;
            }
        }
        throw BackendFault.business("There is no exchange rate for currency " + currency + ".");
    }
}
