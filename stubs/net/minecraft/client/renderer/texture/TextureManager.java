// Host stand-in.
package net.minecraft.client.renderer.texture;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();

    public void register(ResourceLocation location, AbstractTexture texture) { this.textures.put(location, texture); }

    /**
     * Null if unregistered, while Minecraft loads it instead.
     */
    public AbstractTexture getTexture(ResourceLocation location) { return this.textures.get(location); }
}
