/*
 * Tracks one keyed protobuf setting. It builds get and set requests with a rotating message id,
 * keeps each pending request by id until a response or a timeout settles it, and stores the latest
 * parsed value. ProtoBufRequest arms a main-thread timeout that calls back into notifyTimedOut,
 * which either resends through ExoData or drops the request and reports onTimeOut. Observers see
 * new values through LiveData.
 */
package com.norvavel.cpp.app.data;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.yr.lib.cli.demo.Product;
import com.yr.lib.util.LoggerKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProtoBufParam<T extends MessageLite> {
	
	public static final String TAG = ProtoBufParam.class.getSimpleName();
	
    /**
     * Message ids handed out by getMsgId stay within 10..100 inclusive.
     */
    private static final int MSG_ID_MIN         = 10;
    private static final int MSG_ID_MAX         = 100;
    private static final int MSG_ID_UNKNOWN     = 0;

	/**
	 * This is the default delay before a pending request's timeout fires, and NUM_REQUEST_ATTEMPTS
	 * caps the resends in notifyTimedOut.
	 */
	public static final int TIMEOUT_MS_DEFAULT  = 150;
	private static final int NUM_REQUEST_ATTEMPTS = 3;
	
    public int key;
    /**
     * The parser is taken from the initial message, so every response is parsed into the same type
     * T.
     */
    private final Parser<T> parser;
    public T message;

    List<LifecycleOwner> mOwnerList;

    public MutableLiveData<T> liveDataMessage;

    private int timeoutMs = TIMEOUT_MS_DEFAULT;
    
    // hashmap key is Message ID
    private HashMap<Integer,ProtoBufRequest> requestHashMap;

    /**
     * When this is false, the first timeout ends the request with onTimeOut and no resend.
     */
    boolean allowMultipleAttempts = false;

    /**
     * This counter advances twice per request, once in getMsgId and once in addRequest, so ids
     * step by two: starting from 10, the first request gets 11 and the counter ends at 12.
     */
    private int msgIdCounter = MSG_ID_MIN;
    
    public ProtoBufParam(int key, T message) {
        this.key = key;
        
        this.parser = (Parser<T>) message.getParserForType();
        this.message = message;
        mOwnerList = new ArrayList<>();
        liveDataMessage = new MutableLiveData<>();
        // Seeding LiveData gives a new observer a value before any response arrives. setValue
        // requires the main thread, so the constructor must run there.
        liveDataMessage.setValue(message);

        requestHashMap = new HashMap<>();
        
        // Because the param registers itself here, creating it is enough for the manager to route
        // responses with this key to it.
        ProtoBufManager.getInstance().addParam(this);
    }
    
    public void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        // Only one observer is kept: observers of all previously added owners are removed before
        // adding the new one, and old owners are dropped from mOwnerList.
        if(liveDataMessage.hasObservers()){
            for(LifecycleOwner owner : mOwnerList){
                liveDataMessage.removeObservers(owner);
            }
        }
        mOwnerList.clear();
        mOwnerList.add(lifecycleOwner);
        liveDataMessage.observe(lifecycleOwner,observer);
    }
    
    public void handleResponse(ProtoBuf.Response response, Product product) {
        // Only the first getDataLength bytes of the payload are parsed, and any trailing bytes are
        // ignored.
        byte[] bytes = Arrays.copyOfRange(response.getData().toByteArray(),0,response.getDataLength());

        try {
            int messageId = response.getMsgId();

            // parse data
            T newMessage = deserialize(bytes);
            this.message = newMessage;

            // match originating request and cancel its timeout
            if (requestHashMap.containsKey(messageId)) {
            	ProtoBufRequest protoBufRequest = requestHashMap.get(messageId);
                
            	// removing message
                try {
                	requestHashMap.remove(messageId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Cancelling before the callback keeps notifyTimedOut from firing for a request
                // that has already been answered.
                protoBufRequest.cancelTimeout();
                
                // notify callback
                protoBufRequest.callback.onSuccess(newMessage);
            }
            
            // LiveData is updated only for get (0) or set (1) responses and only for the RELINK or
            // WST products. postValue delivers on the main thread, so observers see the value
            // later.
            if((response.getRequestType() == 0 ||
            	response.getRequestType() == 1)&&
                (product == Product.RELINK || product == Product.WST)){
        	    liveDataMessage.postValue(newMessage);
            }

        } catch (Exception e) {
            Log.v(TAG, "error parsing response [" + e.toString() + "]");
            e.printStackTrace();
        }
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }
    
    public void setTimeoutMs(int val) {
        // Values of 40 ms or less are ignored. The timeout is read when a request is constructed,
        // so a change affects only later requests.
        if (val > 40) {
        	timeoutMs = val;
        }
    }

    public void setAllowMultipleAttempts(boolean val) {
    	allowMultipleAttempts = val;
    }
    
    public T deserialize(byte[] bytes) throws Exception {
    	return parser.parseFrom(bytes);
    }
    
    public void notifyTimedOut(ProtoBufRequest protoBufRequest) {
    	// attempt to resend if this param is configured to re-attempt while the request hasn't reached max attempts
        if (allowMultipleAttempts && protoBufRequest.getAttemptCount() < NUM_REQUEST_ATTEMPTS) {
            protoBufRequest.incrementAttemptCount();

            Log.v(TAG, "notifyTimedOut attempt [" + protoBufRequest.getAttemptCount() + " | " + NUM_REQUEST_ATTEMPTS + "]");


            // resend the same request, with its identifier if it has one
            if (protoBufRequest.identifier != null) {
            	// The same built request is resent with its original msg id, so a late reply to
            	// any attempt matches the still-pending entry.
            	ExoData.getInstance().sendProtoBufRequest(protoBufRequest.identifier,protoBufRequest.request);
            } else {
            	ExoData.getInstance().sendProtoBufRequest(protoBufRequest.request);
            }
        }
        // no further attempts: drop the pending request and report the timeout
        else if (requestHashMap.containsValue(protoBufRequest)) {
        	Iterator<Map.Entry<Integer, ProtoBufRequest>> itr = requestHashMap.entrySet().iterator();
        	while(itr.hasNext()){
        		Map.Entry<Integer,ProtoBufRequest> entry = itr.next();
        		// The entry is found by the request's msg id and removed through the iterator,
        		// which avoids a ConcurrentModificationException during the loop.
        		if(entry.getKey() == protoBufRequest.request.getMsgId()){
    	            LoggerKt.logv(TAG, "notifyTimedOut ["+entry.getKey()+"]");
    	            try {
    	            	itr.remove();
    	            } catch (Exception e) {
    	                e.printStackTrace();
    	            }
    	            protoBufRequest.callback.onTimeOut();
    	            break;
        		}
        	}
        }
    }
    
    /**
     * Builds a get request (type 0, no data) and registers it as pending; the caller is left to
     * send the returned request.
     */
    public ProtoBuf.Request makeGetRequest(ProtoBufResponse<T> callback) {
        // gather data for request
    	ProtoBuf.Request.Builder requestBuilder = ProtoBuf.Request.newBuilder();
        requestBuilder.setKey(key);
        requestBuilder.setRequestType(0);
        requestBuilder.setDataLength(0);
        return addRequest(requestBuilder, callback);
    }

    public ProtoBuf.Request makeSetRequest(T message, ProtoBufResponse<T> callback) {
    	// A null message resends the last stored value, whether that value was set here or parsed
    	// from a response.
    	if(message != null){
            this.message = message;
    	}

        // gather data for request
        ProtoBuf.Request.Builder requestBuilder = ProtoBuf.Request.newBuilder();
        requestBuilder.setKey(key);
        requestBuilder.setRequestType(1);
        requestBuilder.setData(this.message.toByteString());
        requestBuilder.setDataLength(this.message.getSerializedSize());
        return addRequest(requestBuilder, callback);
    }
    
    /**
     * Generates a new request code and adds request to the current queue, queueing an automatic
     * timeout.
     */
    public ProtoBuf.Request addRequest(ProtoBuf.Request.Builder requestBuilder, ProtoBufResponse<T> callback) {
    	// assign and generate new request message id
    	requestBuilder.setMsgId(getMsgId());
    	// initialize and add to request call map using newly assigned request id
    	ProtoBuf.Request request = requestBuilder.buildPartial();

        // buildPartial above skips the initialized check. Constructing the wrapper arms its
        // timeout at once, so the request counts as pending from here on, even before it is sent.
        ProtoBufRequest<T> requestWrapper = new ProtoBufRequest<>(request, ProtoBufParam.this,callback);
        // If the id wraps around onto a request that is still pending, put replaces it, and the
        // older request can no longer be matched by a response.
        requestHashMap.put(request.getMsgId(), requestWrapper);
        // This second increment is why ids step by two.
        msgIdCounter++;
        return requestWrapper.request;
    }

    /**
     * Works like makeGetRequest but returns the wrapper, so the caller can reach its callback,
     * identifier or attempt count.
     */
    public ProtoBufRequest<T> makeGetRequestSmf(ProtoBufResponse<T> callback) {
        // gather data for request
        ProtoBuf.Request.Builder requestBuilder = ProtoBuf.Request.newBuilder();
        requestBuilder.setKey(key);
        requestBuilder.setRequestType(0);
        requestBuilder.setDataLength(0);
        return addRequestSmf(requestBuilder, callback);
    }

    public ProtoBufRequest<T> makeSetRequestSmf(T message, ProtoBufResponse<T> callback) {
        if(message != null){
            this.message = message;
        }
        // gather data for request
        ProtoBuf.Request.Builder requestBuilder = ProtoBuf.Request.newBuilder();
        requestBuilder.setKey(key);
        requestBuilder.setRequestType(1);
        requestBuilder.setData(this.message.toByteString());
        requestBuilder.setDataLength(this.message.getSerializedSize());
        return addRequestSmf(requestBuilder, callback);
    }

    public ProtoBufRequest<T> addRequestSmf(ProtoBuf.Request.Builder requestBuilder,ProtoBufResponse<T> callback) {

        // assign and generate new request message id
        requestBuilder.setMsgId(getMsgId());
        // initialize and add to request call map using newly assigned request id
        ProtoBuf.Request request = requestBuilder.buildPartial();


        ProtoBufRequest<T> requestWrapper = new ProtoBufRequest<>(request, ProtoBufParam.this,callback);
        requestHashMap.put(request.getMsgId(), requestWrapper);
        msgIdCounter++;

        return requestWrapper;
    }

    /**
     * The counter is pre-incremented and then wrapped. For example, a counter of 100 becomes 101,
     * which exceeds MSG_ID_MAX, so 10 is returned and addRequest then leaves the counter at 11.
     */
    private int getMsgId() {
        if (++msgIdCounter > MSG_ID_MAX) {
            msgIdCounter = MSG_ID_MIN;
        }
        return msgIdCounter;
    }
  }
