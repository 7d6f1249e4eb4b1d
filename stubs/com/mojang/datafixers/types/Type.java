// Stand-in for com.mojang.datafixers.types.Type: a data fixer type (block entity types are built with none).
package com.mojang.datafixers.types;

public class Type<A> {
}
