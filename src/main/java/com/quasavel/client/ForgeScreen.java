/*
 * Client screen for the forge menu that draws one button per GearKind, each showing what the input
 * block would become. Kinds the menu cannot craft are greyed out, and hovering a button shows a
 * tooltip with the preview and its cost. renderBg refreshes the cached preview stacks before
 * drawing them. render and mouseClicked share one hit test, so the hovered button always matches
 * the one drawn.
 */
package com.quasavel.client;

import com.quasavel.QuasaVel;
import com.quasavel.ModItems;
import com.quasavel.forge.BlockGear;
import com.quasavel.forge.ForgeMenu;
import com.quasavel.forge.GearKind;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class ForgeScreen extends AbstractContainerScreen<ForgeMenu> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath(QuasaVel.MODID, "textures/gui/universal_forge.png");

    /** Kinds in button order: the first five on the top row, the rest on the bottom row. */
    private static final GearKind[] KINDS = GearKind.values();

    /**
     * Block the previews were last built for; null means the input holds no block item.
     */
    private Block previewBlock;
    /**
     * Cached preview stacks in KINDS order, all null until the first updatePreviews call.
     */
    private final ItemStack[] previews = new ItemStack[KINDS.length];

    public ForgeScreen(ForgeMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    private int buttonX(int i) {
        // The first five buttons start at x 48 with an 18-pixel step; later ones start at 57, half
        // a step over, so index 6 sits at 57 + 18 = 75.
        return this.leftPos + (i < 5 ? 48 + i * 18 : 57 + (i - 5) * 18);
    }

    private int buttonY(int i) {
        return this.topPos + (i < 5 ? 24 : 46);
    }

    /** Index of the button under the given screen coordinates, or -1. */
    private int hoveredButton(double mouseX, double mouseY) {
        for (int i = 0; i < KINDS.length; i++) {
            int x = buttonX(i);
            int y = buttonY(i);
            // The hit box matches the 18x18 frame drawn around the 16x16 icon, one pixel out on
            // the top and left.
            if (mouseX >= x - 1 && mouseX < x + 17 && mouseY >= y - 1 && mouseY < y + 17) {
                return i;
            }
        }
        return -1;
    }

    /** Refreshes the per-kind preview stacks when the input block changes. */
    private void updatePreviews() {
        ItemStack input = this.menu.getInput();
        Block block = input.getItem() instanceof BlockItem blockItem ? blockItem.getBlock() : null;
        // Skips the rebuild when the block is unchanged; the previews[0] check forces the first
        // build even when both block values are null.
        if (block == this.previewBlock && this.previews[0] != null) {
            return;
        }
        this.previewBlock = block;
        for (int i = 0; i < KINDS.length; i++) {
            // Without a block, each button shows the plain base item for its kind.
            this.previews[i] = block != null
                    ? BlockGear.create(block, KINDS[i])
                    : new ItemStack(ModItems.BLOCK_GEAR.get(KINDS[i]).get());
        }
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.blit(TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight);
        updatePreviews();

        int hovered = hoveredButton(mouseX, mouseY);
        for (int i = 0; i < KINDS.length; i++) {
            int x = buttonX(i);
            int y = buttonY(i);
            boolean can = this.menu.canCraft(KINDS[i]);

            // Craftable buttons get a dark outer frame, a white inner edge and a fill that turns
            // blue when hovered.
            if (can) {
                graphics.fill(x - 1, y - 1, x + 17, y + 17, 0xFF373737);
                graphics.fill(x - 1, y - 1, x + 16, y + 16, 0xFFFFFFFF);
                graphics.fill(x, y, x + 16, y + 16, hovered == i ? 0xFFC2CCFF : 0xFFB4B4B4);
            } else {
                graphics.fill(x - 1, y - 1, x + 17, y + 17, 0xFF6A6A6A);
                graphics.fill(x, y, x + 16, y + 16, 0xFF808080);
            }
            graphics.renderItem(this.previews[i], x, y);
            if (!can) {
                graphics.pose().pushPose();
                // The translucent grey overlay is pushed forward in z so it draws over the
                // rendered item and dims it.
                graphics.pose().translate(0, 0, 300);
                graphics.fill(x, y, x + 16, y + 16, 0xA0808080);
                graphics.pose().popPose();
            }
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        this.renderTooltip(graphics, mouseX, mouseY);

        int hovered = hoveredButton(mouseX, mouseY);
        // With a block, the tooltip is the preview's own; without one, it is a prompt to place a
        // block. Either way a gold cost line follows, which names sticks only for kinds that need
        // them.
        if (hovered >= 0 && this.previews[hovered] != null && this.minecraft != null) {
            List<Component> lines = new ArrayList<>();
            if (this.previewBlock != null) {
                lines.addAll(Screen.getTooltipFromItem(this.minecraft, this.previews[hovered]));
            } else {
                lines.add(Component.translatable("gui.quasavel.forge.place_block"));
            }
            GearKind kind = KINDS[hovered];
            MutableComponent cost = kind.sticks > 0
                    ? Component.translatable("gui.quasavel.forge.cost_sticks", kind.cost, kind.sticks)
                    : Component.translatable("gui.quasavel.forge.cost", kind.cost);
            lines.add(cost.withStyle(ChatFormatting.GOLD));
            graphics.renderComponentTooltip(this.font, lines, mouseX, mouseY);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        int hovered = hoveredButton(mouseX, mouseY);
        if (button == 0 && hovered >= 0 && this.minecraft != null
                && this.minecraft.player != null && this.minecraft.gameMode != null) {
            // clickMenuButton runs on the client first as a check; only when it succeeds are the
            // click sound played and the button index sent to the server.
            if (this.menu.clickMenuButton(this.minecraft.player, hovered)) {
                this.minecraft.getSoundManager()
                        .play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1.0F));
                this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, hovered);
            }
            // Left clicks on a button are consumed even when the craft fails, so they never reach
            // slot handling.
            return true;
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }
}
