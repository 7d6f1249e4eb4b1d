// Stand-in for net.minecraft.client.Options: the key bindings, camera and volumes of the client.
package net.minecraft.client;

import java.util.EnumMap;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

import net.minecraft.sounds.SoundSource;

public class Options {
    public final KeyMapping f_92085_ = new KeyMapping("key.forward", GLFW.GLFW_KEY_W, "key.categories.movement"); // keyUp
    public final KeyMapping f_92086_ = new KeyMapping("key.left", GLFW.GLFW_KEY_A, "key.categories.movement"); // keyLeft
    public final KeyMapping f_92087_ = new KeyMapping("key.back", GLFW.GLFW_KEY_S, "key.categories.movement"); // keyDown
    public final KeyMapping f_92088_ = new KeyMapping("key.right", GLFW.GLFW_KEY_D, "key.categories.movement"); // keyRight
    public final KeyMapping f_92089_ = new KeyMapping("key.jump", GLFW.GLFW_KEY_SPACE, "key.categories.movement"); // keyJump
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.movement"); // keyShift
    public final KeyMapping f_92091_ = new KeyMapping("key.sprint", GLFW.GLFW_KEY_LEFT_CONTROL, "key.categories.movement"); // keySprint
    public final KeyMapping f_92093_ = new KeyMapping("key.swapOffhand", GLFW.GLFW_KEY_F, "key.categories.inventory"); // keySwapOffhand
    public final KeyMapping f_92094_ = new KeyMapping("key.drop", GLFW.GLFW_KEY_Q, "key.categories.inventory"); // keyDrop
    /**
     * Vanilla marks this binding as a mouse button; here its GLFW button number shares one int
     * with key codes.
     */
    public final KeyMapping f_92096_ = new KeyMapping("key.attack", GLFW.GLFW_MOUSE_BUTTON_LEFT, "key.categories.gameplay"); // keyAttack
    public final KeyMapping f_92097_ = new KeyMapping("key.pickItem", GLFW.GLFW_MOUSE_BUTTON_MIDDLE, "key.categories.gameplay"); // keyPickItem
    public final KeyMapping[] f_92056_ = new KeyMapping[9]; // keyHotbarSlots
    public boolean f_92062_; // hideGui
    /** Render distance in chunks and field of view in degrees, the game's defaults. */
    public int renderDistance = 12, fov = 70;
    private CameraType cameraType = CameraType.FIRST_PERSON;
    private final Map<SoundSource, Float> volumes = new EnumMap<>(SoundSource.class);

    public Options() {
        for (int i = 0; i < 9; i++) f_92056_[i] = new KeyMapping("key.hotbar." + (i + 1), GLFW.GLFW_KEY_1 + i, "key.categories.inventory");
    }

    public KeyMapping[] keys() {
        // The game keeps keyMappings as a field holding all its bindings and those mods add; here
        // only these twenty are returned, rebuilt on each call.
        KeyMapping[] base = { f_92085_, f_92086_, f_92087_, f_92088_, f_92089_, f_92090_, f_92091_, f_92093_, f_92094_, f_92096_, f_92097_ };
        KeyMapping[] all = java.util.Arrays.copyOf(base, base.length + 9);
        System.arraycopy(f_92056_, 0, all, base.length, 9);
        return all;
    }

    public float m_92147_(SoundSource source) { return volumes.getOrDefault(source, 1.0F); } // getSoundSourceVolume

    public CameraType m_92176_() { return cameraType; } // getCameraType

    public void m_92157_(CameraType type) { cameraType = type; } // setCameraType
}
