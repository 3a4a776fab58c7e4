// Stand-in for Mojang's codecs: values are kept as objects.
package com.mojang.serialization;
public interface Codec<T> {
    Codec<Double> DOUBLE = new Codec<>() {};
    default Codec<java.util.List<T>> listOf() { return new Codec<>() {}; }
}
