package io.github.quavotor.beltworks.model;

import java.util.List;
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

    /** Move items on, a gap behind the one ahead; the front one waits at the end until {@code handOn} takes it. True if any moved. */
    public boolean advance(Predicate<T> handOn) {
        List<BeltContents.Entry<T>> items = contents.entries;
        boolean moved = false;
        double limit = tileCount;
        for (int i = items.size() - 1; i >= 0; i--) {
            var item = items.get(i);
            // An item put closer than a gap waits rather than moving back.
            double to = Math.max(item.position(), Math.min(item.position() + speed, limit));
            moved |= to != item.position();
            items.set(i, new BeltContents.Entry<>(item.payload(), to));
            limit = to - GAP;
        }
        // The front item leaves before it is offered, as this line itself may take it.
        if (!items.isEmpty() && items.getLast().position() >= tileCount) {
            var front = items.removeLast();
            if (handOn.test(front.payload())) moved = true;
            else items.add(front);
        }
        return moved;
    }
}
