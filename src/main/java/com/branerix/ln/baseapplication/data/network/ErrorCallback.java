/*
 * Callback contract for three kinds of request failure: rejected authorization, general error, and
 * empty response.
 */
package com.branerix.ln.baseapplication.data.network;

public interface ErrorCallback {
    void onAuthorizationFailed(BDERequest erpRequest, BDEResponse erpResponse);

    void onError(BDERequest erpRequest, BDEResponse erpResponse);
    void onNullResponse(BDERequest erpRequest, BDEResponse erpResponse);

}
