/*
 * Stand-in server (test scope, not part of the app): the hook that reads the two protobuf bodies. The generated
 * classes (com.norvavel.cpp.app.data.ProtoBufHttp) come from the project's .proto; an implementation parses with
 * them and hands back JSON with the app's field names, and is set with StubServer.setProtoDecoder. Without one the
 * server keeps the raw bodies (raw/session, raw/mi) and answers 0.
 */
package com.norvavel.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

public interface ProtoDecoder {
    /**
     * ProtoBufHttp.SessionTo to {"account": .., "session": {SessionRecord: sessionId, patientId, count, ..} or absent,
     * "data": [{SessionData: id, index, sessionId, ..}], "sets": [{SessionSegment: ssid, sessionId, .., metricsData}]}.
     */
    JsonObject sessionTo(byte[] body) throws IOException;

    /** ProtoBufHttp.MiSession to [{MiFrameData: miSessionId, index, ..}]. */
    JsonArray miSession(byte[] body) throws IOException;
}
