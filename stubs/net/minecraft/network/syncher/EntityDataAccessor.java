// Stand-in for net.minecraft.network.syncher.EntityDataAccessor: one synced value slot of an entity class.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
