/*
 * A list of payloads kept sorted by position along a belt.
 */
package io.github.quavotor.beltworks.model;

import java.util.ArrayList;
import java.util.List;

/** Payloads at positions, rearmost first. */
public final class BeltContents<T> {
    public record Entry<T>(T payload, double position) {}

    public final List<Entry<T>> entries = new ArrayList<>();

    public void place(T payload, double position) {
        int at = 0;
        while (at < entries.size() && entries.get(at).position() < position) at++;
        entries.add(at, new Entry<>(payload, position));
    }
}
