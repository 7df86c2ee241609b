/*
 * Wraps one pending request with its callback and arms a one-shot timeout on the main looper at
 * construction. When the timeout fires, run hands the request back to its param's notifyTimedOut;
 * cancelTimeout removes the posted runnable once a response arrives.
 */
package com.norvavel.cpp.app.data;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.MessageLite;
import com.norvavel.cpp.YrConstants;

public class ProtoBufRequest<T extends MessageLite> implements Runnable {
	public ProtoBuf.Request request;
	ProtoBufParam<T> param;
	public ProtoBufResponse<T> callback;

	public String identifier;
	/**
	 * The count starts at 0 and is raised only by notifyTimedOut before a resend.
	 */
	public int attemptCount;

	private long timestampMs;
	Handler timeoutHandler;
	
	ProtoBufRequest(ProtoBuf.Request request, ProtoBufParam<T> param, ProtoBufResponse<T> callback) {
		this.request = request;
		this.param = param;
		this.callback = callback;
		
		attemptCount = 0;
		timestampMs = YrConstants.millis();
		
		// used for running the timeout callback if necessary
		timeoutHandler = new Handler(Looper.getMainLooper());
		// Because the runnable is posted on the main looper, notifyTimedOut and any onTimeOut
		// callback run on the main thread.
		timeoutHandler.postDelayed(this, param.getTimeoutMs());
	}
	
	@Override
	public void run() {
		param.notifyTimedOut(this);
	}

	public int getAttemptCount() {
		return attemptCount;
	}
	
	public void incrementAttemptCount() {
		attemptCount++;
	}
	
	public void cancelTimeout() {
		if (timeoutHandler != null) {
			timeoutHandler.removeCallbacks(this);
		}
	}
}
