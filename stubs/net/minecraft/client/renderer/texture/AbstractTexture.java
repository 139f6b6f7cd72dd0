// Host stand-in: a texture.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
}
