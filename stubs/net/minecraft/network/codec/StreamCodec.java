// Stand-in for Mojang's codecs: values are kept as objects.
package net.minecraft.network.codec;
public record StreamCodec<B, V>(java.util.function.BiConsumer<B, V> encode, java.util.function.Function<B, V> decode) {
    public static <B, V> StreamCodec<B, V> of(java.util.function.BiConsumer<B, V> encode, java.util.function.Function<B, V> decode) { return new StreamCodec<>(encode, decode); }
}
