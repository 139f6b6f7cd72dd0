// Host stand-in: a tool tier.
package net.minecraft.world.item;

public interface Tier {
}
