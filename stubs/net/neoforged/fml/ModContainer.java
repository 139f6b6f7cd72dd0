// Host stand-in.
package net.neoforged.fml;

public class ModContainer {
    /**
     * The mod id is ignored here.
     */
    public ModContainer(String modId) {}
}
