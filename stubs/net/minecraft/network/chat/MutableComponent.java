// Host stand-in.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    /** Arguments of a translation; null for a literal. */
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }

    public MutableComponent append(Component sibling) { this.siblings.add(sibling); return this; }

    /** Styles aren't drawn here. */
    public MutableComponent withStyle(ChatFormatting style) { return this; }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(this.args == null ? this.text : Language.getInstance().format(this.text, this.args));
        this.siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }

    @Override
    public String toString() { return this.getString(); }
}
