/*
 * Keeps one process-wide registry from integer key to ProtoBufParam and routes each incoming
 * response to the param registered under that key. Params add themselves when they are
 * constructed, so the registry fills as params are created.
 */
package com.norvavel.cpp.app.data;

import com.google.protobuf.MessageLite;
import com.yr.lib.cli.demo.Product;

import java.util.HashMap;

public class ProtoBufManager {
	public static final String TAG = ProtoBufManager.class.getSimpleName();
	
        private static volatile ProtoBufManager sSoleInstance = new ProtoBufManager();

        public HashMap<Integer, ProtoBufParam<?>> paramMap;

        private ProtoBufManager(){
            paramMap = new HashMap<>();
        }
        
        public static ProtoBufManager getInstance() {
            return sSoleInstance;
        }
        
        public <T extends MessageLite> void addParam(ProtoBufParam<T> param) {
        	int key = param.key;
        	// A second param with the same key replaces the first, and responses then go only to
        	// the newer one.
        	paramMap.put(key, param);
        }
        
        @SuppressWarnings("unchecked")
		public <T extends MessageLite> ProtoBufParam<T> getParam(int key) {
        	return (ProtoBufParam<T>) paramMap.get(key);
        }

        /**
         * 根据key处理收到的消息
         */
        public void handleResponse(ProtoBuf.Response response, Product product) {
        	int key = response.getKey();
        	// A response whose key has no registered param is dropped without any notice.
        	if (paramMap.containsKey(key)) {
				ProtoBufParam<?> param = paramMap.get(key);
				if(param!=null){
					param.handleResponse(response, product);
				}
        	}
        }
}
