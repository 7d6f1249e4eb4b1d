// Stand-in for net.minecraft.nbt.CollectionTag: an NBT list.
package net.minecraft.nbt;

import java.util.AbstractList;

public abstract class CollectionTag<T extends Tag> extends AbstractList<T> implements Tag {
}
