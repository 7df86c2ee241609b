/*
 * Callback that receives a single result object of type T on success.
 */
package com.norvavel.cpp.utils;

public interface OnEventListener<T> {
    void onSuccess(T obj);
}
