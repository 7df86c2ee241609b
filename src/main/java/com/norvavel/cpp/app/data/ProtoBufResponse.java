/*
 * Callback for one request: onSuccess receives the parsed reply, and onTimeOut is optional.
 */
package com.norvavel.cpp.app.data;

public interface ProtoBufResponse<T> {
	abstract void onSuccess(T message);

	default void onTimeOut() {}
}
