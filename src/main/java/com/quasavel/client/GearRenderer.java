/*
 * Item renderer for gear stacks that builds a thin 3D sprite by hand. It reads the stack's kind,
 * block and secondary value, then asks GearTextures for the icon texture and its 16x16 opacity
 * mask. It emits quads through quad and vertex into a foil-aware cutout buffer. The sprite is
 * centred on z 0.5.
 */
package com.quasavel.client;

import com.quasavel.forge.BlockGear;
import com.quasavel.forge.GearKind;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Renders block gear items: a textured front and back plane, plus one-pixel
 * side faces along every edge of the 16x16 opaque mask from {@link GearTextures}.
 */
public class GearRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Back and front planes sit 1/32 either side of the centre, giving a depth of 1/16, which is
     * one pixel of a 16-pixel texture.
     */
    private static final float Z_BACK = 0.5f - 1f / 32f;  // 0.46875
    private static final float Z_FRONT = 0.5f + 1f / 32f; // 0.53125

    public GearRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(),
                Minecraft.getInstance().getEntityModels());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack poseStack,
                             MultiBufferSource buffer, int light, int overlay) {
        GearKind kind = BlockGear.kindOf(stack.getItem());
        // Stacks whose item is not a gear kind draw nothing.
        if (kind == null) {
            return;
        }

        GearTextures.Icon icon = GearTextures.icon(BlockGear.getBlock(stack), BlockGear.getSecondary(stack), kind);
        // Cutout without culling hides transparent texels and lets each plane show from either
        // side; hasFoil adds the enchantment glint.
        VertexConsumer vc = ItemRenderer.getFoilBufferDirect(buffer,
                RenderType.entityCutoutNoCull(icon.texture()), true, stack.hasFoil());
        PoseStack.Pose pose = poseStack.last();
        boolean[] op = icon.opaque();

        // front and back faces
        quad(vc, pose, light, overlay,
                0, 0, 1,
                0, 0, Z_FRONT, 0, 1,
                1, 0, Z_FRONT, 1, 1,
                1, 1, Z_FRONT, 1, 0,
                0, 1, Z_FRONT, 0, 0);
        // The back plane uses the same UVs with the normal flipped; in both planes v is 1 at y 0
        // because texture rows count down from the top.
        quad(vc, pose, light, overlay,
                0, 0, -1,
                0, 0, Z_BACK, 0, 1,
                1, 0, Z_BACK, 1, 1,
                1, 1, Z_BACK, 1, 0,
                0, 1, Z_BACK, 0, 0);

        // side faces along the mask's edges; u/v sample the pixel's center so each
        // sliver takes that pixel's color
        for (int py = 0; py < 16; py++) {
            for (int px = 0; px < 16; px++) {
                // Only opaque pixels get side faces. A face is added on each edge whose neighbour
                // is transparent or outside the grid, so edges shared by two opaque pixels stay
                // hidden.
                if (!op[py * 16 + px]) {
                    continue;
                }
                float x0 = px / 16f;
                float x1 = (px + 1) / 16f;
                // y is flipped because mask row 0 is the top of the image, so py 0 spans y 15/16
                // to 1.
                float yTop = 1 - py / 16f;
                float yBot = 1 - (py + 1) / 16f;
                // All four corners of a side quad use this single UV, so the sliver is one flat
                // colour.
                float u = (px + 0.5f) / 16f;
                float v = (py + 0.5f) / 16f;

                // The left neighbour is one index back in the row-major mask; testing px 0 first
                // also stops that index from reaching the end of the previous row.
                if (px == 0 || !op[py * 16 + px - 1]) {
                    quad(vc, pose, light, overlay, -1, 0, 0,
                            x0, yBot, Z_BACK, u, v, x0, yBot, Z_FRONT, u, v,
                            x0, yTop, Z_FRONT, u, v, x0, yTop, Z_BACK, u, v);
                }
                if (px == 15 || !op[py * 16 + px + 1]) {
                    quad(vc, pose, light, overlay, 1, 0, 0,
                            x1, yBot, Z_BACK, u, v, x1, yBot, Z_FRONT, u, v,
                            x1, yTop, Z_FRONT, u, v, x1, yTop, Z_BACK, u, v);
                }
                // Row py - 1 is higher up in model space, so a missing neighbour there produces
                // the +y face at yTop.
                if (py == 0 || !op[(py - 1) * 16 + px]) {
                    quad(vc, pose, light, overlay, 0, 1, 0,
                            x0, yTop, Z_BACK, u, v, x1, yTop, Z_BACK, u, v,
                            x1, yTop, Z_FRONT, u, v, x0, yTop, Z_FRONT, u, v);
                }
                if (py == 15 || !op[(py + 1) * 16 + px]) {
                    quad(vc, pose, light, overlay, 0, -1, 0,
                            x0, yBot, Z_BACK, u, v, x1, yBot, Z_BACK, u, v,
                            x1, yBot, Z_FRONT, u, v, x0, yBot, Z_FRONT, u, v);
                }
            }
        }
    }

    /**
     * Emits corners a, b, c and d in order with one shared normal, forming a single quad in the
     * buffer's quad-based format.
     */
    private static void quad(VertexConsumer vc, PoseStack.Pose pose, int light, int overlay,
                             float nx, float ny, float nz,
                             float ax, float ay, float az, float au, float av,
                             float bx, float by, float bz, float bu, float bv,
                             float cx, float cy, float cz, float cu, float cv,
                             float dx, float dy, float dz, float du, float dv) {
        vertex(vc, pose, light, overlay, ax, ay, az, au, av, nx, ny, nz);
        vertex(vc, pose, light, overlay, bx, by, bz, bu, bv, nx, ny, nz);
        vertex(vc, pose, light, overlay, cx, cy, cz, cu, cv, nx, ny, nz);
        vertex(vc, pose, light, overlay, dx, dy, dz, du, dv, nx, ny, nz);
    }

    private static void vertex(VertexConsumer vc, PoseStack.Pose pose, int light, int overlay,
                               float x, float y, float z, float u, float v,
                               float nx, float ny, float nz) {
        // The white vertex colour leaves the texture untinted, and the normal is transformed by
        // the pose so lighting follows the current transform.
        vc.addVertex(pose, x, y, z)
                .setColor(0xFFFFFFFF)
                .setUv(u, v)
                .setOverlay(overlay)
                .setLight(light)
                .setNormal(pose, nx, ny, nz);
    }
}
