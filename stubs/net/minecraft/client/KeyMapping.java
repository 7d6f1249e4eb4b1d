// Stand-in for net.minecraft.client.KeyMapping: a key binding, its held state and queued clicks.
package net.minecraft.client;

public class KeyMapping implements Comparable<KeyMapping> {
    private final String name;
    private final int key;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
    }

    public int key() { return key; }

    public boolean m_90857_() { return down; } // isDown

    public void m_7249_(boolean down) { // setDown
        // Vanilla's setDown only stores the flag; here each press edge also queues a click.
        if (down && !this.down) clickCount++;
        this.down = down;
    }

    public boolean m_90859_() { // consumeClick
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    @Override
    public int compareTo(KeyMapping o) { return name.compareTo(o.name); }
}
