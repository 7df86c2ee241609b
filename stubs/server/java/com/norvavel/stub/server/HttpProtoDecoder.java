/*
 * Stand-in server (test scope, not part of the app): the ProtoDecoder that parses the two upload bodies with the
 * generated ProtoBufHttp classes and hands back their fields as JSON under the proto's camelCase names
 * (session_id -> sessionId, repeated data -> "data"), nested messages and repeated fields included.
 */
package com.norvavel.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.norvavel.cpp.app.data.ProtoBufHttp;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

public final class HttpProtoDecoder implements ProtoDecoder {

    @Override
    public JsonObject sessionTo(byte[] body) throws IOException {
        ProtoBufHttp.SessionTo to = ProtoBufHttp.SessionTo.parseFrom(body);
        JsonObject out = toJson(to).getAsJsonObject();
        if (!to.hasSession()) out.remove("session");
        return out;
    }

    @Override
    public JsonArray miSession(byte[] body) throws IOException {
        return toJson(ProtoBufHttp.MiSession.parseFrom(body)).getAsJsonObject().getAsJsonArray("data");
    }

    private static boolean hasGetter(Object message, String name) {
        try {
            message.getClass().getMethod(name);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** A message's fields through its generated getters: getX() is field x, getXList() the repeated field x. */
    private static JsonElement toJson(Object value) {
        if (value instanceof MessageLite) {
            JsonObject o = new JsonObject();
            for (Method m : value.getClass().getDeclaredMethods()) {
                String n = m.getName();
                if (Modifier.isStatic(m.getModifiers()) || !Modifier.isPublic(m.getModifiers())
                        || m.getParameterCount() != 0 || !n.startsWith("get") || m.getReturnType() == ByteString.class
                        || n.endsWith("Count") && hasGetter(value, n.substring(0, n.length() - 5) + "List")) continue;
                if (n.endsWith("List") && List.class.isAssignableFrom(m.getReturnType())) n = n.substring(0, n.length() - 4);
                String name = Character.toLowerCase(n.charAt(3)) + n.substring(4);
                try {
                    o.add(name, toJson(m.invoke(value)));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return o;
        }
        if (value instanceof List<?> list) {
            JsonArray a = new JsonArray();
            for (Object v : list) a.add(toJson(v));
            return a;
        }
        if (value instanceof Number num) return new JsonPrimitive(num);
        if (value instanceof Boolean b) return new JsonPrimitive(b);
        if (value instanceof String s) return new JsonPrimitive(s);
        return JsonNull.INSTANCE;
    }
}
