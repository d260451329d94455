/*
 * Part of the replacement for the back end the app calls (see ReplacementBackend.java): an error
 * that the server answers with a body (a SOAP Fault, or a JSON error list for the JSON services).
 */
package com.branerix.stubs.backend;

final class BackendFault extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final String faultCode;

    BackendFault(int status, String faultCode, String message) {
        super(message);
        this.status = status;
        this.faultCode = faultCode;
    }

    /** A business error (a required field missing, an unknown record): HTTP 500, shown by the app. */
    static BackendFault business(String message) {
        return new BackendFault(500, "soapenv:Server", message);
    }

    /** A request the server cannot read or does not offer: also HTTP 500 with a fault. */
    static BackendFault client(String message) {
        return new BackendFault(500, "soapenv:Client", message);
    }
}
