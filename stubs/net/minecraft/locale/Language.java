// Host stand-in.
package net.minecraft.locale;

import java.util.*;

import net.minecraft.network.chat.Component;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> storage = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }

    public void inject(Map<String, String> entries) { this.storage.putAll(entries); }

    /** The translation with its %s arguments filled in; the key if none. */
    public String format(String key, Object[] args) {
        Object[] strings = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
        return String.format(this.storage.getOrDefault(key, key), strings);
    }
}
