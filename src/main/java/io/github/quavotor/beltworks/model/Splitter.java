package io.github.quavotor.beltworks.model;

import java.util.List;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

/** Two halves that take the items dropped into either, in turn. */
public final class Splitter<T> {
    public static final int CAPACITY = 4;

    public record Took<T>(BeltContents.Entry<T> entry) {}

    public final List<Half<T>> halves = List.of(new Half<>(this), new Half<>(this));
    private int turn;

    public static final class Half<T> {
        private final Splitter<T> splitter;
        /** The items held, oldest first. */
        public final BeltContents<T> contents = new BeltContents<>();

        private Half(Splitter<T> splitter) {
            this.splitter = splitter;
        }

        public @Nullable Took<T> take(Predicate<T> wanted) {
            for (var entry : contents.entries) {
                if (wanted.test(entry.payload())) {
                    contents.entries.remove(entry);
                    return new Took<>(entry);
                }
            }
            return null;
        }

        public void putBack(Took<T> took) {
            contents.place(took.entry().payload(), took.entry().position());
        }

        /** Whether the half whose turn it is has room. */
        public boolean canDrop() {
            return splitter.halves.get(splitter.turn).contents.entries.size() < CAPACITY;
        }

        /** Hand the item to the half whose turn it is, and pass the turn. */
        public boolean drop(T payload) {
            if (!canDrop()) return false;
            var held = splitter.halves.get(splitter.turn).contents;
            held.place(payload, held.entries.isEmpty() ? 0 : held.entries.getLast().position() + 1);
            splitter.turn = 1 - splitter.turn;
            return true;
        }
    }
}
