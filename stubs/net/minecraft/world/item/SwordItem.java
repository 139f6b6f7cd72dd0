// Host stand-in: a tool; its stats come from its stack.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Tier tier, Properties properties) { super(properties); }
}
