// Stand-in for com.mojang.brigadier.Message: text a command reports.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
