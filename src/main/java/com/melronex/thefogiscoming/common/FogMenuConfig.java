/*
 * Declares a separate Forge spec for the main menu: four on/off switches, all true by default,
 * under one "menu" section. The fields are filled in the same static pass that builds SPEC.
 */
package com.melronex.thefogiscoming.common;

import net.minecraftforge.common.ForgeConfigSpec;

public final class FogMenuConfig {
    public static final ForgeConfigSpec SPEC; public static final ForgeConfigSpec.BooleanValue PANORAMA, TITLE, SPLASHES, MUSIC;
    static { var b = new ForgeConfigSpec.Builder(); b.push("menu");
        PANORAMA = b.comment("Use the generated midnight forest cubemap.").define("customPanorama", true);
        TITLE = b.comment("Use The Fog Is Coming title artwork.").define("customTitle", true);
        SPLASHES = b.comment("Display custom horror splashes. OFF hides all splashes; vanilla splashes are never mixed in.").define("customSplashes", true);
        MUSIC = b.comment("v2.9: play the Libet's delay theme on the main menu (uses the vanilla Music volume slider; replaces vanilla menu music while ON).")
                .define("mainMenuMusic", true);
        // pop closes the menu section before build, so SPEC holds all four values.
        b.pop(); SPEC = b.build();
    }
    private FogMenuConfig() {}
}
