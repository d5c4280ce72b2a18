/*
 * Reports a request's outcome: onSuccessful gets the typed result, onFaild an error message.
 */
package com.zalnerio.studycar.exam3d;

public interface OnHttpCallBack<T> {

    public void onSuccessful(T t);

    public void onFaild(String msg);
}
