/*
 * Reads server response text in two formats. XML goes through a DOM document to pull out a
 * faultstring message, and JSON user-detail payloads are mapped into a UserData object. One lazily
 * created instance is shared through getInstance. It holds the last user parsed by getUserData,
 * which getCurrentLoggedInUser returns and resetUserData clears. Failures are caught inside each
 * method, so callers get null or an empty string instead of an exception.
 */
package com.branerix.ln.baseapplication.data.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.branerix.ln.baseapplication.data.models.appInit.ApplicationProperties;
import com.branerix.ln.baseapplication.data.models.domain.UserData;
import com.branerix.ln.baseapplication.utilities.Utils;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/*****************************************
 * Class: XMLParser
 * Purpose: Handles parsing of XML and JSON server responses
 ******************************************/
public class XMLParser {
    /**
     * Created on the first getInstance call; later calls ignore their Context argument and return
     * this same object.
     */
    private static XMLParser xmlParser;
    private Context context;
    public static final String ORIGIN_AVAILABLE = "available";
    /**
     * Stays null until getUserData succeeds and again after resetUserData; a parse that throws
     * before this field is assigned leaves the earlier user in place.
     */
    private UserData userData;

    public UserData getCurrentLoggedInUser()
    {
        return userData;
    }

    public void resetUserData() {
        this.userData = null;
    }

    private XMLParser(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized XMLParser getInstance(Context context) {
        if (xmlParser == null) {
            xmlParser = new XMLParser(context);
        }
        return xmlParser;
    }

    /**
     * Returns null when the builder cannot be configured or the text is not well-formed XML; each
     * caught exception is printed and logged, not rethrown.
     */
    private Document getDocumentElement(String xmlString) {
        Document doc = null;
        try {
            /* Get a DocumentBuilder from the DocumentBuilderFactory. */
            DocumentBuilderFactory  dbf = DocumentBuilderFactory.newInstance();
            // Keeps entity references as nodes instead of replacing them with their replacement
            // text.
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            // External entities and external DTD subsets resolve to empty content.
            db.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            // Feeding a character stream makes the parser read the string as already-decoded text,
            // so no byte encoding has to be detected.
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(xmlString));
            doc = db.parse(is);
        }
        catch (ParserConfigurationException e) {
            e.printStackTrace();
            Log.e("Error:", e.getMessage());
        }
        catch (SAXException e) {
            e.printStackTrace();
            Log.e("Error:", e.getMessage());
        }
        catch (IOException e) {
            e.printStackTrace();
            Log.e("Error:", e.getMessage());
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.e("Error:", e.getMessage());
        }
        return doc;
    }

    /**
     * Returns the direct text of the first descendant element with tag name str. It returns null
     * when item is null, no such element exists, or the element has no direct text child.
     */
    private String getValue(Element item, String str) {
        String element = null;
        if (item != null) {
            try {
                Node n = item.getElementsByTagName(str).item(0);
                element = getElementValue(n);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return element;
    }

    /**
     * Scans only direct children and returns the first plain text node. For <a><b>x</b>y</a> it
     * returns "y", and a leading newline before a child element is returned as is. CDATA sections
     * are a different node type, so their content is not returned here.
     */
    private String getElementValue(Node elem) {
        Node child;
        try {
            if (elem != null) {
                if (elem.hasChildNodes()) {
                    for (child = elem.getFirstChild(); child != null; child = child.getNextSibling()) {
                        if (child.getNodeType() == Node.TEXT_NODE) {
                            return child.getNodeValue();
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the trimmed text of the first faultstring element, including the text of any nested
     * elements. For example, "<faultstring> Bad input </faultstring>" gives "Bad input". It gives
     * an empty string when the input does not parse, has no faultstring, or throws.
     */
    public String getErrorMessage(String strMessage) {
        String strFaultCode = "";
        try {
            Element elem = null;
            Document doc = getDocumentElement(strMessage);

            if (doc != null) {
                NodeList nl = doc.getElementsByTagName("faultstring");
                if (nl != null && nl.getLength() > 0) {
                    for (int i = 0; i <nl.getLength(); i++) {
                        elem = (Element) nl.item(i);
                        // getElementsByTagName yields only elements, so this takes the first match
                        // and the loop ends.
                        if (elem.getNodeType()==Node.ELEMENT_NODE) {
                            strFaultCode = elem.getTextContent().trim();
                            break;
                        }
                    }
                }
            }
        }
        catch (Exception ex) {
            Log.d("GetErrorMessage ", ex.getMessage());
            ex.printStackTrace();
            return "";
        }
        return strFaultCode;
    }

    /**
     * Builds a UserData from JSON in one of two layouts chosen by
     * ApplicationProperties.isCloudSuiteMTEnv. When the flag is FALSE, the first entry of
     * UserDetailList fills seven string fields. Otherwise the first entry of response.userlist
     * fills id and ifsPersonId. The method returns null for empty input or any JSON error.
     */
    public UserData getUserData(String a_userdata){
        UserData userData = null;
        try{
            if(TextUtils.isEmpty(a_userdata)){
                return null;
            }else {
                JSONObject userDataObject = new JSONObject(a_userdata);
                userData = new UserData();

                // Any value other than Boolean.FALSE selects the second layout.
                if(Boolean.FALSE.equals(ApplicationProperties.isCloudSuiteMTEnv)){
                    JSONArray jsonArray = userDataObject.getJSONArray("UserDetailList");
                    // getJSONArray throws instead of returning null, so a missing UserDetailList
                    // key goes to the catch block and the method returns null.
                    if (jsonArray != null){
                        // Only the first entry is read; an empty array throws and the method
                        // returns null.
                        JSONObject returnObject = jsonArray.getJSONObject(0);
                        userData.userName = returnObject.getString("UserName");
                        userData.id = returnObject.getString("UserGUID");
                        userData.userEmail = returnObject.getString("Email");
                        userData.firstName = returnObject.getString("FirstName");
                        userData.lastName = returnObject.getString("LastName");
                        userData.personId = returnObject.getString("PersonId");
                        userData.title = returnObject.getString("Title");
                        // The cache is updated only after every getString above has succeeded, so
                        // a missing key never leaves a half-filled user cached.
                        this.userData = userData;
                        Utils.trackLogThread("Userdata: " + userData.userName + " - " + userData.id);
                    }
                }else {
                    JSONObject jsonObject1 = userDataObject.getJSONObject("response");
                    JSONArray jsonArray = jsonObject1.getJSONArray("userlist");
                    if(jsonArray != null){
                        // Same rule as the first layout: only entry 0 is used, and a missing id or
                        // ifsPersonId key throws, so nothing is cached.
                        JSONObject returnValue = jsonArray.getJSONObject(0);
                        userData.id = returnValue.getString("id");
                        userData.ifsPersonId = returnValue.getString("ifsPersonId");
                        this.userData = userData;
                        Utils.trackLogThread("Userdata: " + userData);
                    }
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
            // Discards the partly filled object, so callers see either a complete user or null.
            userData = null;
        }
        return userData;
    }
}
