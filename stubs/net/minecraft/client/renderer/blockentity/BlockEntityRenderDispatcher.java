// Host stand-in: the block entity renderers, none here.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
