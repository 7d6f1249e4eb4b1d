// Stand-in for net.minecraft.network.FriendlyByteBuf: a netty buffer with Minecraft's var-ints.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

/** A heap buffer of its own, starting with the source's readable bytes. */
public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(UnpooledByteBufAllocator.DEFAULT, Math.max(source.readableBytes(), 64), Integer.MAX_VALUE);
        writeBytes(source);
    }

    public FriendlyByteBuf m_130130_(int value) { // writeVarInt
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int m_130242_() { // readVarInt
        int value = 0, size = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 127) << size++ * 7;
            if (size > 5) throw new RuntimeException("VarInt too big");
        } while ((b & 128) == 128);
        return value;
    }
}
