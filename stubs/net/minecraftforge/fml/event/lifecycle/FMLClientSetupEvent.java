// Stand-in for net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent: the client's setup, after common setup.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
