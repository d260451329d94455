/*
 * Declares the six outcomes a network request can report to a listener: success with a metadata
 * LiveData, authorization failure, error, null response, and two certificate outcomes that also
 * pass the server's X509Certificate.
 */
package com.branerix.ln.baseapplication.data.network;

import androidx.lifecycle.MutableLiveData;

import java.security.cert.X509Certificate;

public interface OnNetworkResponseCallbacks {

        void onSuccess(BDERequest request, BDEResponse response, MutableLiveData<Object> metaDataLiveData);

        void onAuthorizationFailed(BDERequest request, BDEResponse response);

        void onErrorCallback(BDERequest request, BDEResponse response);

        void onNullResponse(BDERequest request, BDEResponse response);

        void onCertAllow(BDERequest request, BDEResponse response, X509Certificate certificate);

        void onServerNotTrusted(BDERequest request, BDEResponse response, X509Certificate certificate);
    }
