// Stand-in for net.minecraft.world.InteractionResultHolder: the members the mod calls, with plain bodies.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    public static <T> net.minecraft.world.InteractionResultHolder<T>  m_19090_(T a0) { return null; } // success
    public static <T> net.minecraft.world.InteractionResultHolder<T>  m_19092_(T a0, boolean a1) { return null; } // sidedSuccess
    public static <T> net.minecraft.world.InteractionResultHolder<T>  m_19098_(T a0) { return null; } // pass
    public static <T> net.minecraft.world.InteractionResultHolder<T>  m_19100_(T a0) { return null; } // fail
}
