// Stand-in for net.minecraft.network.syncher.EntityDataSerializers: the value kinds the mod syncs.
package net.minecraft.network.syncher;

import net.minecraft.network.FriendlyByteBuf;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() { // INT
        public void m_6856_(FriendlyByteBuf buf, Integer value) { buf.m_130130_(value); }

        public Integer m_6709_(FriendlyByteBuf buf) { return buf.m_130242_(); }
    };
    public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() { // STRING
        // No length check here; the game's writeUtf throws for strings over 32767 characters, and
        // readUtf rejects oversized lengths.
        public void m_6856_(FriendlyByteBuf buf, String value) {
            byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            buf.m_130130_(bytes.length);
            buf.writeBytes(bytes);
        }

        public String m_6709_(FriendlyByteBuf buf) {
            byte[] bytes = new byte[buf.m_130242_()];
            buf.readBytes(bytes);
            return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        }
    };
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() { // BOOLEAN
        public void m_6856_(FriendlyByteBuf buf, Boolean value) { buf.writeBoolean(value); }

        public Boolean m_6709_(FriendlyByteBuf buf) { return buf.readBoolean(); }
    };
}
