// Host stand-in: a tool; its stats come from its stack.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Tier tier, Properties properties) { super(properties); }
}
