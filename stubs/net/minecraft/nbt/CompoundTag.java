// Host stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, String> strings = new HashMap<>();

    public void putString(String key, String value) { this.strings.put(key, value); }

    /** A missing key reads as "", as in the game. */
    public String getString(String key) { return this.strings.getOrDefault(key, ""); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.strings.putAll(this.strings);
        return copy;
    }
}
