package io.github.quavotor.beltworks.model;

import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

/** Lines of tiles: each feeds the spot ahead at its rise, and is fed from behind, else its left, else its right. */
public final class LineScan {
    public record Spot(int x, int y, int z) {}

    private LineScan() {}

    public static Spot feeds(Spot spot, TileShape.Laid laid) {
        return new Spot(spot.x() + laid.travel().dx(), spot.y() + laid.climb().rise, spot.z() + laid.travel().dz());
    }

    public static @Nullable Spot feeder(Function<Spot, TileShape.Laid> tiles, Spot spot) {
        TileShape.Laid laid = tiles.apply(spot);
        if (laid == null) return null;
        int dx = laid.travel().dx(), dz = laid.travel().dz();
        for (int[] side : new int[][] {{-dx, -dz}, {dz, -dx}, {-dz, dx}}) {
            for (int dy = -1; dy <= 1; dy++) {
                Spot from = new Spot(spot.x() + side[0], spot.y() + dy, spot.z() + side[1]);
                TileShape.Laid there = tiles.apply(from);
                if (there != null && feeds(from, there).equals(spot)) return from;
            }
        }
        return null;
    }

    /** Straight when fed from behind or not at all, else the turn on the feeder's side. */
    public static TileShape shape(Function<Spot, TileShape.Laid> tiles, Spot spot) {
        Spot from = feeder(tiles, spot);
        if (from == null) return TileShape.STRAIGHT;
        TileShape.Travel travel = tiles.apply(spot).travel();
        int right = (spot.x() - from.x()) * travel.dz() - (spot.z() - from.z()) * travel.dx();
        return right > 0 ? TileShape.RIGHT : right < 0 ? TileShape.LEFT : TileShape.STRAIGHT;
    }
}
