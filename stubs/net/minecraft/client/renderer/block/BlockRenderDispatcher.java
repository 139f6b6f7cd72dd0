// Host stand-in.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    public BakedModel getBlockModel(BlockState state) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        // The sprite is always block/<path> here, while Minecraft reads it from the model.
        TextureAtlasSprite sprite = new TextureAtlasSprite(new SpriteContents(
                ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath())));
        return () -> sprite;
    }
}
