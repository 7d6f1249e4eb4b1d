// Stand-in for net.minecraftforge.registries.RegistryObject: a name whose object exists once its registry has fired.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    /**
     * Filled only by bind, never fetched from the registry by name like Forge's.
     */
    private T value;

    RegistryObject(ResourceLocation name) { this.name = name; }

    void bind(T value) { this.value = value; }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }

    public boolean isPresent() { return value != null; }

    public ResourceLocation getId() { return name; }
}
