// Stand-in for net.minecraft.network.syncher.EntityDataSerializer: how a synced value crosses the network.
package net.minecraft.network.syncher;

import net.minecraft.network.FriendlyByteBuf;

public interface EntityDataSerializer<T> {
    void m_6856_(FriendlyByteBuf buf, T value); // write

    T m_6709_(FriendlyByteBuf buf); // read
}
