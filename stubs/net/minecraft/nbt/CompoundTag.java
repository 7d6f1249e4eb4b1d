// Stand-in for net.minecraft.nbt.CompoundTag: named values; missing keys read as zero, empty or false, as in vanilla.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    /**
     * Keys keep insertion order here; the game's HashMap gives getAllKeys in no set order.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }

    public Set<String> m_128431_() { return values.keySet(); } // getAllKeys

    public boolean m_128441_(String key) { return values.containsKey(key); } // contains

    public void m_128473_(String key) { values.remove(key); } // remove

    public Tag m_128365_(String key, Tag tag) { // put
        Object old = values.put(key, tag);
        return old instanceof Tag t ? t : null;
    }

    /**
     * Numbers, strings, booleans and int arrays are kept as plain values, so this returns null for
     * them where the game returns the stored tag.
     */
    public Tag m_128423_(String key) { return values.get(key) instanceof Tag t ? t : null; } // get

    public void m_128405_(String key, int v) { values.put(key, v); } // putInt

    public void m_128356_(String key, long v) { values.put(key, v); } // putLong

    public void m_128350_(String key, float v) { values.put(key, v); } // putFloat

    public void m_128347_(String key, double v) { values.put(key, v); } // putDouble

    public void m_128379_(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); } // putBoolean

    public void m_128359_(String key, String v) { values.put(key, v); } // putString

    public void m_128385_(String key, int[] v) { values.put(key, v.clone()); } // putIntArray

    public void m_128362_(String key, UUID id) { // putUUID
        long most = id.getMostSignificantBits(), least = id.getLeastSignificantBits();
        values.put(key, new int[] { (int) (most >> 32), (int) most, (int) (least >> 32), (int) least });
    }

    public int m_128451_(String key) { return number(key).intValue(); } // getInt

    public long m_128454_(String key) { return number(key).longValue(); } // getLong

    public float m_128457_(String key) { return number(key).floatValue(); } // getFloat

    public double m_128459_(String key) { return number(key).doubleValue(); } // getDouble

    public boolean m_128471_(String key) { return number(key).byteValue() != 0; } // getBoolean

    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; } // getString

    public int[] m_128465_(String key) { return values.get(key) instanceof int[] a ? a.clone() : new int[0]; } // getIntArray

    public boolean m_128403_(String key) { return values.get(key) instanceof int[] a && a.length == 4; } // hasUUID

    public UUID m_128342_(String key) { // getUUID
        int[] a = m_128465_(key);
        if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length + ".");
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); } // getCompound

    /** The list under key; vanilla's type id check is kept for compound lists (10). */
    public ListTag m_128437_(String key, int type) { // getList
        if (!(values.get(key) instanceof ListTag list)) return new ListTag();
        if (type == 10 && !list.isEmpty() && !(list.get(0) instanceof CompoundTag)) return new ListTag();
        return list;
    }

    @Override
    public CompoundTag m_6426_() { // copy
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v instanceof int[] a ? a.clone() : v));
        return copy;
    }

    /**
     * Compares printed text, so putInt(k, 1) and putLong(k, 1) both print k:1 and count as equal;
     * the game compares tag types too.
     */
    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        values.forEach((k, v) -> out.append(out.length() > 1 ? "," : "").append(k).append(':').append(v instanceof int[] a ? java.util.Arrays.toString(a) : v));
        return out.append('}').toString();
    }
}
