// Minecraft stand-in.
package net.minecraft.world.level.storage;
import java.util.Optional;
import net.minecraft.nbt.CompoundTag;
public record TagValueInput(CompoundTag tag) implements ValueInput {
    /**
     * Ignores reporter, registries and codec, unlike Minecraft, which decodes.
     */
    public static ValueInput create(net.minecraft.util.ProblemReporter reporter, net.minecraft.core.RegistryAccess registries, CompoundTag tag) { return new TagValueInput(tag); }
    @SuppressWarnings("unchecked")
    public <T> Optional<T> read(String key, com.mojang.serialization.Codec<T> codec) { return Optional.ofNullable((T) tag.get(key)); }
}
