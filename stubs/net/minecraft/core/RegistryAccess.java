// Stand-in for net.minecraft.core.RegistryAccess: the members the mod calls, with plain bodies.
package net.minecraft.core;

public interface RegistryAccess extends net.minecraft.core.HolderLookup.Provider {
    default <E> net.minecraft.core.Registry<E>  m_175515_(net.minecraft.resources.ResourceKey<? extends net.minecraft.core.Registry<? extends E>> a0) { return null; } // registryOrThrow
}
