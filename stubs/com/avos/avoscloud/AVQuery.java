// Stand-in for the cloud SDK's query, run against the in-memory rows of AVObject (the SDK and its
// server cannot be had here). Results are detached copies; the callback runs at once.
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class AVQuery<T extends AVObject> {
    private final String className;
    private final List<Predicate<AVObject>> conditions = new ArrayList<>();
    private Comparator<AVObject> order;
    /** The server's default when a query sets no limit. */
    private int limit = 100;

    public AVQuery(String className) {
        this.className = className;
    }

    public AVQuery<T> whereEqualTo(String key, Object value) {
        conditions.add(row -> Objects.equals(row.field(key), value));
        return this;
    }

    /** A row without the field counts as not equal. */
    public AVQuery<T> whereNotEqualTo(String key, Object value) {
        conditions.add(row -> !Objects.equals(row.field(key), value));
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public AVQuery<T> whereGreaterThan(String key, Object value) {
        conditions.add(row -> {
            Object field = row.field(key);
            return field instanceof Comparable && ((Comparable) field).compareTo(value) > 0;
        });
        return this;
    }

    public AVQuery<T> orderByAscending(String key) {
        order = byField(key);
        return this;
    }

    public AVQuery<T> orderByDescending(String key) {
        order = byField(key).reversed();
        return this;
    }

    public AVQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void findInBackground(FindCallback<T> callback) {
        List<AVObject> rows = new ArrayList<>();
        for (AVObject row : AVObject.table(className).values()) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) {
                rows.add(row);
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        List<T> results = new ArrayList<>();
        for (AVObject row : rows.subList(0, Math.min(limit, rows.size()))) {
            results.add((T) row.copyInto(new AVObject(className)));
        }
        callback.done(results, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparator<AVObject> byField(String key) {
        return Comparator.comparing(row -> (Comparable) row.field(key),
                Comparator.nullsLast(Comparator.naturalOrder()));
    }
}
