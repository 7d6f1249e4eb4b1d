// Stand-in for com.mojang.serialization.Keyable: supertype of Registry.
package com.mojang.serialization;

public interface Keyable {
}
