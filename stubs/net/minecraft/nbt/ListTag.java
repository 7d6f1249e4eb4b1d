// Stand-in for net.minecraft.nbt.ListTag: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListTag extends CollectionTag<Tag> {
    private final List<Tag> list = new ArrayList<>();

    @Override
    public Tag get(int i) { return list.get(i); }

    @Override
    public int size() { return list.size(); }

    /**
     * Takes any tag; the game throws UnsupportedOperationException for a tag unlike the list's
     * element type.
     */
    @Override
    public void add(int i, Tag tag) { list.add(i, tag); }

    @Override
    public Tag set(int i, Tag tag) { return list.set(i, tag); }

    @Override
    public Tag remove(int i) { return list.remove(i); }

    public CompoundTag m_128728_(int i) { // getCompound
        return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override
    public ListTag m_6426_() { // copy
        ListTag copy = new ListTag();
        for (Tag tag : list) copy.add(tag.m_6426_());
        return copy;
    }

    @Override
    public String toString() { return list.toString(); }
}
