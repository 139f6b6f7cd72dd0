// Host stand-in: a tool; its stats come from its stack.
package net.minecraft.world.item;

public class HoeItem extends Item {
    public HoeItem(Tier tier, Properties properties) { super(properties); }
}
