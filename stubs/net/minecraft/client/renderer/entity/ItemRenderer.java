// Host stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.*;

public class ItemRenderer {
    public static VertexConsumer getFoilBufferDirect(MultiBufferSource buffer, RenderType renderType, boolean noEntity,
            boolean withGlint) {
        // The glint flag is ignored, while Minecraft adds a glint layer.
        return buffer.getBuffer(renderType);
    }
}
