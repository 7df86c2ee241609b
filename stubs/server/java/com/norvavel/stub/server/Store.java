/*
 * Stand-in server (test scope, not part of the app): the stand-in's storage. Everything it keeps lives under one
 * data folder, so a run can look at it or prepare it:
 *   db/<collection>.json  one JSON object per collection, key -> record (written after every change)
 *   rows/<kind>/<group>.jsonl  bulk rows (session data, MI and WST frames), one JSON object a line, appended
 *   raw/<kind>/<n>.pb     protobuf request bodies as received
 *   files/...             uploaded and generated files, served at http://<host>/files/...
 * Collections the app never writes stand for the back office and start empty; a run fills them before start:
 *   bindings     padId -> {"macs": ["AA:BB:..", ..]}            devices a pad may connect to (pad/bound/device)
 *   appVersions  package name -> {versionName, versionCode, file (under files/) or url, forze, tip, tips}
 *   firmware     firmware type -> {versionName, versionCode, file or url, forze}
 *   goSessions   phone -> {"syncKey": "..", "content": [GoSession, ..]}
 */
package com.norvavel.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    final Path dir;
    private final Map<String, JsonObject> collections = new HashMap<>();
    private final Map<String, Set<String>> rowKeys = new HashMap<>();

    Store(Path dir) {
        this.dir = dir;
        try {
            Files.createDirectories(dir.resolve("db"));
            Files.createDirectories(files());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    Path files() {
        return dir.resolve("files");
    }

    synchronized JsonObject get(String collection, Object key) {
        JsonElement e = collection(collection).get(String.valueOf(key));
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    synchronized void put(String collection, Object key, JsonObject value) {
        collection(collection).add(String.valueOf(key), value);
        save(collection);
    }

    synchronized boolean remove(String collection, Object key) {
        boolean had = collection(collection).remove(String.valueOf(key)) != null;
        if (had) save(collection);
        return had;
    }

    synchronized List<JsonObject> values(String collection) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : collection(collection).entrySet()) {
            if (e.getValue().isJsonObject()) list.add(e.getValue().getAsJsonObject());
        }
        return list;
    }

    /** Ids the server hands out: 1, 2, 3 ... per name, kept across restarts. */
    synchronized long nextId(String name) {
        JsonObject ids = collection("ids");
        long next = ids.has(name) ? ids.get(name).getAsLong() + 1 : 1;
        ids.addProperty(name, next);
        save("ids");
        return next;
    }

    /**
     * Appends rows to rows/kind/group.jsonl; a row whose key field was stored before is not stored again.
     * Returns how many distinct rows the group holds.
     */
    synchronized int appendRows(String kind, String group, List<JsonObject> rows, String keyField) {
        Set<String> keys = rowKeys(kind, group, keyField);
        StringBuilder sb = new StringBuilder();
        for (JsonObject row : rows) {
            JsonElement k = row.get(keyField);
            if (keys.add(k == null ? "" : k.getAsString())) sb.append(row).append('\n');
        }
        if (sb.length() > 0) {
            try {
                Path f = dir.resolve("rows").resolve(kind).resolve(group + ".jsonl");
                Files.createDirectories(f.getParent());
                Files.writeString(f, sb, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return keys.size();
    }

    synchronized int rowCount(String kind, String group, String keyField) {
        return rowKeys(kind, group, keyField).size();
    }

    /** Stores bytes under the data folder (dir like "files/patients/3") and returns the path relative to it. */
    synchronized Path write(String folder, String name, byte[] data) {
        try {
            Path d = dir.resolve(folder);
            Files.createDirectories(d);
            Path f = d.resolve(nextId("file:" + folder) + "-" + safe(name));
            Files.write(f, data);
            return dir.relativize(f);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String safe(String name) {
        String s = name == null ? "" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        return s.isEmpty() ? "file" : s;
    }

    private Set<String> rowKeys(String kind, String group, String keyField) {
        return rowKeys.computeIfAbsent(kind + "/" + group, k -> {
            Set<String> keys = new HashSet<>();
            Path f = dir.resolve("rows").resolve(kind).resolve(group + ".jsonl");
            if (Files.exists(f)) {
                try {
                    for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
                        if (line.isBlank()) continue;
                        JsonElement v = JsonParser.parseString(line).getAsJsonObject().get(keyField);
                        keys.add(v == null ? "" : v.getAsString());
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return keys;
        });
    }

    private JsonObject collection(String name) {
        return collections.computeIfAbsent(name, n -> {
            Path f = dir.resolve("db").resolve(n + ".json");
            try {
                return Files.exists(f) ? JsonParser.parseString(Files.readString(f)).getAsJsonObject() : new JsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    private void save(String name) {
        try {
            Files.writeString(dir.resolve("db").resolve(name + ".json"), GSON.toJson(collections.get(name)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
