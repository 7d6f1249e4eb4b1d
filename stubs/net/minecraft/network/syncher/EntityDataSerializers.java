// Stand-in for net.minecraft.network.syncher.EntityDataSerializers: the members the mod calls, with plain bodies.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static net.minecraft.network.syncher.EntityDataSerializer<Integer> f_135028_; // INT
    public static net.minecraft.network.syncher.EntityDataSerializer<String> f_135030_; // STRING
    public static net.minecraft.network.syncher.EntityDataSerializer<Boolean> f_135035_; // BOOLEAN
}
