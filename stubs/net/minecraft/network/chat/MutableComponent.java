// Stand-in for net.minecraft.network.chat.MutableComponent: text with a colour and appended parts.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private ChatFormatting color;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    /**
     * Keeps a format only when its f_126622_ is non-null, each replacing the last; the game merges
     * every format given into the style.
     */
    public MutableComponent m_130940_(ChatFormatting format) { // withStyle
        if (format.f_126622_ != null) color = format;
        return this;
    }

    public MutableComponent m_130946_(String more) { return m_7220_(Component.m_237113_(more)); } // append

    public MutableComponent m_7220_(Component more) { // append
        siblings.add(more);
        return this;
    }

    public ChatFormatting getColor() { return color; }

    MutableComponent copy() {
        MutableComponent copy = new MutableComponent(text, key, args);
        copy.color = color;
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder();
        if (text != null) out.append(text);
        else {
            String pattern = Language.get(key);
            Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
            out.append(pattern == null ? key : String.format(pattern, shown));
        }
        for (Component sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    @Override
    public String toString() { return getString(); }
}
