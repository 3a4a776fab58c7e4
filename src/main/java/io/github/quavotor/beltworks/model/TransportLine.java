package io.github.quavotor.beltworks.model;

import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

/** Items on a chain of tiles, from 0 at the head to {@code tileCount} at the end, a gap apart. */
public final class TransportLine<T> {
    public static final double GAP = 0.25;

    /** An item at an offset from a tile's start. */
    public record Share<T>(double offset, T payload) {}

    private final int tileCount;
    /** How far items move in a tick. */
    public final double speed;
    private final BeltContents<T> contents = new BeltContents<>();

    public TransportLine(int tileCount, double speed) {
        this.tileCount = tileCount;
        this.speed = speed;
    }

    public int tileCount() {
        return tileCount;
    }

    public BeltContents<T> contents() {
        return contents;
    }

    /** The tile a position lies on; the end is the last tile's. */
    public int tileOf(double position) {
        return Math.min((int) position, tileCount - 1);
    }

    /** Take the rearmost wanted item on tile {@code index}, or null. */
    public BeltContents.@Nullable Entry<T> take(int index, Predicate<T> wanted) {
        for (var entry : contents.entries) {
            if (tileOf(entry.position()) == index && wanted.test(entry.payload())) {
                contents.entries.remove(entry);
                return entry;
            }
        }
        return null;
    }

    /** An item fits on the line a gap from every other. */
    public boolean canDrop(double position) {
        return position >= 0 && position <= tileCount
                && contents.entries.stream().allMatch(e -> Math.abs(e.position() - position) >= GAP);
    }

    public boolean drop(T payload, double position) {
        if (!canDrop(position)) return false;
        contents.place(payload, position);
        return true;
    }
}
