// Stand-in for the cloud SDK's row object. Neither the SDK nor its server can be had here, so this
// class is the backend too: rows live in memory, per class name, for the life of the process.
// Callbacks run at once on the calling thread.
package com.avos.avoscloud;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AVObject {
    /** Stored rows: class name, then objectId, then the row. */
    static final Map<String, Map<String, AVObject>> TABLES = new HashMap<>();
    private static long lastTime;
    private static long nextId;

    final String className;
    private String objectId;
    private Date createdAt;
    private Date updatedAt;
    final Map<String, Object> serverData = new HashMap<>();
    /** Fields put since the last save or fetch: the only ones a save sends. */
    private final Set<String> dirty = new HashSet<>();

    public AVObject(String className) {
        this.className = className;
    }

    /** Names an existing row without fetching it. */
    public static AVObject createWithoutData(String className, String objectId) {
        AVObject object = new AVObject(className);
        object.objectId = objectId;
        return object;
    }

    public String getObjectId() {
        return objectId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Map<String, Object> getServerData() {
        return serverData;
    }

    public void put(String key, Object value) {
        serverData.put(key, value);
        dirty.add(key);
    }

    public Object get(String key) {
        return serverData.get(key);
    }

    public String getString(String key) {
        Object value = serverData.get(key);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(serverData.get(key));
    }

    public void saveInBackground() {
        saveInBackground(null);
    }

    public void saveInBackground(SaveCallback callback) {
        AVException error = null;
        try {
            save();
        } catch (AVException e) {
            error = e;
        }
        if (callback != null) {
            callback.done(error);
        }
    }

    /** Stores a new row, or merges the changed fields into the stored one. */
    void save() throws AVException {
        Map<String, AVObject> table = table(className);
        Date now = now();
        AVObject stored;
        if (objectId == null) {
            stored = new AVObject(className);
            stored.objectId = Long.toHexString(++nextId) + Long.toHexString(now.getTime());
            stored.createdAt = now;
            table.put(stored.objectId, stored);
        } else {
            stored = table.get(objectId);
            if (stored == null) {
                throw new AVException(101, "Object not found.");
            }
        }
        for (String key : dirty) {
            stored.serverData.put(key, serverData.get(key));
        }
        stored.updatedAt = now;
        objectId = stored.objectId;
        createdAt = stored.createdAt;
        updatedAt = now;
        dirty.clear();
    }

    /** A detached copy of a stored row, as a query or fetch returns it. */
    AVObject copyInto(AVObject copy) {
        copy.objectId = objectId;
        copy.createdAt = createdAt;
        copy.updatedAt = updatedAt;
        copy.serverData.putAll(serverData);
        return copy;
    }

    /** A field, or the row's own createdAt, updatedAt and objectId. */
    Object field(String key) {
        switch (key) {
            case "objectId":
                return objectId;
            case "createdAt":
                return createdAt;
            case "updatedAt":
                return updatedAt;
            default:
                return serverData.get(key);
        }
    }

    static Map<String, AVObject> table(String className) {
        return TABLES.computeIfAbsent(className, name -> new LinkedHashMap<>());
    }

    /** The clock of the store: each save gets a later time than the one before. */
    private static Date now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return new Date(lastTime);
    }
}
