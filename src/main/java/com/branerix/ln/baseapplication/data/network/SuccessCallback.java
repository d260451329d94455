/*
 * Single-method callback that receives a result object together with its request and response.
 */
package com.branerix.ln.baseapplication.data.network;

public interface SuccessCallback {

        public void onSuccess(Object object, BDERequest request, BDEResponse response);
    }
