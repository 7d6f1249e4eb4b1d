// Stand-in for net.minecraft.world.damagesource.DamageType: a kind of damage, read from data/<ns>/damage_type/*.json.
package net.minecraft.world.damagesource;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record DamageType(String msgId, float exhaustion) {
    public static DamageType fromJson(JsonElement json) {
        JsonObject o = json.getAsJsonObject();
        return new DamageType(o.get("message_id").getAsString(), o.get("exhaustion").getAsFloat());
    }

    /** The built-in types the stand-in hands out without data files. */
    public static final DamageType MAGIC = new DamageType("magic", 0.0F), GENERIC = new DamageType("generic", 0.0F), MOB = new DamageType("mob", 0.1F), PLAYER = new DamageType("player", 0.1F);
}
