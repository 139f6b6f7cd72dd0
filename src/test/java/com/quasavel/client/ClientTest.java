/*
 * Client-side checks on block gear: tooltip lines built from the main and second blocks and their
 * traits, the custom renderer drawing from a composite icon texture, and the worn armour textures.
 * Each test loads the game once and then reads back recorded output: tooltip strings, the texture
 * of the first render type requested, and the vertices kept by a BufferBuilder.
 */
package com.quasavel.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.*;
import com.quasavel.forge.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.*;

class ClientTest {
    private final Minecraft client = Minecraft.getInstance();

    @BeforeAll
    static void load() { Main.load(); }

    private List<String> tooltip(ItemStack stack) {
        return Screen.getTooltipFromItem(this.client, stack).stream().map(Component::getString).toList();
    }

    private NativeImage pixels(ResourceLocation texture) {
        // The cast assumes gear textures are registered as DynamicTextures with pixels held in
        // memory; any other texture type makes this throw ClassCastException.
        return ((DynamicTexture) this.client.getTextureManager().getTexture(texture)).getPixels();
    }

    @Test
    void tooltipsNameTheMaterialsTheirTraitsAndTheSetBonus() {
        // With an oak log as second block, the tooltip lists it as the handle, followed by its
        // trait at half strength.
        assertEquals(List.of("Pickaxe of Stone", "Material: Stone (Stone)", "  More durable, mines slower",
                "Handle: Oak Log (Wooden)", "  Less durable, a good handle (half strength)"),
                this.tooltip(BlockGear.create(Blocks.STONE, Blocks.OAK_LOG, GearKind.PICKAXE)));
        // A single magma helmet already carries the set bonus line, so the line names the bonus
        // and does not show whether the set is complete.
        assertTrue(this.tooltip(BlockGear.create(Blocks.MAGMA_BLOCK, GearKind.HELMET)).contains("Full set: Fire Resistance"));
        // Stone bricks have no trait, and without a second block only the name and material lines
        // remain.
        assertEquals(List.of("Boots of Stone Bricks", "Material: Stone Bricks (No trait)"),
                this.tooltip(BlockGear.create(Blocks.STONE_BRICKS, GearKind.BOOTS)));
    }

    @Test
    void gearIsDrawnFromItsCompositeIcon() {
        ItemStack stack = BlockGear.create(Blocks.STONE, Blocks.OAK_LOG, GearKind.PICKAXE);
        BufferBuilder buffer = new BufferBuilder();
        List<RenderType> types = new ArrayList<>();
        // The lambda records each RenderType asked for and always hands back the same buffer, so
        // every vertex lands in one list; 0xF000F0 is full brightness.
        IClientItemExtensions.of(stack).getCustomRenderer().renderByItem(stack, ItemDisplayContext.GUI, new PoseStack(),
                type -> { types.add(type); return buffer; }, 0xF000F0, 0);
        // The first render type requested carries the composite icon as its texture.
        NativeImage icon = this.pixels(types.get(0).texture());
        assertEquals(0xFF707070, icon.getPixelRGBA(3, 3), "stone's map colour in the head");
        // Row 12 lies in the handle, so it takes the second block's colour rather than the main
        // block's.
        assertEquals(0xFF48778F, icon.getPixelRGBA(3, 12), "oak's in the handle rows");
        // The count is 66 quads of four vertices, 264 in all: two for front and back, plus 4 times
        // 16 for the edges.
        assertEquals((2 + 4 * 16) * 4, buffer.vertices.size(), "front, back and the full mask's edges");
    }

    @Test
    void wornArmourIsTheMaskFilledWithItsBlock() {
        ItemStack chest = BlockGear.create(Blocks.GOLD_BLOCK, GearKind.CHESTPLATE);
        for (boolean inner : new boolean[] {false, true}) {
            ResourceLocation texture = chest.getItem().getArmorTexture(chest, null, EquipmentSlot.CHEST, null, inner);
            // 64 pixels wide, the width of vanilla armour layer textures.
            assertEquals(64, this.pixels(texture).getWidth());
            // Both layers give the same pixel value here, so the inner and outer textures are
            // filled alike.
            assertEquals(0xFF4DEEFA, this.pixels(texture).getPixelRGBA(40, 20));
        }
    }
}
