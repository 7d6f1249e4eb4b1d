// Stand-in for net.minecraft.network.syncher.SynchedEntityData: an entity's synced values; the stand-in client
// reads the server's entity, so the values are only kept.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) { }

    /** Ids count on from the ones the superclasses took. */
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) { // defineId
        int id = 0;
        for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) {
            Integer taken = NEXT_ID.get(c);
            if (taken != null) { id = taken; break; }
        }
        id = Math.max(id, NEXT_ID.getOrDefault(owner, 0));
        NEXT_ID.put(owner, id + 1);
        return new EntityDataAccessor<>(id + 100, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { // define
        if (values.putIfAbsent(key.id(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) { // get
        if (!values.containsKey(key.id())) throw new IllegalArgumentException("Unknown data accessor " + key.id());
        return (T) values.get(key.id());
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { m_135370_(key); values.put(key.id(), value); } // set
}
