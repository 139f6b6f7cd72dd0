package com.quasavel.client;

import com.quasavel.QuasaVel;
import com.quasavel.forge.BlockGear;
import com.quasavel.forge.GearKind;
import com.quasavel.forge.Trait;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Tooltip for block gear: the material line with its trait, an optional
 * handle/lining line, and the set bonus for armor.
 */
@EventBusSubscriber(modid = QuasaVel.MODID, value = Dist.CLIENT)
public class GearTooltips {

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        // Only stacks of the mod's block gear items get these lines.
        GearKind kind = BlockGear.kindOf(stack.getItem());
        if (kind == null) return;
        Block block = BlockGear.getBlock(stack);
        // Gear with no readable main material shows no extra lines at all.
        if (block == null) return;

        List<Component> tip = event.getToolTip();
        boolean armor = kind.armorType != null;

        // main material line + its trait with a one-line description underneath
        material(tip, "tooltip.quasavel.material", block, false);
        // second material: handle for tools, inner lining for armor
        Block secondary = BlockGear.getSecondary(stack);
        if (secondary != null) {
            String key = armor ? "tooltip.quasavel.lining" : "tooltip.quasavel.handle";
            material(tip, key, secondary, true);
        }

        // armor: name the set bonus of the main material's trait
        Trait trait = Trait.of(block);
        // The set bonus comes only from the main material; a lining's trait never names one.
        if (armor && trait != Trait.NONE) {
            tip.add(Component.translatable("tooltip.quasavel.set",
                    Component.translatable(trait.setKey())).withStyle(ChatFormatting.DARK_AQUA));
        }
    }

    /** Material line plus a one-line description of its trait, if it has one */
    private static void material(List<Component> tip, String key, Block block, boolean secondary) {
        Trait trait = Trait.of(block);
        tip.add(Component.translatable(key,
                block.getName(), Component.translatable(trait.nameKey())).withStyle(ChatFormatting.GRAY));
        // A trait of NONE still shows its name on the material line but gets no description line.
        if (trait != Trait.NONE) {
            MutableComponent line = Component.literal("  ")
                    .append(Component.translatable(trait.descriptionKey()))
                    .append(secondary ? Component.translatable("tooltip.quasavel.half") : Component.empty());
            tip.add(line.withStyle(ChatFormatting.DARK_GRAY));
        }
    }
}
