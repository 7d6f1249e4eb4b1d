// Stand-in for com.mojang.serialization.codecs.RecordCodecBuilder: decodes a JSON object field by field into a record.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.Codec;

public final class RecordCodecBuilder<O, F> {
    private final Codec.MapCodec<F> field;

    public RecordCodecBuilder(Codec.MapCodec<F> field) { this.field = field; }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        Codec.MapCodec<O> whole = builder.apply(new Instance<>()).field;
        return json -> whole.decode(json.getAsJsonObject());
    }

    public static final class Instance<O> {
        /**
         * Only the four-field group exists here; DataFixerUpper's Instance offers groups of one to
         * sixteen fields.
         */
        public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
            return new P4<>(t1, t2, t3, t4);
        }
    }

    public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> function) {
            return new RecordCodecBuilder<>(object -> function.apply(t1.field.decode(object), t2.field.decode(object), t3.field.decode(object), t4.field.decode(object)));
        }
    }
}
