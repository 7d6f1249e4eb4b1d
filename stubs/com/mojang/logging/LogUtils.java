// Stand-in for com.mojang.logging.LogUtils: the members the mod calls, with plain bodies.
package com.mojang.logging;

public class LogUtils {
}
