/*
 * Mutable result of one HTTP call: success flag, body text and status code.
 */
package com.branerix.ln.baseapplication.data.network;

public class BDEResponse {

    public boolean isSuccess;
    public String response;
    public int code;
}
