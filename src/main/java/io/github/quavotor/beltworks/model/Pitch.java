package io.github.quavotor.beltworks.model;

/** How a tile climbs: the rise to the spot it feeds. */
public enum Pitch {
    LEVEL(0), UP(1), DOWN(-1);

    public final int rise;

    Pitch(int rise) {
        this.rise = rise;
    }
}
