// Stand-in for com.mojang.blaze3d.platform.WindowEventHandler: the members the mod calls, with plain bodies.
package com.mojang.blaze3d.platform;

public interface WindowEventHandler {
}
