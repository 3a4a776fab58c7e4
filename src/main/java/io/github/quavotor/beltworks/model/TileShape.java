package io.github.quavotor.beltworks.model;

/** A tile's path: straight, or a quarter turn fed from its left or right. */
public enum TileShape {
    STRAIGHT, LEFT, RIGHT;

    /** One horizontal step along x or z. */
    public record Travel(int dx, int dz) {}

    /** How a tile is laid; only tiles of one tier make a line. */
    public record Laid(Travel travel, Pitch climb, Object tier) {}

    /** The offset along the tile of the point {@code (dx, dz)} from its centre, clamped to [0, 0.875]. */
    public double project(double dx, double dz, Travel travel) {
        double ahead = dx * travel.dx() + dz * travel.dz();
        double right = dz * travel.dx() - dx * travel.dz();
        // A turn is a quarter circle round the corner of its fed side and its front.
        double along = this == STRAIGHT ? ahead + 0.5
                : Math.atan2((this == LEFT ? right : -right) + 0.5, 0.5 - ahead) / (Math.PI / 2);
        return Math.clamp(along, 0.0, 0.875);
    }
}
