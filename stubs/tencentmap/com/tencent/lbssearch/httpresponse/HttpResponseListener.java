// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch), written for this project.
package com.tencent.lbssearch.httpresponse;

/** Receives the answer to one search request. */
public interface HttpResponseListener<T> {

    void onSuccess(int statusCode, T result);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
