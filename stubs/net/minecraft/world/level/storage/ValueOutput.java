// Minecraft stand-in.
package net.minecraft.world.level.storage;
public interface ValueOutput { void store(String key, com.mojang.serialization.Codec<?> codec, Object value); }
