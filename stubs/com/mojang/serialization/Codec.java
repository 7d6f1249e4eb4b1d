// Stand-in for com.mojang.serialization.Codec: here a codec decodes one JSON value (the form data files have);
// bad data throws IllegalArgumentException.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

@FunctionalInterface
public interface Codec<A> {
    A decode(JsonElement json);

    Codec<String> STRING = JsonElement::getAsString;
    Codec<Integer> INT = JsonElement::getAsInt;

    static Codec<Integer> intRange(int min, int max) {
        return json -> {
            int value = json.getAsInt();
            if (value < min || value > max) throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
            return value;
        };
    }

    static <A> Codec<A> unit(A value) { return json -> value; }

    /**
     * The from function is ignored, since this stub only decodes.
     */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return json -> to.apply(decode(json)); }

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            if (!object.has(name)) throw new IllegalArgumentException("No key " + name + " in " + object);
            return decode(object.get(name));
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return object -> object.has(name) ? decode(object.get(name)) : defaultValue;
    }

    /** A field of a JSON object. */
    @FunctionalInterface
    interface MapCodec<A> {
        A decode(JsonObject object);

        /**
         * The getter is ignored here; DataFixerUpper uses it to read the field when encoding.
         */
        default <O> com.mojang.serialization.codecs.RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
            return new com.mojang.serialization.codecs.RecordCodecBuilder<>(this);
        }
    }
}
