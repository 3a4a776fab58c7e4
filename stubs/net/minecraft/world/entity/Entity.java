// Minecraft stand-in.
package net.minecraft.world.entity;
public class Entity {
    protected final net.minecraft.world.level.Level level;
    private double x, y, z;
    public Entity(net.minecraft.world.level.Level level, double x, double y, double z) { this.level = level; setPos(x, y, z); }
    public net.minecraft.world.level.Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * Does nothing here, while Minecraft removes the entity from its level.
     */
    public void discard() {}
}
