// Host stand-in: a sprite on a texture atlas.
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(SpriteContents contents) {
}
